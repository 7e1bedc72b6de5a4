// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Map;

/**
 * A compact hash map; once it grows it hands its entries to a delegate map.
 */
public class CompactMap {
    public Map delegate;
    public Object[] values = new Object[0];
    public int size;

    public Map delegateOrNull() {
        return delegate;
    }

    public void clear() {
        if (delegate != null) {
            delegate.clear();
        }
        values = new Object[0];
        size = 0;
    }

    public int size() {
        return delegate != null ? delegate.size() : size;
    }
}
