/*
 * Releases the Surface first and then its SurfaceTexture when accepted; the argument is ignored,
 * and each call releases the same pair.
 */
package app.dispatch3;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements androidx.core.util.Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(final Surface surface, final SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(final Object o) {
        this.surface.release();
        this.surfaceTexture.release();
    }
}
