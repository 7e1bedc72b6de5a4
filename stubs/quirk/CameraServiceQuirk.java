// Stand-in for a CameraX device quirk (camera-camera2 internal): camera service behaviour.
package quirk;

public class CameraServiceQuirk {
}
