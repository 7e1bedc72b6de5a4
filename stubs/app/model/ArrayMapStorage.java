// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

/**
 * The storage of an immutable map: keys and values alternate in slots.
 */
public final class ArrayMapStorage {
    public final Object[] slots;
    public final int size;

    public ArrayMapStorage(Object[] slots, int size) {
        this.slots = slots;
        this.size = size;
    }
}
