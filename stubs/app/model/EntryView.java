// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Map;

/**
 * The entry at one index of an array-backed map.
 */
public final class EntryView implements Map.Entry {
    public final ArrayBackedMap map;
    public final int index;

    public EntryView(ArrayBackedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        return map.elements[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = map.elements[index];
        map.elements[index] = value;
        return old;
    }
}
