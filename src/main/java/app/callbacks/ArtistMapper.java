/*
 * A blocking RxJava map step from artist ids to a track-id response. Both paths build request
 * params from the same ids and the per-artist count, call the matching artist endpoint and wait
 * with blockingFirst. That wait holds the calling thread until the endpoint emits. Kind 11 reads
 * the API services from the triple's second slot; every other kind reads them from the camera
 * config.
 */
package app.callbacks;

import androidx.fragment.app.ValueTriple;

import app.api.ApiServices;
import app.config.CameraConfig;
import app.state2.PlaylistMakerParameters;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.AppleMusicTrackIdsAttributes;
import com.solbevia.fespli.api.ArtistsAppleMusicTrackIdsAPIParams;
import com.solbevia.fespli.api.ArtistsSpotifyTrackIdsAPIParams;
import com.solbevia.fespli.api.SpotifyTrackIdsAttributes;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Turns the chosen artists' ids into the streaming service's track ids (the API's resource, whose
 * attributes hold them), the number per artist taken from the parameters: kind 11 asks for Apple Music tracks (owner is a ValueTriple), kind 12 for Spotify
 * tracks (owner is a CameraConfig).
 */
public final class ArtistMapper implements Function<ArrayList<Integer>, APIResource> {
    public final Object owner;
    public final PlaylistMakerParameters params;
    public final int kind;

    public ArtistMapper(Object owner, PlaylistMakerParameters params, int kind) {
        this.owner = owner;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public APIResource apply(ArrayList<Integer> artistIds) {
        int numberPerArtist = params.numberOfTracksPerArtist.count;
        if (kind == 11) {
            ApiServices api = (ApiServices) ((ValueTriple) owner).second;
            // blockingFirst rethrows an endpoint error, and throws if the stream completes without
            // an item, so failures surface from apply itself.
            APIResource<APIResourceData<AppleMusicTrackIdsAttributes, ?>, ?, ?> resource = (APIResource) api.artistApi.getAppleMusicTrackIds(new ArtistsAppleMusicTrackIdsAPIParams(artistIds, numberPerArtist)).blockingFirst();
            return resource;
        }
        // Every kind other than 11 takes this path, so owner must then be a CameraConfig.
        ApiServices api = ((CameraConfig) owner).api;
        APIResource<APIResourceData<SpotifyTrackIdsAttributes, ?>, ?, ?> resource = (APIResource) api.artistApi.getSpotifyTrackIds(new ArtistsSpotifyTrackIdsAPIParams(artistIds, numberPerArtist)).blockingFirst();
        return resource;
    }
}
