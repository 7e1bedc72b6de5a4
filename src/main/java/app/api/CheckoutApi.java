package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CheckoutAttributes;
import com.solbevia.fespli.api.CheckoutRelathionships;
import com.solbevia.fespli.api.CreateCheckoutParams;
import com.solbevia.fespli.api.ReservationIncludedData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit call that creates a checkout for the signed-in user and returns the
 * checkout record with the related reservations and metadata.
 */
public interface CheckoutApi {
    @POST("v1/my/checkouts")
    io.reactivex.Observable<APIResource<APIResourceData<CheckoutAttributes, CheckoutRelathionships>, List<ReservationIncludedData>, APIResourceMeta>> createCheckout(@Body CreateCheckoutParams main);
}
