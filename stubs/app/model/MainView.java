// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Map;

/**
 * The map view of a multimap: each key with its value collection.
 */
public class MainView extends AbstractEntryMap {
    public final MapBasedMultimap parent;
    public final LineupGroup group;
    public final Map map;
    public final Map backingMap;

    public MainView(MapBasedMultimap parent, LineupGroup group, Map map) {
        this.parent = parent;
        this.group = group;
        this.map = map;
        this.backingMap = map;
    }
}
