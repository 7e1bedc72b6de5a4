/*
 * Iterator over an ArrayBackedMap that produces, for each index, a new EntryView bound to the map
 * and that index.
 */
package app.model;

public final class EntryArrayIterView extends ArrayMapIterator {
    public final ArrayBackedMap delegate;

    public EntryArrayIterView(ArrayBackedMap arrayBackedMap) {
        super(arrayBackedMap);
        this.delegate = arrayBackedMap;
    }

    @Override
    public final Object elementAt(int i) {
        return new EntryView(this.delegate, i);
    }
}
