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

/**
 * Cart calls under v1/my, so they rely on the bearer token that the interceptor adds from the
 * stored access token.
 */
public interface ShopCartAPI {

   /**
    * Creates a cart; the reply holds one cart, with included data typed as reservation data.
    */
   @ip.o_2("v1/my/shop_carts")
   xi.g<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> createCart(
           @ip.a_2
           ShopCartParams cartShopParams
   );

   /**
    * Lists the user's carts; unlike the other calls, the primary data is a list.
    */
   @ip.f_2("v1/my/shop_carts")
   xi.g<APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> getCarts();

   @ip.f_2("v1/my/shop_carts/{id}")
   xi.g<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> getCart(
           @ip.s_2("id")
           int id
   );

   /**
    * Increment and decrement are both POSTs with a body; the body says which item and amount, the
    * path only which cart.
    */
   @ip.o_2("v1/my/shop_carts/{cartId}/items/increment")
   xi.g<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> incrementItem(
           @ip.s_2("cartId")
           int cartId,
           @ip.a_2
           IncrementCartItemParams incrementCartItemParams
   );

   @ip.o_2("v1/my/shop_carts/{cartId}/items/decrement")
   xi.g<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> decrementItem(
           @ip.s_2("cartId")
           int cartId,
           @ip.a_2
           DecrementCartItemParams decrementCartItemParams
   );

   /**
    * Removes one item by id and returns the updated cart.
    */
   @ip.b_2("v1/my/shop_carts/{cartId}/items/{itemId}")
   xi.g<APIResource<APIResourceData<ShopCartAttributes, ShopCartRelationships>, List<ReservationIncludedData>, APIResourceMeta>> deleteItem(
           @ip.s_2("cartId")
           int cartId,
           @ip.s_2("itemId")
           int itemId
   );

}
