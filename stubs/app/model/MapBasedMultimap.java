// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap over a map of value collections, with the total count of values.
 */
public class MapBasedMultimap {
    public Map map;
    public int totalSize;

    /**
     * Returns the collection as given, unlike Guava, which wraps it in a view that writes through
     * to the multimap.
     */
    public Collection wrapValues(Object key, Collection values) {
        return values;
    }
}
