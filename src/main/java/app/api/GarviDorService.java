/*
 * Declares Retrofit calls for merch orders under v1/my/merch_orders: create from
 * CreateGarviDorParams, list, fetch one by id, and update its Stripe payment intent. Every call
 * decodes GarviDorAttributes and GarviDorRelationships plus a list of ReservationIncludedData.
 * Only getMerchOrders wraps the data in a List.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CreateGarviDorParams;
import com.solbevia.fespli.api.GarviDorAttributes;
import com.solbevia.fespli.api.GarviDorRelationships;
import com.solbevia.fespli.api.ReservationIncludedData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface GarviDorService {

    @POST("v1/my/merch_orders")
    Observable<APIResource<APIResourceData<GarviDorAttributes, GarviDorRelationships>, List<ReservationIncludedData>, APIResourceMeta>>
    createGarviDor(@Body CreateGarviDorParams params);

    @GET("v1/my/merch_orders")
    Observable<APIResource<List<APIResourceData<GarviDorAttributes, GarviDorRelationships>>, List<ReservationIncludedData>, APIResourceMeta>>
    getMerchOrders();

    @GET("v1/my/merch_orders/{id}")
    Observable<APIResource<APIResourceData<GarviDorAttributes, GarviDorRelationships>, List<ReservationIncludedData>, APIResourceMeta>>
    getGarviDor(@Path("id") int id);

    /**
     * Sends no body, so the id in the path alone picks the order. The response has the same
     * single-order shape as getGarviDor.
     */
    @PUT("v1/my/merch_orders/{id}/stripe_payment_intent")
    Observable<APIResource<APIResourceData<GarviDorAttributes, GarviDorRelationships>, List<ReservationIncludedData>, APIResourceMeta>>
    updateGarviDorPaymentIntent(@Path("id") int id);

}
