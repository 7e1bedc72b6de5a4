// Stand-in for CameraX's ImageCapture result callback (camera-core, minified i): completes a capture request.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2 {
    public final ImageCapture capture;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public i_2(ImageCapture capture, CallbackToFutureAdapter.Completer<Object> completer) {
        this.capture = capture;
        this.completer = completer;
    }
}
