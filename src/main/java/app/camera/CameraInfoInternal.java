package app.camera;

import java.util.concurrent.Executor;

/** Internal camera info. */
public interface CameraInfoInternal extends app.callbacks.CameraIdentity {

    /** @return Returns a string identifying the camera. */
    String getCameraId();

    void removeSessionCaptureCallback(Listener listener);

    Integer getLensFacing();

    Traits getTraits();

    /**
     * The listener is called on the given executor.
     */
    void addSessionCaptureCallback(Executor executor, Listener listener);
}
