// Stand-in for ML Kit's Cleaner thread body (sdkinternal): drains the reference queue.
package metrics;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanupRunnable implements Runnable {
    public final ReferenceQueue<Object> queue;
    public final Set<?> refs;
    public final int kind;

    public CleanupRunnable(ReferenceQueue<Object> queue, Set<?> refs, int kind) {
        this.queue = queue;
        this.refs = refs;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!refs.isEmpty()) {
            try {
                Reference<?> ref = queue.remove();
                // Only forgets the reference here; ML Kit's Cleaner also runs its cleanup action.
                refs.remove(ref);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
