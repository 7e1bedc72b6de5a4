/*
 * Holds one capture request's settings, which an Unpacker fills from a use case's options.
 */
package app.camera;

/**
 * The settings of a single capture request.
 */
public class CaptureSettings {

    /** Fills a capture's settings from a use case's options. */
    public interface Unpacker {
        void unpack(UseCaseSettings settings, CaptureSettings captureSettings);
    }
}
