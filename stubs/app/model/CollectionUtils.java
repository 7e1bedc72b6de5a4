// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CollectionUtils {
    public static boolean equivalent(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Always walks the collection, whereas Guava walks the set instead when handed a larger Set.
     */
    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean changed = false;
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            changed |= set.remove(it.next());
        }
        return changed;
    }
}
