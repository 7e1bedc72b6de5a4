// Stand-in for CameraX internals (camera-core / camera-camera2, not served), under the name the app's code uses: a device quirk that drops capture rotation.
package app.quirks;

public final class OptionQuirk {
}
