/*
 * Values collection backed by a CompactMap: size and clear go to the map, and iteration uses a
 * delegate map when one is present.
 */
package app.model;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Collection view of the values of a {@link CompactMap}. */
public final class MapValuesView extends AbstractCollection {
    public final CompactMap map;

    public MapValuesView(CompactMap map) {
        this.map = map;
    }

    public final void clear() {
        // Clearing the view clears the whole backing map.
        map.clear();
    }

    public final Iterator iterator() {
        final CompactMap map = this.map;
        // When the map reports a delegate, its own values iterator is used; otherwise a
        // CompactMapValueIterator walks the compact storage.
        Map map2 = map.delegateOrNull();
        if (map2 != null) {
            return map2.values().iterator();
        } else {
            return new CompactMapValueIterator(map);
        }
    }

    public final int size() {
        return map.size();
    }
}
