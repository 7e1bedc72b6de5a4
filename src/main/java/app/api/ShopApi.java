/*
 * Declares Retrofit GETs for the shop list, for one shop with its orderables, and for one
 * orderable with its shops.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ShopApi {
    @GET(value = "v1/shops")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.ShopData>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.MerchMeta>> getShops();

    /**
     * requestMode is sent as the X-Api-Request-Mode header, and Retrofit skips the header when the
     * value is null.
     */
    @GET(value = "v1/shops/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ShopData, java.util.List<com.solbevia.fespli.api.ShopOrderableData>, com.solbevia.fespli.api.Nothing>> getShop(@Path(value = "id") int id, @Header(value = "X-Api-Request-Mode") java.lang.String requestMode);

    /**
     * The reverse of getShop: the orderable is the main record and the shops form the included
     * list.
     */
    @GET(value = "v1/shop_orderables/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ShopOrderableData, java.util.List<com.solbevia.fespli.api.ShopData>, com.solbevia.fespli.api.MerchMeta>> getShopOrderable(@Path(value = "id") int id);
}
