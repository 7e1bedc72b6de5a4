/*
 * Both fields are static and set from outside. getClient derives the API from whichever store is
 * held at call time.
 */
package app.sync;

import app.api.ApiServices;
import app.host.MainStore;

import io.reactivex.disposables.Disposable;

/**
 * Process-wide holders: the app store for callbacks that have no fragment at hand, and the
 * subscription of a request that must outlive its screen.
 */
public final class SessionHolder {
    public static MainStore store;
    public static Disposable subscription;

    private SessionHolder() {
    }

    /** The API services of the held store's state; null before the store or its API exists. */
    public ApiServices getClient() {
        // Null while the store or its state is missing; otherwise the state's api, which may
        // itself be null.
        return store != null && store.state != null ? store.state.api : null;
    }
}
