package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.api.UserRegistrationAttributes;
import com.solbevia.fespli.api.UserRegistrationParams;
import com.solbevia.fespli.api.UserRelationships;
import com.solbevia.fespli.api.UserVerificationAttributes;
import com.solbevia.fespli.api.UserVerificationConfirmParams;
import com.solbevia.fespli.api.UserVerificationParams;
import com.solbevia.fespli.model.UserProperty;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Declares Retrofit endpoints for user verification and provisional registration. The caller picks
 * the verification resource through the path argument. Confirming a verification or registering a
 * provisional user returns the full user with its properties. Creating a verification or
 * confirming a provisional registration returns only its own record.
 */
public interface UserRegistrationApi {
    /**
     * The path argument fills the {path} segment. Retrofit URL-encodes path values by default, so
     * a slash inside path would not add a new segment.
     */
    @POST("v1/users/{path}")
    io.reactivex.Observable<APIResource<APIResourceData<UserVerificationAttributes, Nothing>, Nothing, Nothing>> createUserVerification(
        @Path("path") String path, @Body UserVerificationParams params
    );

    /**
     * Uses the same path string as the matching create call, plus the id of the created
     * verification.
     */
    @PUT("v1/users/{path}/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> confirmUserVerification(
        @Path("path") String path, @Path("id") int id, @Body UserVerificationConfirmParams main
    );

    /**
     * Finishes a provisional registration and returns the signed-in user with its properties.
     */
    @POST("v1/users/provisional_registrations/register")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> registerProvisionalUser(
        @Body UserRegistrationParams params
    );

    /**
     * Reuses the verification confirm params body. The reply is the registration record, not the
     * user.
     */
    @PUT("v1/users/provisional_registrations/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<UserRegistrationAttributes, Nothing>, Nothing, Nothing>> confirmProvisionalRegistration(
        @Path("id") int id, @Body UserVerificationConfirmParams params
    );
}
