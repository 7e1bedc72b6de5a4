/*
 * Entry-set view over an owner's map of collections. Membership is checked against the owner's
 * entry set. Removal drops the key from the group map and keeps the group's running element count
 * in step. Iteration is handed to an entry iterator built over the same owner.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class EntrySetView extends EntryViewBase {
    public final MainView owner;

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        // Only an entry that is present, with key and value both matching, is removed; anything
        // else, including a non-entry, returns false.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        LineupGroup lineupGroup = this.owner.group;
        Object key = entry.getKey();
        Map map = lineupGroup.map;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the map rejects are treated as absent
        }
        Collection collection2 = (Collection) removed;
        if (collection2 != null) {
            // The size is read before clear(), because clearing drops it to zero; a removed list
            // of 3 elements lowers the group size by 3.
            int size = collection2.size();
            collection2.clear();
            lineupGroup.size -= size;
        }
        return true;
    }

    public EntrySetView(MainView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Collection collection = this.owner.map.entrySet();
        Objects.requireNonNull(collection);
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(this.owner);
    }
}
