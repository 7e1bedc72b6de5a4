// Stand-in for ExoPlayer's ListenerSet iteration-finished event (a decompiled internal).
package playback;

public class Segue {
    public interface Supplier {
        void deliver(Object listener, SparseArrayHolder flags);
    }
}
