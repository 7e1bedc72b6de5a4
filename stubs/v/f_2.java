// Stand-in for CameraX camera2 internals (camera-camera2, not served), under the name the app's code uses: CameraAccessExceptionCompat.
package v;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
