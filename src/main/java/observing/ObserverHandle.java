/*
 * Keeps the collection it was registered in, so whoever ends the observation can remove this
 * handle from owner.
 */
package observing;

import java.util.Collection;

/**
 * One registered observer; removing the handle from its owner ends the observation.
 */
public final class ObserverHandle {
    public final Collection<ObserverHandle> owner;

    public ObserverHandle(Collection<ObserverHandle> owner) {
        this.owner = owner;
    }
}
