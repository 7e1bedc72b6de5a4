/*
 * Chooses which camera id to open from the device's camera list, and logs a warning and returns -1
 * when the device reports no cameras.
 */
package app.camera2;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.util.Log;

public final class CameraSelector {

    public static int findCameraId(int cameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("sd.a", "No cameras!");
            return -1;
        }
        final boolean explicitRequest = (cameraId >= 0);
        if (!explicitRequest) {
            cameraId = 0;
            while (cameraId < numberOfCameras) {
                CameraInfo cameraInfo = new CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                    break;
                } else {
                    cameraId++;
                }
            }
        }
        if (cameraId < numberOfCameras) {
            return cameraId;
        } else {
            // An out-of-range explicit id yields -1, while a search that found no back-facing
            // camera falls back to camera 0, so two front cameras give 0.
            return explicitRequest ? -1 : 0;
        }
    }

}
