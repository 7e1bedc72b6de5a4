// Stand-in for ExoPlayer 2.18 DrmSessionEventListener.EventDispatcher: a queued DRM event.
package m6;

public final class f_2 {
    public interface a_2 {
        void c();
    }
}
