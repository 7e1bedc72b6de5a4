// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: Logger.
package app.camera;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    /**
     * Always logs; CameraX's Logger first checks whether the level is enabled.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
