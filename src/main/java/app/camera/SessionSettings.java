/*
 * Holds a capture session's settings, which an Unpacker fills from a use case's options.
 */
package app.camera;

/**
 * The settings of a camera capture session.
 */
public class SessionSettings {

    /** Fills a session's settings from a use case's options. */
    public interface Unpacker {
        void unpack(UseCaseSettings settings, SessionSettings sessionSettings);
    }
}
