/*
 * Exposes an ImmutableEntryMap as an indexed list. For each index it builds a fresh immutable
 * Map.Entry from a flat array in which keys and values alternate. It stores only the source
 * reference, so it always reads the source's current array and length.
 */
package app.codegen;

import app.reservation.PriceFormatter;
import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableListBase {
    public final ImmutableEntryMap source;

    @Override
    public final Object get(int index) {
        // The index is checked against the entry count before the array is read.
        PriceFormatter.checkIndex(index, this.source.length, "index");
        ImmutableEntryMap source = this.source;
        Object[] entries = source.entries;
        // keys and values alternate in the backing array
        int keyIndex = index + index;
        // For index 2, keyIndex is 4, so the key is entries[4] and its value is entries[5].
        Object key = entries[keyIndex];
        // A null key or value in the array throws NullPointerException instead of producing an
        // entry that holds null.
        Objects.requireNonNull(key);
        Object value = source.entries[keyIndex + 1];
        Objects.requireNonNull(value);
        // Each call allocates a new entry, and SimpleImmutableEntry rejects setValue with
        // UnsupportedOperationException.
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        // This is the entry count, which is half the number of array slots that get() reads.
        return source.length;
    }

    public EntryListView(ImmutableEntryMap source) {
        super();
        this.source = source;
    }
}
