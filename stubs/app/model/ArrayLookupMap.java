// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

/**
 * An immutable map over an array in which keys and values alternate.
 */
public final class ArrayLookupMap extends LookupMap {
    public final Object[] entries;
    public final int size;

    public ArrayLookupMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (entries[i + i].equals(key)) {
                return entries[i + i + 1];
            }
        }
        return null;
    }
}
