// Stand-in for CameraX's CameraControlInternal (camera-core internal): the controls of a camera.
package app.camera;

public interface Control {
}
