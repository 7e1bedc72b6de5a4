// Stand-in for CameraX's Camera interface (camera-core): a camera that use cases are bound to.
package callbacks;

public interface CameraHandle {
}
