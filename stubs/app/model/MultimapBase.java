// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.List;

/**
 * The value list of one multimap key.
 */
public class MultimapBase extends FilterValue {
    public MultimapBase(MapBasedMultimap owner, Object key, List delegate, FilterValue ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
