// Stand-in for CameraX's MutableConfig (camera-core internal).
package app.camera;

public interface MutableConfig extends Config {
}
