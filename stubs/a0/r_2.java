// Stand-in for CameraX CameraUnavailableException: a camera could not be used.
package a0;

public class r_2 extends Exception {
    public r_2(String message) {
        super(message);
    }
}
