package app.callbacks;

/**
 * Exception wrapping a cause; the int argument is not kept.
 */
public class CameraException extends Exception {
    /**
     * Only the cause reaches Exception, so the message is the cause's toString, or null when there
     * is no cause.
     */
    public CameraException(int cameraId, Throwable th){
        super(th);
    }
}
