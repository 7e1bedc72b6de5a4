/*
 * Handles store events for the linked-account flow and wraps TwitterConnector as a two-argument
 * function. For an OpenUrl event, it resolves the deep link with the context held in
 * TwitterConnector.store. An internal TwitterLoginCallback destination then picks a sign-in,
 * sign-up or connect request, based on the ordinal of its callbackAction. Each request sends the
 * callback's token and verifier, and its Disposable is stored in TwitterConnector.disposable. All
 * other events, and links that resolve elsewhere, return Unit and do nothing.
 */
package app.sync;

import android.content.Context;

import callbacks.ErrorCallbacks;

import com.solbevia.fespli.api.TwitterConnectTokenParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state2.DeepLink;
import app.state2.NavigationTarget;
import app.state2.Destination;

import app.api.ApiServices;

import app.questionnaire.ViewUtils;

import app.lifecycle.Store;

import app.state.Event;
import app.state.AppState;

public final class TwitterConnectEventHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState state = (AppState) o1;
        // The receiver is the object given to the constructor, and it must be a TwitterConnector.
        TwitterConnector receiver = (TwitterConnector) this.receiver;
        if (event instanceof Event.OpenUrl) {
            DeepLink deepLink = ((Event.OpenUrl) event).url;
            // The context comes from the static store, not from the state argument. If the store,
            // its state or the context is null, the link is ignored.
            Store currentStore = TwitterConnector.store;
            Context context = null;
            if (currentStore != null) {
                AppState currentState = (AppState) currentStore.state;
                if (currentState != null) {
                    context = currentState.context;
                }
            }
            if (context != null) {
                NavigationTarget result = deepLink.resolve(context);
                if (result != null && result instanceof NavigationTarget.InternalApp) {
                    Destination route = ((NavigationTarget.InternalApp) result).link;
                    if (route instanceof Destination.TwitterLoginCallback) {
                        Destination.TwitterLoginCallback twitterConnect = (Destination.TwitterLoginCallback) route;
                        String token = twitterConnect.token;
                        String verifier = twitterConnect.verifier;
                        // Ordinal 0 signs in, 1 signs up, 2 connects, and any other value does
                        // nothing. Reordering the enum's constants would change which request
                        // runs.
                        int ordinal = twitterConnect.callbackAction.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    // client() returns null when the context or the tenant is
                                    // missing, and then no request is made.
                                    ApiServices client = receiver.client();
                                    if (client != null) {
                                        // The static field keeps the new request's Disposable.
                                        TwitterConnector.disposable = ViewUtils.applySchedulers(client.twitterTokenApi.connectTwitter(new TwitterConnectTokenParams(token, verifier)))
                                                .subscribe(ConnectCallbacks.onConnectResponse, ErrorCallbacks.onConnectError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                                    }
                                }
                            } else {
                                ApiServices client = receiver.client();
                                if (client != null) {
                                    TwitterConnector.disposable = ViewUtils.applySchedulers(client.twitterTokenApi.signUpWithTwitter(new TwitterConnectTokenParams(token, verifier)))
                                            .subscribe(f0.TwitterSignUpConsumer.INSTANCE, e6.TwitterSignUpErrorConsumer.INSTANCE, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                                }
                            }
                        } else {
                            ApiServices client = receiver.client();
                            if (client != null) {
                                TwitterConnector.disposable = ViewUtils.applySchedulers(client.twitterTokenApi.signInWithTwitter(new TwitterConnectTokenParams(token, verifier)))
                                        .subscribe(z5.RatingAndResponseCallbacks.TWITTER_SIGN_IN, SignInCallbacks.onSignInError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                            }
                        }
                    }
                }
            }
        }
        // Returns Unit for every event.
        return Unit.INSTANCE;
    }

    /**
     * Passes the receiver and arity 2 to FunctionReferenceImpl.
     */
    public TwitterConnectEventHandler(Object o) {
        super(2, o, TwitterConnector.class, "handleEvent",
                "handleEvent(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
