// Stand-in for CameraX's DeviceQuirks (camera-camera2 internal): the device quirks that apply, by class.
package quirk;

public final class QuirkRegistry {
    public static <T> T get(Class<T> quirkClass) {
        // Always null here; CameraX returns the quirk loaded for the device.
        return null;
    }
}
