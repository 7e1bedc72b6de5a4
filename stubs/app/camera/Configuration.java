// Stand-in for CameraX's CameraConfig (camera-core internal): the extended configuration of a camera.
package app.camera;

public interface Configuration {
}
