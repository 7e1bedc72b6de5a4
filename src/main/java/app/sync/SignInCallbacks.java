/*
 * Holds one static error consumer that dispatches FailedToSignIn with the error to
 * TwitterConnector's store, and does nothing while that store is unset.
 */
package app.sync;

import app.state.Action;

/**
 * Failure of signing in with Twitter.
 */
public final class SignInCallbacks {
    public static final io.reactivex.functions.Consumer<Throwable> onSignInError = error -> {
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.FailedToSignIn(error));
        }
    };

    private SignInCallbacks() {
    }
}
