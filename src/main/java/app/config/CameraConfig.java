/*
 * A plain holder of the Spotify playlist maker's three dependencies; all three fields are final
 * and are set only in the constructor.
 */
package app.config;

import app.api.ApiServices;
import com.solbevia.fespli.data.AppDatabase;
import spotify.SpotifyApiClient;

/**
 * What making a Spotify playlist needs: the Spotify client, the festival API (for the artists'
 * track ids) and the local database (for the chosen artists).
 */
public final class CameraConfig {
    public final SpotifyApiClient client;
    public final ApiServices api;
    public final AppDatabase db;

    public CameraConfig(SpotifyApiClient client, ApiServices api, AppDatabase db) {
        this.client = client;
        this.api = api;
        this.db = db;
    }
}
