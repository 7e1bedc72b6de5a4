// Stand-in for ExoPlayer 2.18 DrmSessionEventListener's dispatch: a queued DRM event handed to its listener.
package drm;

public final class Handlers {
    public interface Handler2 {
        void handle();
    }
}
