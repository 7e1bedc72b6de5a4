// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.AbstractSet;
import java.util.Map;

/**
 * The key set of a map.
 */
public abstract class KeySetBase extends AbstractSet {
    public final Map map;

    public KeySetBase(Map map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }
}
