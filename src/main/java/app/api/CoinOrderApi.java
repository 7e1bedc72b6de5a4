package app.api;

import ip.a_2;
import ip.b_2;
import ip.f_2;
import ip.p_2;
import ip.o_2;
import ip.s_2;
import ip.t_2;

/**
 * Coin purchase flow: list orderables, create an order, then work on its Stripe payment intent by
 * order id.
 */
public interface CoinOrderApi {
    @f_2(value = "v1/coin_orderables")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.CoinOrderableData>, java.util.List<com.solbevia.fespli.api.CoinOrderableCategoryData>, com.solbevia.fespli.api.APIResourceMeta>> getCoinOrderables();

    /**
     * Looks up one order of the signed-in user by its numeric id.
     */
    @f_2(value = "v1/my/coin_orders/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getCoinOrder(@s_2(value = "id") int id);

    /**
     * Orderables are found by name, not id; the code goes along as a query parameter.
     */
    @f_2(value = "v1/coin_orderables/{name}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderableData, java.util.List<com.solbevia.fespli.api.CoinOrderableCategoryData>, com.solbevia.fespli.api.APIResourceMeta>> getCoinOrderable(@s_2(value = "name") java.lang.String name, @t_2(value = "code") java.lang.String code);

    /**
     * The params object is the request body; the created order comes back with its included data.
     */
    @o_2(value = "v1/my/coin_orders")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createCoinOrder(@a_2 com.solbevia.fespli.api.CreateCoinOrderParams params);

    /**
     * Unlike the other paths here, this one begins with a slash.
     */
    @b_2(value = "/v1/my/coin_orders/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> deleteCoinOrder(@s_2(value = "id") int id);

    /**
     * Works on the payment intent of an existing order, so the order must be created first.
     */
    @p_2(value = "v1/my/coin_orders/{id}/stripe_payment_intent")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> patchStripePaymentIntent(@s_2(value = "id") int id);

    /**
     * Confirmation is a separate step that uses the same order id as the payment intent call.
     */
    @p_2(value = "v1/my/coin_orders/{id}/stripe_payment_intent/confirm")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.CoinOrderData, java.util.List<com.solbevia.fespli.api.CoinOrderIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> confirmStripePaymentIntent(@s_2(value = "id") int id);
}
