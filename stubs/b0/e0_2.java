// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: DeferrableSurface.
package b0;

public class e0_2 {
    /** Thrown when a surface is used after it was closed. */
    public static final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
