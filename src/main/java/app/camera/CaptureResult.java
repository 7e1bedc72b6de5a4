package app.camera;

/**
 * The metadata the camera reports when a capture request completes.
 */
public interface CaptureResult {
}
