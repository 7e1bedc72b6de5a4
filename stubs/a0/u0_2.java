// Stand-in for CameraX InitializationException: the camera service could not be set up.
package a0;

public class u0_2 extends Exception {
    public u0_2(String message) {
        super(message);
    }
}
