/*
 * Fetches the tenant with one GET on v1/tenant, decoding TenantData with APIResourceMeta and
 * Nothing in the included slot.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.TenantData;

import retrofit2.http.GET;
import io.reactivex.Observable;

public interface TenantService {

    @GET("v1/tenant")
    Observable<APIResource<TenantData, Nothing, APIResourceMeta>> getTenant();

}
