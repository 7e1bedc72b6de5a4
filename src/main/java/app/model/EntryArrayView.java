/*
 * Iterator over an ArrayBackedMap that returns the element stored at each index of the map's
 * elements array, and throws NullPointerException if that array is null.
 */
package app.model;

import java.util.Objects;

public final class EntryArrayView extends ArrayMapIterator {
    public final ArrayBackedMap delegate;

    public EntryArrayView(ArrayBackedMap arrayBackedMap) {
        super(arrayBackedMap);
        this.delegate = arrayBackedMap;
    }

    @Override
    public final Object elementAt(int i) {
        Object[] elements = this.delegate.elements;
        Objects.requireNonNull(elements);
        return elements[i];
    }
}
