// Stand-in for a CameraX camera quirk (camera-camera2 internal): a feature check.
package quirk;

public class FeatureQuirk {
}
