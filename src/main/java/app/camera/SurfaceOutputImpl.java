/*
 * Wraps an existing Surface as a DeferrableSurface whose future is complete from the start. The
 * size and format are either undefined and 0, or the ones given.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

/** A {@link DeferrableSurface} which wraps a {@link Surface}. */
public final class SurfaceOutputImpl extends DeferrableSurface {
    public final Surface surface;

    public SurfaceOutputImpl(Surface surface) {
        super(DeferrableSurface.SIZE_UNDEFINED, 0);
        this.surface = surface;
    }

    public SurfaceOutputImpl(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<Surface> provideSurface() {
        // The future is already done, so callers get the surface without waiting, and each call
        // returns the same surface.
        return com.google.common.util.concurrent.Futures.immediateFuture(surface);
    }
}
