// Stand-in for ExoPlayer 2.18 ListenerSet: its per-listener event type.
package f8;

public final class n_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
