package app.lifecycle;

import fk.j_2;

/**
 * Getter for Store.state handed to effects; each read returns the store's current state.
 */
public final class StateRef extends j_2 {
    public StateRef(Object object) {
        super((Object) object, Store.class, "state", "getState()Ljava/lang/Object;", 0);
    }
}
