/*
 * An RxJava function that ignores the push response and returns the updater's pull. The pull uses
 * the store's state as it is when apply runs, not when this object was built.
 */
package app.callbacks;

import app.lifecycle.Store;
import app.state.AppState;
import app.sync.MyResourceUpdater;

/**
 * Kind 19: once the local changes were pushed, the server changes are pulled for the store's
 * current state (first the updater, second its store).
 */
public final class PullAfterPushFunction implements io.reactivex.functions.Function {
    public final Object first;
    public final Object second;
    public final int kind;

    public PullAfterPushFunction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return ((MyResourceUpdater) first).pull((AppState) ((Store) second).state);
    }
}
