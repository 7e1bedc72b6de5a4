// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: the capture callback that completes a still capture.
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCompleterCallback {
    public final StillCapturePipeline.Task task;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CaptureCompleterCallback(StillCapturePipeline.Task task, CallbackToFutureAdapter.Completer<Object> completer) {
        this.task = task;
        this.completer = completer;
    }
}
