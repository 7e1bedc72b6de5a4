/*
 * Declares Retrofit endpoints for the signed-in user's carts: listing, creating and fetching
 * carts, removing items, changing item counts and setting or clearing a pickup date. Every call
 * except getCarts returns the single affected cart. All replies include the related reservation
 * records and metadata, so callers can refresh their view from the reply without a second fetch.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CartAttributes;
import com.solbevia.fespli.api.CartParams;
import com.solbevia.fespli.api.CartRelationships;
import com.solbevia.fespli.api.DecrementCartItemParams;
import com.solbevia.fespli.api.IncrementCartItemParams;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.UpdateCartPickupDateParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CartApi {
    /**
     * Returns every cart as a list, unlike the other calls, which each return one cart record.
     */
    @GET("v1/my/carts")
    io.reactivex.Observable<APIResource<List<APIResourceData<CartAttributes, CartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> getCarts();

    @POST("v1/my/carts")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> createCart(@Body CartParams params);

    @GET("v1/my/carts/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> getCart(@Path("id") int id);

    /**
     * Both ids are path segments. The reply is the cart after the item has been removed.
     */
    @DELETE("v1/my/carts/{cartId}/items/{itemId}")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> deleteCartItem(@Path("cartId") int cartId, @Path("itemId") int itemId);

    /**
     * PUT sets the pickup date from the body on the same path that the DELETE below clears.
     */
    @PUT("v1/my/carts/{cartId}/pickup_date")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> updateCartPickupDate(@Path("cartId") int cartId, @Body UpdateCartPickupDateParams params);

    @DELETE("v1/my/carts/{cartId}/pickup_date")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> deleteCartPickupDate(@Path("cartId") int cartId);

    /**
     * Increment and decrement are separate POST actions, each taking its own params body.
     */
    @POST("v1/my/carts/{cartId}/items/increment")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> incrementCartItem(@Path("cartId") int cartId, @Body IncrementCartItemParams params);

    @POST("v1/my/carts/{cartId}/items/decrement")
    io.reactivex.Observable<APIResource<APIResourceData<CartAttributes, CartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> decrementCartItem(@Path("cartId") int cartId, @Body DecrementCartItemParams params);
}
