/*
 * Copies items into a fresh ArrayList, so later changes to one list do not affect the other; a
 * null collection throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A new ArrayList holding the items of a collection. */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
