// Stand-in for a CameraX device quirk (camera-camera2 internal): wait for the repeating request start.
package quirk;

public class CaptureStartQuirk {
}
