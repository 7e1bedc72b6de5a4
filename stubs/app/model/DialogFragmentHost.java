// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the keys of a multimap's key set; remove drops the key's values too.
 */
public final class DialogFragmentHost implements Iterator {
    public final MultimapKeySet owner;
    public final Iterator entries;
    public Map.Entry current;

    public DialogFragmentHost(MultimapKeySet owner, Iterator entries) {
        this.owner = owner;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    /**
     * Nothing checks that next came first, so a second remove throws NullPointerException here,
     * where Guava throws IllegalStateException.
     */
    @Override
    public void remove() {
        Collection values = (Collection) current.getValue();
        entries.remove();
        owner.multimap.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
