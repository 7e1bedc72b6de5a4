// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * The pending samples of one event, by sample source.
 */
public final class LogBucket {
    public final HashMap<Object, Collection> samples = new HashMap<>();

    public Set keys() {
        return samples.keySet();
    }

    public Collection valuesFor(Object key) {
        return samples.get(key);
    }
}
