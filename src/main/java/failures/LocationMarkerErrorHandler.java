/*
 * One shared consumer that logs the failure with its stack trace at warning level under the
 * MapFragment tag; the failed stream has already ended.
 */
package failures;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs a selected-location marker that could not be drawn.
 */
public final class LocationMarkerErrorHandler implements Consumer<Throwable> {
    public static final LocationMarkerErrorHandler INSTANCE = new LocationMarkerErrorHandler();

    private LocationMarkerErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("MapFragment", "location marker", error);
    }
}
