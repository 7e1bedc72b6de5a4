/*
 * Retrofit interface with one call: GET v1/me, the token owner's profile.
 */
package spotify;

import com.solbevia.fespli.model.SpotifyPrivateUser;

import retrofit2.http.GET;

import io.reactivex.Observable;

public interface SpotifyUserApi {
    @GET("v1/me")
    Observable<SpotifyPrivateUser> getCurrentUser();
}
