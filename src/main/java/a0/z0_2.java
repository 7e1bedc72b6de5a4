package a0;

/**
 * Maps a finished request back to the captured value; kind 15: a Spotify track-add response
 * gives the playlist it was made for.
 */
public final class z0_2 implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public z0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target;
    }
}
