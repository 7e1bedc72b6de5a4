/*
 * Builds a User from the response and dispatches Action.SignedUp to TwitterConnector's static
 * store, doing nothing without a store. A response that is not an APIResource fails the cast.
 */
package f0;

import app.state.Action;
import app.sync.TwitterConnector;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.User;

/**
 * Signed up with Twitter: the user of the response is signed up.
 */
public final class TwitterSignUpConsumer implements io.reactivex.functions.Consumer<Object> {
    public static final TwitterSignUpConsumer INSTANCE = new TwitterSignUpConsumer();

    @Override
    public void accept(Object response) {
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.SignedUp(new User((APIResource) response)));
        }
    }
}
