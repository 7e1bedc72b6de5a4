/*
 * Names the option keys that a camera use case reads; each key is a Key compared by its id text,
 * so any configuration stores these options under the same ids.
 */
package app.camera;

/**
 * The options of a camera use case: its camera, its surface priority and its capture and session
 * defaults.
 */
public interface UseCaseSettings extends Options {
    /**
     * Each key's type parameter fixes what get returns for it; for example, PRIORITY gives an
     * Integer.
     */
    Key<callbacks.CameraSelector> SELECTOR = new Key<>("camerax.core.useCase.cameraSelector");
    Key<Integer> PRIORITY = new Key<>("camerax.core.useCase.surfaceOccupancyPriority");
    Key<CaptureSettings> CAPTURE_SETTINGS = new Key<>("camerax.core.useCase.defaultCaptureConfig");
    Key<CaptureSettings.Unpacker> CAPTURE_UNPACKER = new Key<>("camerax.core.useCase.captureConfigUnpacker");
    Key<SessionSettings.Unpacker> SESSION_UNPACKER = new Key<>("camerax.core.useCase.sessionConfigUnpacker");
    Key<SessionSettings> SESSION_SETTINGS = new Key<>("camerax.core.useCase.defaultSessionConfig");
}
