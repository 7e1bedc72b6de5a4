// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: DeviceQuirks.
package app.quirks;

public final class Quirks {
    private Quirks() {
    }

    /** No device quirks are known here. */
    public static <T> T get(Class<T> quirkClass) {
        return null;
    }
}
