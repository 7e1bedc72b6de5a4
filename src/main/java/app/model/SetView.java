/*
 * Base for set views: removeAll goes through CollectionUtils.removeAllImpl, and retainAll rejects
 * a null collection before running AbstractCollection's iterate-and-remove.
 */
package app.model;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class SetView extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        return CollectionUtils.removeAllImpl(this, collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);
        return super.retainAll(collection);
    }
}
