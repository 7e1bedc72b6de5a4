/*
 * An RxJava mapping step that drops whatever value arrives from upstream and emits the object
 * captured at construction, so the chain continues with that playlist.
 */
package a0;

/**
 * Maps a finished request back to the captured value; kind 15: a Spotify track-add response
 * gives the playlist it was made for.
 */
public final class SpotifyPlaylistMapper implements io.reactivex.functions.Function {
    public final Object playlist;
    public final int kind;

    public SpotifyPlaylistMapper(Object playlist, int kind) {
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return playlist;
    }
}
