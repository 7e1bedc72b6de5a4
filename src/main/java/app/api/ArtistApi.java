package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.AppleMusicTrackIdsAttributes;
import com.solbevia.fespli.api.ArtistData;
import com.solbevia.fespli.api.ArtistDetailAttributes;
import com.solbevia.fespli.api.ArtistDetailIncludedData;
import com.solbevia.fespli.api.ArtistDetailRelationships;
import com.solbevia.fespli.api.ArtistsAppleMusicTrackIdsAPIParams;
import com.solbevia.fespli.api.ArtistsSpotifyTrackIdsAPIParams;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.SpotifyTrackIdsAttributes;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Declares Retrofit endpoints for artists: recommended and per-user lists, one artist's detail,
 * and lookups of streaming track ids. Each call returns an RxJava Observable of the parsed
 * APIResource. List and detail replies carry included records alongside the main data.
 */
public interface ArtistApi {
    @GET("v1/my/recommended/artists")
    io.reactivex.Observable<APIResource<List<ArtistData>, List<ArtistDetailIncludedData>, Nothing>> getRecommendedArtists();

    /**
     * The user id is a String here, while getArtist takes an int id.
     */
    @GET("v1/users/{id}/artists")
    io.reactivex.Observable<APIResource<List<ArtistData>, List<ArtistDetailIncludedData>, Nothing>> getUserArtists(@Path("id") String id);

    /**
     * The two fixed query flags are part of the path template, and Retrofit keeps them on every
     * request. requestMode goes into the X-Api-Request-Mode header, and Retrofit leaves the header
     * out when the value is null.
     */
    @GET("v1/artists/{id}?support_html=true&include_related_artists=true")
    io.reactivex.Observable<APIResource<APIResourceData<ArtistDetailAttributes, ArtistDetailRelationships>, List<ArtistDetailIncludedData>, Nothing>> getArtist(@Path("id") int id, @Header("X-Api-Request-Mode") String requestMode);

    /**
     * Uses POST so that the lookup parameters travel in the JSON body rather than in the URL.
     */
    @POST("v1/artists/spotify_track_ids")
    io.reactivex.Observable<APIResource<APIResourceData<SpotifyTrackIdsAttributes, Nothing>, Nothing, Nothing>> getSpotifyTrackIds(@Body ArtistsSpotifyTrackIdsAPIParams main);

    @POST("v1/artists/apple_music_track_ids")
    io.reactivex.Observable<APIResource<APIResourceData<AppleMusicTrackIdsAttributes, Nothing>, Nothing, Nothing>> getAppleMusicTrackIds(@Body ArtistsAppleMusicTrackIdsAPIParams main);
}
