// Stand-in for CameraX's DeferrableSurface (camera-core): a surface with a size and format that a use case provides later; its termination is completed once it is closed.
package androidx.camera.core.impl;

import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferrableSurface {
    public static final Size SIZE_UNDEFINED = new Size(0, 0);

    public final Object lock = new Object();
    /**
     * Nothing here completes it; CameraX completes it once the surface is closed and unused.
     */
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;
    private final Size prescribedSize;
    private final int prescribedStreamFormat;

    public DeferrableSurface() {
        this(SIZE_UNDEFINED, 0);
    }

    public DeferrableSurface(Size prescribedSize, int prescribedStreamFormat) {
        this.prescribedSize = prescribedSize;
        this.prescribedStreamFormat = prescribedStreamFormat;
    }

    public Size getPrescribedSize() {
        return prescribedSize;
    }

    public int getPrescribedStreamFormat() {
        return prescribedStreamFormat;
    }

    protected abstract ListenableFuture<Surface> provideSurface();
}
