package app.camera;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/** Holds the cameras provided by a {@link CameraProvider}. */
public final class CameraRepository {
    public final Object lock = new Object();
    // Maps from camera id to camera.
    public final Map<String, CameraInternal> cameras = new LinkedHashMap<>();

    public CameraRepository() {
        new HashSet<>();
    }

    /**
     * Returns a copy of the known cameras.
     */
    public LinkedHashSet<CameraInternal> getCameras() {
        // The copy is taken under the lock so callers can iterate without holding it.
        synchronized (lock) {
            return new LinkedHashSet<>(cameras.values());
        }
    }

    /**
     * Adds the cameras provided by the {@link CameraProvider}.
     */
    public void addCameras(CameraProvider cameraProvider)
            throws app.callbacks.InitException {
        synchronized (lock) {
            try {
                // put replaces a camera with a repeated id, and the map keeps insertion order.
                for (String cameraId : cameraProvider.getCameraIds()) {
                    callbacks.CameraLog.debug(
                            "CameraRepository",
                            "Added camera: " + cameraId);
                    cameras.put(
                            cameraId, cameraProvider.getCameraCharacteristics(cameraId));
                }
            } catch (app.callbacks.CameraException e) {
                // Cameras added before the failing id stay in the map.
                throw new app.callbacks.InitException(e);
            }
        }
    }
}
