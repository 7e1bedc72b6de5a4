/*
 * Retrofit interface for Spotify playlist calls: create a playlist for a user, read and replace
 * its cover images, and add tracks. The {id} in each path is filled from the first argument.
 * Bodies go through the JSON converter, except the raw RequestBody, which is sent as it is.
 */
package spotify;

import com.solbevia.fespli.model.SpotifyImage;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.SpotifySnapshot;
import com.solbevia.fespli.spotify.api.SpoitfyCreatePlaylistParams;
import com.solbevia.fespli.spotify.api.SpotifyAddTracksToPlaylistAPIParams;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.PUT;

import java.util.ArrayList;

import kotlin.Unit;

import io.reactivex.Observable;

public interface SpotifyPlaylistApi {
    @POST("v1/users/{id}/playlists")
    Observable<SpotifyPlaylist> createPlaylist(@Path("id") String str, @Body SpoitfyCreatePlaylistParams spoitfyCreatePlaylistParams);

    @GET("v1/playlists/{id}/images")
    Observable<ArrayList<SpotifyImage>> getPlaylistImages(@Path("id") String str);

    /**
     * A 202 reply to this call reaches the caller as an empty 200 through AuthInterceptor.
     */
    @PUT("v1/playlists/{id}/images")
    Observable<Unit> updatePlaylistImage(@Path("id") String str, @Body RequestBody requestBody);

    @POST("v1/playlists/{id}/tracks")
    Observable<SpotifySnapshot> addTracks(@Path("id") String str, @Body SpotifyAddTracksToPlaylistAPIParams spotifyAddTracksToPlaylistAPIParams);
}
