// Stand-in for a CameraX camera quirk (camera-camera2 internal): a camera feature.
package quirk;

public class CameraFeatureQuirk {
}
