/*
 * Reads and writes the user's spots on v1/my/spots: the GET returns MySpotsAPIResponse and the PUT
 * sends MySpotParams.
 */
package app.api;

import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.MySpotParams;
import com.solbevia.fespli.api.MySpotsAPIResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface MySpotService {

    /**
     * Retrofit drops a null query value, so passing null sends the request with no since
     * parameter.
     */
    @GET("v1/my/spots")
    Observable<MySpotsAPIResponse> getMySpots(@Query("since") Long modifiedAfterMillis);

    @PUT("v1/my/spots")
    Observable<APIResponse> updateMySpots(@Body MySpotParams params);

}
