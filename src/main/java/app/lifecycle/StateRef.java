package app.lifecycle;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Getter for Store.state handed to effects; each read returns the store's current state.
 */
public final class StateRef extends PropertyReference0Impl {
    public StateRef(Object object) {
        super(object, Store.class, "state", "getState()Ljava/lang/Object;", 0);
    }

    // Reads the bound store's state directly (no kotlin-reflect needed).
    @Override
    public Object get() {
        return ((Store) getBoundReceiver()).state;
    }
}
