// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: CaptureBundle.
package app.capture;

public interface StageBundle {
}
