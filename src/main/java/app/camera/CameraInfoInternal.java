package app.camera;

import java.util.concurrent.Executor;

/** Internal camera info. */
public interface CameraInfoInternal extends callbacks.CameraInfo {

    /** @return Returns a string identifying the camera. */
    String getCameraId();

    void removeSessionCallback(SessionCallback listener);

    Integer getLensFacing();

    Traits getTraits();

    /**
     * The listener is called on the given executor.
     */
    void addSessionCallback(Executor executor, SessionCallback listener);
}
