// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * The value collection of one multimap key, nested under an ancestor collection.
 */
public class FilterValue extends AbstractCollection {
    public final MapBasedMultimap owner;
    public final Object key;
    public final Collection delegate;
    public final FilterValue ancestor;

    public FilterValue(MapBasedMultimap owner, Object key, Collection delegate, FilterValue ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /**
     * Guava's wrapped collection refreshes the delegate and wraps this iterator; the stub does
     * neither.
     */
    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
