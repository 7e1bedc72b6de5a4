/*
 * Declares the Retrofit calls for the signed-in user's shop orders under v1/my/shop_orders, using
 * the same APIResource envelope as the cart calls. Only createOrder sends a body, and getOrders
 * puts a list of order resources in data.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CreateShopOrderParams;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopOrderAttributes;
import com.solbevia.fespli.api.ShopOrderRelationships;

import java.util.List;

public interface ShopOrderAPI {
    @retrofit2.http.POST("v1/my/shop_orders")
    io.reactivex.Observable<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> createOrder(
            @retrofit2.http.Body
            CreateShopOrderParams params
    );

    /**
     * getOrder(5) sends GET v1/my/shop_orders/5 and returns a single order resource.
     */
    @retrofit2.http.GET("v1/my/shop_orders/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> getOrder(
            @retrofit2.http.Path("id")
            int id
    );

    @retrofit2.http.GET("v1/my/shop_orders")
    io.reactivex.Observable<APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> getOrders();

    @retrofit2.http.PUT("v1/my/shop_orders/{id}/stripe_payment_intent")
    io.reactivex.Observable<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> updateStripePaymentIntent(
            @retrofit2.http.Path("id")
            int id
    );

    @retrofit2.http.PUT("v1/my/shop_orders/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> updateOrder(
            @retrofit2.http.Path("id")
            int id
    );
}
