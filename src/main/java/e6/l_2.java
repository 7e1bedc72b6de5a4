package e6;

import app.state.Action;
import app.sync.TwitterConnector;

/**
 * Signing up with Twitter failed (g2): the failure is reported as a failed sign-in.
 */
public final class l_2 implements io.reactivex.functions.Consumer<Object> {
    public static final l_2 g2 = new l_2();

    @Override
    public void accept(Object error) {
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.FailedToSignIn((Throwable) error));
        }
    }
}
