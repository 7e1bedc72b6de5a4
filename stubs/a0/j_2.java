// Stand-in for CameraX's CameraControl.OperationCanceledException (minified a0.j).
package a0;

public class j_2 extends Exception {
    public j_2(String message) {
        super(message);
    }
}
