// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: CameraX (the process-wide camera runtime).
package app.camera;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraRuntime {
    public final Executor cameraExecutor;

    public CameraRuntime(Executor cameraExecutor) {
        this.cameraExecutor = cameraExecutor;
    }

    /** There is no camera to set up, so initialization completes at once. */
    public void initInternal(Executor executor, long startMs, Context context, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
    }
}
