// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

/**
 * A compact map over parallel key and value arrays; each removal raises modCount by 32.
 */
public class ArrayMap {
    public Object[] keys;
    public Object[] elements;
    public int size;
    public int modCount;

    public boolean isEmpty() {
        return size == 0;
    }

    public Object remove(Object key) {
        for (int i = 0; i < size; i++) {
            if (CollectionUtils.equivalent(keys[i], key)) {
                Object old = elements[i];
                System.arraycopy(keys, i + 1, keys, i, size - i - 1);
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                size--;
                keys[size] = null;
                elements[size] = null;
                modCount += 32;
                return old;
            }
        }
        return null;
    }
}
