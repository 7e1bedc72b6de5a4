/*
 * Shows an ArrayMapStorage's entries as an indexed list of immutable key-value pairs, read
 * straight from its interleaved slot array.
 */
package app.model;

import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayMapEntries extends PartyState {
    public final ArrayMapStorage map;

    public ArrayMapEntries(ArrayMapStorage map) {
        super();
        this.map = map;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, map.size, "index");
        // Entry i sits at slots 2i and 2i+1, so index 3 reads slots 6 and 7.
        Object key = map.slots[index + index];
        Objects.requireNonNull(key);
        Object value = map.slots[index + index + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
