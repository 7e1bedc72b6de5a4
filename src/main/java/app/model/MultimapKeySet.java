/*
 * Presents the keys of a MapBasedMultimap as a set backed by its key-to-collection map. Queries
 * delegate to that map's keySet, iteration wraps the entry iterator in a DialogFragmentHost, and
 * remove keeps the owner's totalSize in step with the values it drops.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MultimapKeySet extends KeySetBase {
    public final MapBasedMultimap multimap;

    public MultimapKeySet(MapBasedMultimap owner, Map map) {
        super(map);
        this.multimap = owner;
    }

    @Override
    public final void clear() {
        // Removal goes through the iterator, one key at a time.
        Iterator it = iterator();
        while (true) {
            DialogFragmentHost dialogFragmentHost = (DialogFragmentHost) it;
            if (!dialogFragmentHost.hasNext()) {
                return;
            }
            dialogFragmentHost.next();
            dialogFragmentHost.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new DialogFragmentHost(this, it);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            // The size is read before clear, since clearing would make it 0; a key mapped to an
            // empty collection is still removed, but the call returns false.
            int size = collection.size();
            collection.clear();
            this.multimap.totalSize -= size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }
}
