/*
 * Declares the Retrofit endpoints for ticket registrations: a POST creates one from
 * DrareLioParams, and a PUT addressed by id sends DrareLioAuthParams. Both calls decode into the
 * same APIResource shape, with Nothing in the relationships and included slots.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.DrareLioAttributes;
import com.solbevia.fespli.api.DrareLioAuthParams;
import com.solbevia.fespli.api.DrareLioParams;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface DrareLioService {

    /**
     * Retrofit sends the request only once the returned Observable is subscribed to.
     */
    @POST("v1/my/ticket_registrations")
    Observable<APIResource<APIResourceData<DrareLioAttributes, Nothing>, Nothing, APIResourceMeta>>
    createDrareLio(@Body DrareLioParams params);

    /**
     * The id is the one returned by createDrareLio; the body carries the authentication
     * data.
     */
    @PUT("v1/my/ticket_registrations/{id}")
    Observable<APIResource<APIResourceData<DrareLioAttributes, Nothing>, Nothing, APIResourceMeta>>
    authenticateDrareLio(@Path("id") int id,
                                 @Body DrareLioAuthParams params);

}
