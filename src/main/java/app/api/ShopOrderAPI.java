package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CreateShopOrderParams;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopOrderAttributes;
import com.solbevia.fespli.api.ShopOrderRelationships;

import java.util.List;

/**
 * Shop order calls under v1/my, authorized by the stored bearer token.
 */
public interface ShopOrderAPI {
    @ip.o_2("v1/my/shop_orders")
    xi.g<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> createOrder(
            @ip.a_2
            CreateShopOrderParams params
    );

    @ip.f_2("v1/my/shop_orders/{id}")
    xi.g<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> getOrder(
            @ip.s_2("id")
            int id
    );

    @ip.f_2("v1/my/shop_orders")
    xi.g<APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> getOrders();

    /**
     * A PUT without a body; only the order id is sent.
     */
    @ip.p_2("v1/my/shop_orders/{id}/stripe_payment_intent")
    xi.g<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> updateStripePaymentIntent(
            @ip.s_2("id")
            int id
    );

    /**
     * Also a PUT without a body, so nothing about the order is changed by client data.
     */
    @ip.p_2("v1/my/shop_orders/{id}")
    xi.g<APIResource<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>, List<ReservationIncludedData>, APIResourceMeta>> updateOrder(
            @ip.s_2("id")
            int id
    );
}
