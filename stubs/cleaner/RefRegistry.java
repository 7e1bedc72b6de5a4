// Stand-in for ML Kit's Cleaner (sdkinternal): the reference queue and the set of live clean-ups.
package cleaner;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RefRegistry {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<CleanerRef> refs = Collections.synchronizedSet(new HashSet<>());
}
