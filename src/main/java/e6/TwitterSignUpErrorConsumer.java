/*
 * Wraps the error in Action.FailedToSignIn and dispatches it to TwitterConnector's static store;
 * without a store the error is dropped. A non-Throwable value fails the cast.
 */
package e6;

import app.state.Action;
import app.sync.TwitterConnector;

/**
 * Signing up with Twitter failed: the failure is reported as a failed sign-in.
 */
public final class TwitterSignUpErrorConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final TwitterSignUpErrorConsumer INSTANCE = new TwitterSignUpErrorConsumer();

    @Override
    public void accept(Object error) {
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.FailedToSignIn((Throwable) error));
        }
    }
}
