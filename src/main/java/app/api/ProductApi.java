package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.ProductData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Declares the Retrofit call that lists products filtered by record type.
 */
public interface ProductApi {
    /**
     * recordType is sent as the record_type query parameter. Retrofit leaves the parameter out
     * when the value is null.
     */
    @GET("v1/products")
    io.reactivex.Observable<APIResource<List<ProductData>, Nothing, APIResourceMeta>> getProducts(@Query("record_type") String recordType);
}
