// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: SessionConfigurationCompat.
package w;

public final class g {
}
