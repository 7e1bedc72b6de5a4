// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike Guava's CompactHashMap iterator, this one has no remove and no concurrent-modification
 * check.
 */
public final class CompactMapValueIterator implements Iterator {
    public final CompactMap map;
    public int index;

    public CompactMapValueIterator(CompactMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return map.values[index++];
    }
}
