package app.api;

import com.solbevia.fespli.api.AppleMusicToken;
import com.solbevia.fespli.api.AppleMusicUserTokenParams;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit calls that obtain Apple Music tokens from the server.
 */
public interface AppleMusicTokenApi {
    /**
     * Sends a POST with no request body.
     */
    @POST("v1/apple_music_tokens/developer")
    io.reactivex.Observable<AppleMusicToken> getAppleMusicDeveloperToken();

    @POST("v1/apple_music_tokens")
    io.reactivex.Observable<AppleMusicToken> createAppleMusicUserToken(@Body AppleMusicUserTokenParams main);
}
