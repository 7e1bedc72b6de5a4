/*
 * Maps a signed-in user to a newly made playlist, so it can sit inside a stream right after the
 * user lookup; the work happens inside apply.
 */
package app.mapping;

import app.config.CameraConfig;
import app.state2.PlaylistMakerParameters;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.SpotifyPrivateUser;
import com.solbevia.fespli.spotify.api.SpoitfyCreatePlaylistParams;
import io.reactivex.functions.Function;

/**
 * Creates the (private, empty) playlist named in the parameters for the signed-in Spotify user.
 */
public final class SpotifyUserMapper implements Function<SpotifyPrivateUser, SpotifyPlaylist> {
    public final CameraConfig section;
    public final PlaylistMakerParameters params;
    public final int kind;

    public SpotifyUserMapper(CameraConfig section, PlaylistMakerParameters params, int kind) {
        this.section = section;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public SpotifyPlaylist apply(SpotifyPrivateUser user) {
        // The request takes its name and description from the parameters; nothing else from them
        // is sent.
        SpoitfyCreatePlaylistParams request = new SpoitfyCreatePlaylistParams(params.name, false, false, params.description);
        // blockingFirst waits on the calling thread for the API's first response; a failed call is
        // thrown out of apply and ends the stream with an error.
        return section.client.playlistApi.createPlaylist(user.id, request).blockingFirst();
    }
}
