// Stand-in for CameraX camera2's OutputConfigurationCompat-backed output surface (camera-camera2 internal).
package common;

public class OutputSurface {
}
