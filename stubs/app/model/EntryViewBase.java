// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The entry set of a map view.
 */
public abstract class EntryViewBase extends AbstractSet {
    @Override
    public int size() {
        int count = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            count++;
        }
        return count;
    }
}
