package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.SignUpParams;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.api.UserProfileUpdateParams;
import com.solbevia.fespli.api.UserProfileWithImageUpdateParams;
import com.solbevia.fespli.api.UserRelationships;
import com.solbevia.fespli.api.UserUpdateParams;
import com.solbevia.fespli.model.UserProperty;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Declares Retrofit endpoints for user accounts: sign-up, fetching the current user, profile
 * updates and a device update. Every call returns the user record with its included properties, so
 * any of them can refresh the locally held user.
 */
public interface UserApi {
    /**
     * The Authorization header value is passed in by the caller on this call only. Retrofit leaves
     * the header out when the value is null.
     */
    @POST("v1/users")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> signUp(
        @Body SignUpParams params, @Header("Authorization") String basicAuthStr
    );

    @GET("v1/me")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> getMe();

    /**
     * The three updates all PUT to v1/me and differ only in the body type that Retrofit
     * serializes.
     */
    @PUT("v1/me")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> updateMeWithImage(@Body UserProfileWithImageUpdateParams params);

    @PUT("v1/me")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> updateMeProfile(@Body UserProfileUpdateParams params);

    @PUT("v1/me")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> updateMe(@Body UserUpdateParams params);

    /**
     * Sends a PUT with no body.
     */
    @PUT("v1/users/devices")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> updateUserDevices();
}
