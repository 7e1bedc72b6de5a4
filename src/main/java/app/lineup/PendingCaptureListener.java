/*
 * Completes a future with null on a capture result and then unregisters itself from the camera
 * session, so later results no longer reach it.
 */
package app.lineup;

import app.callbacks.CameraIdentity;
import app.camera.CameraInfoInternal;
import app.camera.CaptureResult;
import app.camera.Listener;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class PendingCaptureListener extends Listener {
    /**
     * Completer of the future created in MultiTaskAction.attachCompleter.
     */
    public final CallbackToFutureAdapter.Completer callback;
    public final CameraIdentity captureSession;

    public PendingCaptureListener(androidx.camera.view.a_2 previewViewImpl, CallbackToFutureAdapter.Completer callback, CameraIdentity cameraIdentity) {
        this.callback = callback;
        this.captureSession = cameraIdentity;
    }

    @Override // app.camera.Listener
    public void onResult(CaptureResult result) {
        this.callback.set(null);
        ((CameraInfoInternal) this.captureSession).removeSessionCaptureCallback(this);
    }
}
