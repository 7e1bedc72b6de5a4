// Stand-in for CameraX's output configuration of a surface (camera-camera2 internal).
package app.camera;

public interface SurfaceOutput {
}
