package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.TwitterConnectTokenParams;
import com.solbevia.fespli.api.TwitterInvalidateTokenParams;
import com.solbevia.fespli.api.TwitterRequestToken;
import com.solbevia.fespli.api.TwitterRequestTokenParams;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.api.UserRelationships;
import com.solbevia.fespli.model.UserProperty;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares Retrofit endpoints for linking Twitter accounts. Two calls handle the token exchange:
 * one requests a token and one retrieves a token. The user calls (sign in, sign up, connect and
 * invalidate) each return the user record with its properties. Those calls and the retrieve call
 * all take TwitterConnectTokenParams, so one parameter object serves the whole flow after the
 * request-token step.
 */
public interface TwitterApi {
    @POST("v1/twitter_tokens/signin")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> signInWithTwitter(@Body TwitterConnectTokenParams params);

    /**
     * Returns the updated user record, unlike the two token calls below, which return bare token
     * objects.
     */
    @POST("v1/twitter_tokens/invalidate_token")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> invalidateTwitterToken(@Body TwitterInvalidateTokenParams params);

    /**
     * This is the only call that takes TwitterRequestTokenParams, and it returns a
     * TwitterRequestToken rather than a user resource.
     */
    @POST("v1/twitter_tokens/request_token")
    io.reactivex.Observable<TwitterRequestToken> requestTwitterToken(@Body TwitterRequestTokenParams params);

    /**
     * Takes the same params as signin, connect and signup, but returns the token itself instead of
     * a user.
     */
    @POST("v1/twitter_tokens/retrieve")
    io.reactivex.Observable<TwitterToken> retrieveTwitterToken(@Body TwitterConnectTokenParams params);

    /**
     * Links a Twitter account to the current user and returns the updated user with its
     * properties.
     */
    @POST("v1/twitter_tokens/connect")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> connectTwitter(@Body TwitterConnectTokenParams params);

    /**
     * Creates an account from a Twitter login; the reply is the signed-in user like signin.
     */
    @POST("v1/twitter_tokens/signup")
    io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> signUpWithTwitter(@Body TwitterConnectTokenParams params);


}
