/*
 * Acts on the user's answer to the pickup dialog. Only a true answer continues. The API is reached
 * through the fragment's store and state, and updateOrder is called with the order id. The result
 * replaces the fragment's order before updateList redraws the list, and failures go to the default
 * error consumer.
 */
package handlers;

import app.api.ApiServices;
import app.host.MainStore;
import app.questionnaire.ViewUtils;
import app.shoporder.ShopOrderFragment;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.ShopOrder;

import errors.ErrorConsumers;

import io.reactivex.functions.Consumer;

/**
 * Answer of the pickup confirmation: when confirmed, marks the order picked up (PUT of the order)
 * and shows the updated order.
 */
public final class PickupConfirmed implements Consumer<Boolean> {
    public final ShopOrderFragment fragment;
    public final int orderId;

    public PickupConfirmed(ShopOrderFragment fragment, int orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void accept(Boolean confirmed) {
        // Both a null and a false answer end here with no request.
        if (confirmed == null || !confirmed) {
            return;
        }
        MainStore store = FragmentUtils.getStore(fragment);
        AppState state = store == null ? null : store.state;
        ApiServices api = state == null ? null : state.api;
        // A missing store, state or API at any level ends the call silently, with no request and
        // no error shown.
        if (api == null) {
            return;
        }
        // The returned subscription is not kept, so the request runs to its end independently of
        // the fragment.
        ViewUtils.applySchedulers(api.shopOrderApi.updateOrder(orderId)).subscribe(resource -> {
            ShopOrder updated = ShopOrder.Companion.fromResource((APIResource) resource);
            // The order is replaced before updateList so the list is rebuilt from the updated
            // order.
            fragment.shopOrder = updated;
            fragment.updateList();
        }, ErrorConsumers.DEFAULT);
    }
}
