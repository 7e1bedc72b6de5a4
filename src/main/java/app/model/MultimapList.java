/*
 * A RandomAccess MultimapBase; the constructor passes all four arguments unchanged to
 * MultimapBase.
 */
package app.model;

import java.util.List;
import java.util.RandomAccess;

public final class MultimapList extends MultimapBase implements RandomAccess {
    public MultimapList(MapBasedMultimap owner, Object obj, List list, FilterValue filterValue) {
        super(owner, obj, list, filterValue);
    }
}
