// Stand-in for CameraX's UseCase (camera-core): something bound to the camera (preview, capture, analysis).
package androidx.camera.core;

public abstract class UseCase {
    public boolean bound;

    public interface StateChangeCallback {
    }
}
