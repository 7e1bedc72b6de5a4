package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.AlbumData;
import com.solbevia.fespli.api.MyAlbumParams;
import com.solbevia.fespli.api.PhotoData;
import com.solbevia.fespli.api.PhotoMeta;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Declares Retrofit endpoints for the user's photos: all photos, purchased photos, one photo by
 * id, and album creation. Photo replies include album records and photo metadata.
 */
public interface PhotoApi {
    @GET("v1/my/photos")
    io.reactivex.Observable<APIResource<List<PhotoData>, List<AlbumData>, PhotoMeta>> getMyPhotos();

    @GET("v1/my/photos/purchased")
    io.reactivex.Observable<APIResource<List<PhotoData>, List<AlbumData>, PhotoMeta>> getPurchasedPhotos();

    /**
     * requestMode is sent as the X-Api-Request-Mode header, which Retrofit leaves out when the
     * value is null.
     */
    @GET("v1/my/photos/{id}")
    io.reactivex.Observable<APIResource<PhotoData, List<AlbumData>, PhotoMeta>> getMyPhoto(@Path("id") int id, @Header("X-Api-Request-Mode") String requestMode);

    /**
     * Returns only a plain APIResponse, not the created album.
     */
    @POST("v1/my/albums")
    io.reactivex.Observable<APIResponse> createMyAlbum(@Body MyAlbumParams main);
}
