// Stand-in for CameraX's CameraInfo interface (camera-core): what can be read about a camera.
package callbacks;

public interface CameraInfo {
}
