// Stand-in for CameraX's DeferrableSurface (camera-core internal): a surface with a size and format that is provided later.
package app.camera;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferredSurface {
    public static final Size DEFAULT_SIZE = new Size(0, 0);

    public final Size size;
    public final int format;

    public DeferredSurface(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    public abstract ListenableFuture<Surface> provideSurface();
}
