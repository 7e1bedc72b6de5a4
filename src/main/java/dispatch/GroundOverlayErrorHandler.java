/*
 * A single shared consumer that writes the failure, with its stack trace, to the log at warning
 * level under the MapFragment tag; it rethrows nothing.
 */
package dispatch;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs ground overlays that could not be drawn.
 */
public final class GroundOverlayErrorHandler implements Consumer<Throwable> {
    public static final GroundOverlayErrorHandler INSTANCE = new GroundOverlayErrorHandler();

    private GroundOverlayErrorHandler() {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("MapFragment", "ground overlays", error);
    }
}
