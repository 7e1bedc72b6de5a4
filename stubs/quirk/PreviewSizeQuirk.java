// Stand-in for a CameraX device quirk (camera-camera2 internal): preview size limits.
package quirk;

public class PreviewSizeQuirk {
}
