package app.api;

import ip.f_2;
import ip.i_2;
import ip.s_2;

/**
 * The shop list and a single orderable share the MerchMeta meta type, while a single shop has no
 * meta.
 */
public interface ShopApi {
    @f_2(value = "v1/shops")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.ShopData>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.MerchMeta>> getShops();

    /**
     * The requestMode value is sent as the X-Api-Request-Mode header, and the reply carries the
     * shop's orderables in its included list.
     */
    @f_2(value = "v1/shops/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ShopData, java.util.List<com.solbevia.fespli.api.ShopOrderableData>, com.solbevia.fespli.api.Nothing>> getShop(@s_2(value = "id") int id, @i_2(value = "X-Api-Request-Mode") java.lang.String requestMode);

    /**
     * Returns one orderable, with shop data in its included list.
     */
    @f_2(value = "v1/shop_orderables/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ShopOrderableData, java.util.List<com.solbevia.fespli.api.ShopData>, com.solbevia.fespli.api.MerchMeta>> getShopOrderable(@s_2(value = "id") int id);
}
