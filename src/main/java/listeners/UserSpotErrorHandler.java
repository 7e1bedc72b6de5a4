/*
 * Singleton RxJava error consumer: a failure while placing user spot markers is logged as a
 * warning under the MapFragment tag and goes no further.
 */
package listeners;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs user spot markers that could not be drawn.
 */
public final class UserSpotErrorHandler implements Consumer<Throwable> {
    public static final UserSpotErrorHandler INSTANCE = new UserSpotErrorHandler();

    private UserSpotErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("MapFragment", "user spot markers", error);
    }
}
