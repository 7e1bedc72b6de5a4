/*
 * Walks the entries of a MainView's backing map and returns each key paired with its value
 * collection as wrapped by the parent's wrapValues. The raw collection from the latest next() is
 * kept in currentValues. remove() uses it to drop the entry, lower the parent's totalSize by that
 * collection's size and clear it, so each remove() needs a next() before it.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class AsMapEntryIterator implements Iterator {

    public final MainView owner;
    public final Iterator entryIterator;
    /**
     * Null before the first next() and again after each remove(); the checkState in remove()
     * relies on this.
     */
    @CheckForNull
    public Collection currentValues;

    public AsMapEntryIterator(MainView multimap) {
        this.owner = multimap;
        this.entryIterator = multimap.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) entryIterator.next();
        this.currentValues = (Collection) entry.getValue();
        MainView outer = owner;
        Object key = entry.getKey();
        Collection swapped = outer.parent.wrapValues(key, (Collection) entry.getValue());
        return new MapEntry(key, swapped);
    }

    @Override
    public final void remove() {
        com.google.common.base.Preconditions.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        // The size is read before clear() below; removing a key with 3 values lowers totalSize by
        // 3.
        this.owner.parent.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        this.currentValues = null;
    }
}
