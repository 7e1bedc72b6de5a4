/*
 * When told a surface can be released, logs that and notifies the implementation's pending
 * listener. It then clears the listener so that later calls only log.
 */
package app.lineup;

import app.callbacks.Logger;

import androidx.camera.core.q_2;

import java.util.Objects;

import androidx.core.util.Consumer;

public final class SurfaceReleaseCallback implements Consumer {
    public final Object surfaceCallback;

    /**
     * Only the first argument is kept, and it must be a d_2.b_2 or accept throws
     * ClassCastException.
     */
    public SurfaceReleaseCallback(Object surfaceCallback, int variant) {
        this.surfaceCallback = surfaceCallback;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        androidx.camera.view.d_2.b_2 callback = (androidx.camera.view.d_2.b_2) this.surfaceCallback;
        q_2.f_2 result = (q_2.f_2) obj;
        Objects.requireNonNull(callback);
        Logger.debug("SurfaceViewImpl", "Safe to release surface.");
        androidx.camera.view.d_2 implementation = callback.this$0;
        androidx.camera.view.c_2.a_2 listener = implementation.g;
        if (listener != null) {
            ((SurfaceNotInUseListener) listener).notifySurfaceReleased();
            implementation.g = null;
        }
    }
}
