/*
 * Holds two shared function constants: one wraps a created Apple Music library playlist and its
 * added track data in an AppleMusicPlaylistSource, and the other is an identity Transformer that
 * returns its input.
 */
package app.transforms;

import java.util.ArrayList;

import app.state2.PlaylistSource;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.model.AppleMusicLibraryPlaylist;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class Transforms {
    /**
     * Turns the created Apple Music playlist and the ids of the tracks added to it into the
     * playlist maker's result.
     */
    public static final Function<Pair<AppleMusicLibraryPlaylist, ArrayList<PartialResourceData>>, PlaylistSource> TO_RESULT =
            pair -> new PlaylistSource.AppleMusicPlaylistSource(pair.getFirst(), pair.getSecond());

    /** Hands the payload bytes to the transport unchanged. */
    public static final app.transport.Transformer DEFAULT_TRANSFORM = value -> value;

    private Transforms() {
    }
}
