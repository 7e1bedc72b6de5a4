/*
 * Ignores each incoming value and returns the captured playlist, so a request chain ends with the
 * object the request was made for.
 */
package u;

/**
 * Maps a finished request back to the captured value; kind 27: an Apple Music track-add response
 * gives the playlist it was made for.
 */
public final class AppleMusicPlaylistMapper implements io.reactivex.functions.Function {
    public final Object playlist;
    public final int kind;

    public AppleMusicPlaylistMapper(Object playlist, int kind) {
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // kind is never read here.
        return playlist;
    }
}
