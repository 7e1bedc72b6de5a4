// Stand-in for CameraX camera2's SynchronizedCaptureSession (camera-camera2 internal): an opening session.
package internal;

import com.google.common.util.concurrent.ListenableFuture;

public interface CaptureSessionHandle {
    ListenableFuture<Void> openingFuture();
}
