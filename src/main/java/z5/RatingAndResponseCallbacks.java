/*
 * Serves as an RxJava Function and Consumer at once, with two shared instances told apart only by
 * kind. Neither apply nor accept reads kind, so both instances pass responses through unchanged
 * and both dispatch a sign-in on accept. ratingFromBundle stands apart from the Rx roles and
 * builds a rating object from the bundle's ints. The no-argument constructor gives kind 0, the
 * same as MY_TIMETABLES_RESPONSE.
 */
package z5;

import android.os.Bundle;

import app.state.Action;
import app.sync.TwitterConnector;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.User;

/**
 * Shared singletons: the creator of a player rating read from a bundle (ratingFromBundle), the
 * my-timetable update response mapper (MY_TIMETABLES_RESPONSE) and the Twitter sign-in response
 * handler (TWITTER_SIGN_IN).
 */
public final class RatingAndResponseCallbacks implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object> {
    public static final RatingAndResponseCallbacks MY_TIMETABLES_RESPONSE = new RatingAndResponseCallbacks(0);
    public static final RatingAndResponseCallbacks TWITTER_SIGN_IN = new RatingAndResponseCallbacks(1);
    public final int kind;

    public RatingAndResponseCallbacks() {
        this(0);
    }

    public RatingAndResponseCallbacks(int kind) {
        this.kind = kind;
    }

    /** A rating bundle of type 2 holds stars, any other a heart. */
    public Object ratingFromBundle(Bundle bundle) {
        // The type sits under the key "0" and is -1 when absent, so a bundle without it takes the
        // else branch.
        int type = bundle.getInt(Integer.toString(0, 36), -1);
        // Only type 2 reads a second int, which defaults to 5 when its key is missing.
        return type == 2 ? new i6.l1_2(bundle.getInt(i6.l1_2.a(1), 5)) : new i6.k0_2();
    }

    /** The updated my-timetable response passes on unchanged. */
    @Override
    public Object apply(Object response) {
        return response;
    }

    /** Signed in with Twitter: the user of the response is signed in. */
    @Override
    public void accept(Object response) {
        // With no store the response is dropped. Otherwise the cast throws ClassCastException if
        // the response isn't an APIResource.
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.SignedIn(new User((APIResource) response)));
        }
    }
}
