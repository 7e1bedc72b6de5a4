/*
 * Base map that supplies entrySet and values as views built on the first call and cached in
 * transient fields, so later calls return the same view object. The entry view is built with this
 * map cast to MainView, so a subclass that is not a MainView fails with ClassCastException on the
 * first entrySet call.
 */
package app.model;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractEntryMap extends AbstractMap {
    @CheckForNull
    public transient Set entrySetCache;
    @CheckForNull
    public transient Collection valuesCache;

    @Override
    public final Set entrySet() {
        Set set = this.entrySetCache;
        if (set == null) {
            Set entries = new EntrySetView((MainView) this);
            this.entrySetCache = entries;
            return entries;
        }
        return set;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesCache;
        if (collection != null) {
            return collection;
        }
        Collection valuesView = new ValuesView(this);
        this.valuesCache = valuesView;
        return valuesView;
    }
}
