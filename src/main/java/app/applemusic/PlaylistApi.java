/*
 * Declares the two Apple Music library calls that Retrofit turns into POST requests against the
 * client's base URL, each sending its request object as a JSON body.
 */
package app.applemusic;

import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistCreationRequest;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistResponse;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistTracksRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;

import io.reactivex.Observable;

public interface PlaylistApi {

    @POST("v1/me/library/playlists")
    Observable<AppleMusicLibraryPlaylistResponse> createPlaylist(@Body AppleMusicLibraryPlaylistCreationRequest request);

    /**
     * {id} is replaced by the URL-encoded id argument.
     */
    @POST("v1/me/library/playlists/{id}/tracks")
    Observable<Unit> addTracks(@retrofit2.http.Path("id") String id, @Body AppleMusicLibraryPlaylistTracksRequest request);
}
