// Stand-in for a CameraX device quirk (camera-camera2 internal): flash AE modes.
package quirk;

public class FlashAeModeQuirk {
}
