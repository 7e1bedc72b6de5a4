/*
 * Holds one static consumer that turns the connect response into a User and dispatches it as
 * ConnectTwitterToken to TwitterConnector's static store.
 */
package app.sync;

import app.state.Action;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.User;

/**
 * Success of connecting the Twitter account: the connected user is stored.
 */
public final class ConnectCallbacks {
    public static final io.reactivex.functions.Consumer<Object> onConnectResponse = response -> {
        // Nothing is dispatched while the connector's store is unset; the response must be an
        // APIResource, or the cast throws.
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.ConnectTwitterToken(new User((APIResource) response)));
        }
    };

    private ConnectCallbacks() {
    }
}
