/*
 * Lists the device's camera ids and gives each camera's characteristics; both calls can fail with
 * CameraException.
 */
package app.camera;

import app.callbacks.CameraException;

import java.util.Set;

/**
 * The cameras of the device, by id.
 */
public interface CameraProvider {
    Set<String> getCameraIds() throws CameraException;

    CameraInternal getCameraCharacteristics(String cameraId) throws CameraException;
}
