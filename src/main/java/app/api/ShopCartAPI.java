/*
 * Declares the Retrofit calls for the signed-in user's shop carts, each returning a cold RxJava2
 * Observable of the shared APIResource envelope: data, a list of ReservationIncludedData and meta.
 * getCarts puts a list of cart resources in data, while every other call, including the mutations,
 * answers with a single cart resource. Every call passes through ApiInterceptor mode 0, so a
 * non-2xx reply reaches subscribers as an ApiErrorException.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.DecrementCartItemParams;
import com.solbevia.fespli.api.IncrementCartItemParams;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopCartAttributes;
import com.solbevia.fespli.api.ShopCartParams;
import com.solbevia.fespli.api.ShopCartRelationships;

import java.util.List;

public interface ShopCartAPI {

   @retrofit2.http.POST("v1/my/shop_carts")
   io.reactivex.Observable<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> createCart(
           @retrofit2.http.Body
           ShopCartParams cartShopParams
   );

   @retrofit2.http.GET("v1/my/shop_carts")
   io.reactivex.Observable<APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> getCarts();

   /**
    * getCart(42) sends GET v1/my/shop_carts/42. Because ApiInterceptor sets no-cache unless
    * X-Api-Request-Mode asks for CACHE, this goes to the network by default.
    */
   @retrofit2.http.GET("v1/my/shop_carts/{id}")
   io.reactivex.Observable<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> getCart(
           @retrofit2.http.Path("id")
           int id
   );

   /**
    * Path ints are written in decimal: incrementItem(7, params) posts params as JSON to
    * v1/my/shop_carts/7/items/increment. decrementItem below follows the same shape.
    */
   @retrofit2.http.POST("v1/my/shop_carts/{cartId}/items/increment")
   io.reactivex.Observable<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> incrementItem(
           @retrofit2.http.Path("cartId")
           int cartId,
           @retrofit2.http.Body
           IncrementCartItemParams incrementCartItemParams
   );

   @retrofit2.http.POST("v1/my/shop_carts/{cartId}/items/decrement")
   io.reactivex.Observable<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> decrementItem(
           @retrofit2.http.Path("cartId")
           int cartId,
           @retrofit2.http.Body
           DecrementCartItemParams decrementCartItemParams
   );

   /**
    * Removes one item by its id within the cart. Unlike increment and decrement it sends no body,
    * yet the reply is still a single cart resource.
    */
   @retrofit2.http.DELETE("v1/my/shop_carts/{cartId}/items/{itemId}")
   io.reactivex.Observable<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> deleteItem(
           @retrofit2.http.Path("cartId")
           int cartId,
           @retrofit2.http.Path("itemId")
           int itemId
   );

}
