package app.api;

import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.UserSpotParams;
import com.solbevia.fespli.api.UserSpotsAPIResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Declares Retrofit calls that read and update the signed-in user's spots.
 */
public interface UserSpotApi {
    /**
     * since is a boxed Long, so a null value makes Retrofit leave out the since query parameter
     * and request spots without that filter.
     */
    @GET("v1/my/user_spots")
    io.reactivex.Observable<UserSpotsAPIResponse> getUserSpots(@Query("since") Long since);

    @PUT("v1/my/user_spots")
    io.reactivex.Observable<APIResponse> updateUserSpots(@Body UserSpotParams main);
}
