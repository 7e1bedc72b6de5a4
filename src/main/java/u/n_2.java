package u;

/**
 * Maps a finished request back to the captured value; kind 27: an Apple Music track-add response
 * gives the playlist it was made for.
 */
public final class n_2 implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target;
    }
}
