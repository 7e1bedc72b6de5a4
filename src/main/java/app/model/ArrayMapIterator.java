/*
 * Walks an ArrayMap by index and leaves element lookup to subclasses through elementAt. It throws
 * ConcurrentModificationException when modCount changes outside the iterator.
 */
package app.model;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class ArrayMapIterator implements Iterator {
    public final ArrayMap map;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned;

    public abstract Object elementAt(int index);

    public ArrayMapIterator(ArrayMap map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int pos = lastReturned = nextIndex;
        Object element = elementAt(pos);
        ArrayMap m = map;
        int next = pos + 1;
        // With size 3, position 2 gives next 3, which is not below 3, so nextIndex becomes -1.
        nextIndex = next < m.size ? next : -1;
        return element;
    }

    @Override
    public final void remove() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        com.google.common.base.Preconditions.checkState(lastReturned >= 0,
            "no calls to next() since the last call to remove()");
        // Raised first so this iterator's own removal passes later checks; that needs map.remove
        // to add exactly 32 to modCount.
        expectedModCount += 32;
        ArrayMap m = map;
        int pos = lastReturned;
        Object[] keys = m.keys;
        Objects.requireNonNull(keys);
        m.remove(keys[pos]);
        // The following next() reads position pos again; after the last element is removed, -1
        // becomes -2, still negative, so hasNext stays false.
        nextIndex--;
        lastReturned = -1;
    }
}
