// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.codegen;

import java.util.Collections;
import java.util.Set;

/**
 * An immutable map of one entry.
 */
public final class SingleEntryMap extends ImmutableMapBase {
    public final Object key;
    public final Object value;

    public SingleEntryMap(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Set entrySet() {
        return Collections.singletonMap(key, value).entrySet();
    }
}
