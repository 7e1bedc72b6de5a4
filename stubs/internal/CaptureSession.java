// Stand-in for CameraX camera2's SynchronizedCaptureSessionBaseImpl (camera-camera2 internal): opens a capture session.
package internal;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import session.SessionConfig;

public class CaptureSession {
    public static ListenableFuture<Void> open(CaptureSession session, CameraDevice device, SessionConfig config, List outputs) {
        // This completes at once; CameraX completes it after the session is configured.
        return Futures.immediateFuture(null);
    }
}
