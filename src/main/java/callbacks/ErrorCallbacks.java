/*
 * Provides an RxJava error consumer that turns a Twitter connection failure into a
 * FailToConnectTwitterToken action on the connector's shared store.
 */
package callbacks;

import app.state.Action;
import app.sync.TwitterConnector;

/**
 * Failure of connecting the Twitter account.
 */
public final class ErrorCallbacks {
    public static final io.reactivex.functions.Consumer<Throwable> onConnectError = error -> {
        // While the store is not yet set, the error is dropped and nothing is dispatched.
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.FailToConnectTwitterToken(error));
        }
    };

    private ErrorCallbacks() {
    }
}
