// Stand-in for CameraX's InitializationException (camera-core): the camera could not be set up.
package app.callbacks;

public class InitException extends Exception {
    public InitException(Throwable cause) {
        super(cause);
    }
}
