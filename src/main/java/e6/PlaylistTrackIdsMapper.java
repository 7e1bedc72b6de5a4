/*
 * Ignores the incoming value and emits a new kotlin Pair with the captured playlist first and the
 * captured ids second, so downstream gets both captured objects together.
 */
package e6;

/**
 * Ends a chain of playlist requests; kind 11: once every chunk of track ids was added, the
 * playlist is given on with those track ids (a pair).
 */
public final class PlaylistTrackIdsMapper implements io.reactivex.functions.Function {
    public final Object playlist;
    public final Object ids;
    public final int kind;

    public PlaylistTrackIdsMapper(Object playlist, Object ids, int kind) {
        this.playlist = playlist;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new kotlin.Pair(playlist, ids);
    }
}
