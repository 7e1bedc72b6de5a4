// Stand-in for CameraX's DeferrableSurface (camera-core): a surface a use case provides later; its termination is completed once it is closed.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public abstract class DeferrableSurface {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;
}
