package app.api;

import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.api.SpotifyTokenAuth;
import com.solbevia.fespli.api.SpotifyTokenRefreshParams;
import com.solbevia.fespli.api.SpotifyTokenSwapParams;

/**
 * Spotify token calls go through the app server, not to Spotify directly.
 */
public interface SpotifyTokenAPI {
    @ip.o_2("v1/spotify_tokens/swap")
    xi.g<SpotifyToken> swap(@ip.a_2 SpotifyTokenSwapParams spotifyTokenSwapParams);

    @ip.o_2("v1/spotify_tokens/refresh")
    xi.g<SpotifyToken> refresh(@ip.a_2 SpotifyTokenRefreshParams spotifyTokenRefreshParams);

    /**
     * Takes no body; the result comes from the caller's session.
     */
    @ip.o_2("v1/spotify_tokens/authorize")
    xi.g<SpotifyTokenAuth> authorize();
}
