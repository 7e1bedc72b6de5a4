package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PassAttributes;
import com.solbevia.fespli.api.PassBundleParams;
import com.solbevia.fespli.api.PassRelationships;
import com.solbevia.fespli.api.ReservationIncludedData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Declares Retrofit endpoints for the signed-in user's passes: listing, updating or deleting one
 * pass, and updating or deleting a bundle of passes. Single-pass calls return one record, while
 * list and bundle calls return a list. All replies include the related reservation records.
 */
public interface PassApi {
    @GET("v1/my/passes")
    io.reactivex.Observable<APIResource<List<APIResourceData<PassAttributes, PassRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> getPasses();

    /**
     * Sends a PUT with no body. The id in the path is the only input.
     */
    @PUT("v1/my/passes/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<PassAttributes, PassRelationships>, List<ReservationIncludedData>, APIResourceMeta>> updatePass(@Path("id") int id);

    @DELETE("v1/my/passes/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<PassAttributes, PassRelationships>, List<ReservationIncludedData>, APIResourceMeta>> deletePass(@Path("id") int id);

    /**
     * Bundle calls take their pass selection in a PassBundleParams body and return the affected
     * passes as a list.
     */
    @PUT("v1/my/pass_bundle")
    io.reactivex.Observable<APIResource<List<APIResourceData<PassAttributes, PassRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> updatePassBundle(@Body PassBundleParams params);

    @HTTP(method = "DELETE", path = "v1/my/pass_bundle", hasBody = true)
    io.reactivex.Observable<APIResource<List<APIResourceData<PassAttributes, PassRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> deletePassBundle(@Body PassBundleParams params);
}
