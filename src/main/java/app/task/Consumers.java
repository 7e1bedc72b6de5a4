/*
 * Holds a consumer that casts the response to APIResource, wraps it in a User and dispatches
 * InvalidateTwitterToken to TwitterConnector's static store; when that store is null, the response
 * is dropped.
 */
package app.task;

import app.state.Action;
import app.sync.TwitterConnector;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.User;

/**
 * Success of invalidating the Twitter token: the token is dropped for the returned user.
 */
public final class Consumers {
    public static final io.reactivex.functions.Consumer<Object> onSuccess = response -> {
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.InvalidateTwitterToken(new User((APIResource) response)));
        }
    };

    private Consumers() {
    }
}
