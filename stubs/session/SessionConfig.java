// Stand-in for CameraX camera2's SessionConfigurationCompat (camera-camera2 internal): a capture session's configuration.
package session;

public class SessionConfig {
}
