/*
 * Declares three POST calls under v1/spotify_tokens. swap and refresh send their params as JSON,
 * while authorize sends an empty body; the replies are bare token objects, not the APIResource
 * envelope.
 */
package app.api;

import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.api.SpotifyTokenAuth;
import com.solbevia.fespli.api.SpotifyTokenRefreshParams;
import com.solbevia.fespli.api.SpotifyTokenSwapParams;

public interface SpotifyTokenAPI {
    @retrofit2.http.POST("v1/spotify_tokens/swap")
    io.reactivex.Observable<SpotifyToken> swap(@retrofit2.http.Body SpotifyTokenSwapParams spotifyTokenSwapParams);

    @retrofit2.http.POST("v1/spotify_tokens/refresh")
    io.reactivex.Observable<SpotifyToken> refresh(@retrofit2.http.Body SpotifyTokenRefreshParams spotifyTokenRefreshParams);

    @retrofit2.http.POST("v1/spotify_tokens/authorize")
    io.reactivex.Observable<SpotifyTokenAuth> authorize();
}
