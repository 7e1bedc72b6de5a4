/*
 * Presents a map's entries as a set, backed by a flat array of alternating keys and values plus an
 * entry count. Iteration and copying go through an EntryListView that is created on first use and
 * kept in the inherited cachedList field. Membership is checked against the backing map instead of
 * the array.
 */
package app.codegen;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntryMap extends ImmutableSetBase {
    public final transient ImmutableMapBase map;

    /**
     * Key at even index 2i and value at 2i+1, for i below length.
     */
    public final transient Object[] entries;

    public final transient int length;

    @Override
    public final int copyIntoArray(Object[] dest, int offset) {
        // The list view is built once and then reused by later calls to both copyIntoArray and
        // iterator.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(dest, offset);
    }

    @Override
    public final Iterator iterator() {
        // This is the same lazy creation as in copyIntoArray, so whichever method runs first
        // builds the shared view.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    public ImmutableEntryMap(ImmutableMapBase map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        // For an entry (k, v), the result is true only when v is non-null and equals map.get(k).
        // Non-entries, null values and mismatched values all give false.
        if (target instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) target;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Returns the stored entry count, not the array length, because the array holds two slots
        // per entry.
        return length;
    }
}
