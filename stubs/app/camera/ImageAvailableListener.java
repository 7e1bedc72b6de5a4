// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: the image reader listener that completes a capture.
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageAvailableListener {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public ImageAvailableListener(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }
}
