/*
 * Holds one lens-facing value, fixed at construction, that picks the camera to use.
 */
package callbacks;

/**
 * Chooses a camera by the direction its lens faces (0 front, 1 back).
 */
public class CameraSelector {
    /**
     * A boxed Integer, so it can be null; the constructor does not check it.
     */
    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }
}
