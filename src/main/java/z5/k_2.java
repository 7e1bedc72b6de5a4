package z5;

import android.os.Bundle;

import app.state.Action;
import app.sync.TwitterConnector;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.User;

/**
 * Shared singletons: the creator of a player rating read from a bundle (g), the my-timetable
 * update response mapper (h2) and the Twitter sign-in response handler (k2).
 */
public final class k_2 implements io.reactivex.functions.Function<Object, Object>, io.reactivex.functions.Consumer<Object> {
    public static final k_2 h2 = new k_2(0);
    public static final k_2 k2 = new k_2(1);
    public final int kind;

    public k_2() {
        this(0);
    }

    public k_2(int kind) {
        this.kind = kind;
    }

    /** A rating bundle of type 2 holds stars, any other a heart. */
    public Object g(Bundle bundle) {
        int type = bundle.getInt(Integer.toString(0, 36), -1);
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
        if (TwitterConnector.store != null) {
            TwitterConnector.store.dispatch(new Action.SignedIn(new User((APIResource) response)));
        }
    }
}
