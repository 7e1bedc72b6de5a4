/*
 * Declares the Retrofit endpoints for browsing coin orderables and for creating, reading, deleting
 * and paying for the caller's coin orders. Both orderable lookups pair orderable data with a list
 * of CoinOrderableCategoryData. Every order endpoint returns a single CoinOrderData with a
 * CoinOrderIncludedData list and the same meta type, so one response handler serves them all.
 * Payment uses two PUTs on the same order id: stripe_payment_intent and its confirm subpath.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoinOrderApi {
    @GET(value = "v1/coin_orderables")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.CoinOrderableData>, java.util.List<com.solbevia.fespli.api.CoinOrderableCategoryData>, com.solbevia.fespli.api.APIResourceMeta>> getCoinOrderables();

    /**
     * The int id fills the {id} segment in its string form, so 42 gives v1/my/coin_orders/42.
     */
    @GET(value = "v1/my/coin_orders/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getCoinOrder(@Path(value = "id") int id);

    /**
     * name fills the path segment and code goes into the query string; Retrofit leaves out the
     * code parameter when it is null.
     */
    @GET(value = "v1/coin_orderables/{name}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderableData, java.util.List<com.solbevia.fespli.api.CoinOrderableCategoryData>, com.solbevia.fespli.api.APIResourceMeta>> getCoinOrderable(@Path(value = "name") java.lang.String name, @Query(value = "code") java.lang.String code);

    /**
     * The params object is sent as the request body through whatever converter the Retrofit
     * instance is built with.
     */
    @POST(value = "v1/my/coin_orders")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createCoinOrder(@Body com.solbevia.fespli.api.CreateCoinOrderParams params);

    @DELETE(value = "/v1/my/coin_orders/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> deleteCoinOrder(@Path(value = "id") int id);

    /**
     * Takes only the order id and sends no body, like the confirm call below.
     */
    @PUT(value = "v1/my/coin_orders/{id}/stripe_payment_intent")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> patchStripePaymentIntent(@Path(value = "id") int id);

    @PUT(value = "v1/my/coin_orders/{id}/stripe_payment_intent/confirm")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> confirmStripePaymentIntent(@Path(value = "id") int id);
}
