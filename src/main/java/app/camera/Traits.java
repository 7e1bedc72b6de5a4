package app.camera;

/**
 * The known device-specific quirks of a camera.
 */
public interface Traits {
}
