// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: the function that maps submitted captures to their result.
package app.dispatch;

public final class CaptureResultMapper {
    public static final CaptureResultMapper INSTANCE = new CaptureResultMapper();

    private CaptureResultMapper() {
    }
}
