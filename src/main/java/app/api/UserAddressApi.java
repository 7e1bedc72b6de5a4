package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.UserAddressAttributes;
import com.solbevia.fespli.api.UserAddressParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Declares Retrofit calls that read and update the signed-in user's address. Both return the
 * address record alone.
 */
public interface UserAddressApi {
    @GET("v1/my/address")
    io.reactivex.Observable<APIResource<APIResourceData<UserAddressAttributes, Nothing>, Nothing, Nothing>> getMyAddress();

    /**
     * The address goes in the body, while needsAddress is sent as the needs_address query
     * parameter, as "true" or "false".
     */
    @PUT("v1/my/address")
    io.reactivex.Observable<APIResource<APIResourceData<UserAddressAttributes, Nothing>, Nothing, Nothing>> updateMyAddress(@Body UserAddressParams main, @Query("needs_address") boolean needsAddress);
}
