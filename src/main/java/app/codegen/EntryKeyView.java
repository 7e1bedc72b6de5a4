/*
 * Presents a map's keys as a set. Membership is decided by a lookup in the backing map, while
 * iteration and array copying go to a separate key list. So map and keys must describe the same
 * keys for the view to stay consistent.
 */
package app.codegen;

import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class EntryKeyView extends ImmutableSetBase {
    /**
     * transient leaves it out of default Java serialization, and the same holds for keys.
     */
    public final transient ImmutableMapBase map;

    public final transient ImmutableListBase keys;

    /**
     * Before answering, the cast throws ClassCastException if map is not a SingleEntryMap, and
     * requireNonNull throws NullPointerException if map is null.
     */
    @Override
    public final int size() {
        // the backing map always holds a single entry
        Objects.requireNonNull((SingleEntryMap) map);
        return 1;
    }

    public EntryKeyView(ImmutableMapBase map, ImmutableListBase keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        // Presence means a non-null result from map.get, so the key list is never scanned.
        return map.get(target) != null;
    }

    @Override
    public final int copyIntoArray(Object[] dest, int offset) {
        // Copying is left entirely to the key list, and the view keeps no elements of its own.
        return keys.copyIntoArray(dest, offset);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at list position 0, so it follows the key list's order.
        return keys.listIterator(0);
    }
}
