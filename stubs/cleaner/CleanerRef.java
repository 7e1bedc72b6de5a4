// Stand-in for ML Kit's Cleaner phantom reference (sdkinternal): one registered clean-up.
package cleaner;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanerRef extends PhantomReference<Object> {
    public final Set<CleanerRef> refs;
    public final Object policy;

    public CleanerRef(Object referent, ReferenceQueue<Object> queue, Set<CleanerRef> refs, Object policy) {
        super(referent, queue);
        this.refs = refs;
        this.policy = policy;
    }
}
