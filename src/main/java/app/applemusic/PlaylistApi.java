package app.applemusic;

import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistCreationRequest;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistResponse;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistTracksRequest;

import ip.a_2;
import ip.o_2;

import uj.s_2;

import xi.g;

public interface PlaylistApi {

    /**
     * Both calls are POSTs with the request object sent as the body.
     */
    @o_2("v1/me/library/playlists")
    g<AppleMusicLibraryPlaylistResponse> createPlaylist(@a_2 AppleMusicLibraryPlaylistCreationRequest request);

    /**
     * The id fills the path segment, so it must be a library playlist id, such as one returned by
     * createPlaylist.
     */
    @o_2("v1/me/library/playlists/{id}/tracks")
    g<s_2> addTracks(@ip.s_2("id") String id, @a_2 AppleMusicLibraryPlaylistTracksRequest request);
}
