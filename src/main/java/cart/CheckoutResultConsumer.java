/*
 * Handles two checkout streams for ShopCartFragment, chosen by index. Index 0 takes a Pair of
 * CustomerAddress and ShopCart, stores both and re-renders with card payment preselected. Any
 * other index parses an APIResource into a ShopOrder and dispatches it to the app Store.
 */
package cart;

import app.state.Action;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;

import app.util.FragmentUtils;

import io.reactivex.functions.Consumer;

import app.lifecycle.Store;

import kotlin.Pair;

public final class CheckoutResultConsumer implements Consumer {

    public final int index;

    public final ShopCartFragment fragment;

    public CheckoutResultConsumer(ShopCartFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ShopCartFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                fragment.customerAddress = (CustomerAddress) pair.getFirst();
                fragment.cart = (ShopCart) pair.getSecond();
                // Each new address and cart pair resets the payment method to CARD before
                // renderCart runs, replacing any earlier choice.
                fragment.paymentMethodType = PaymentMethodType.CARD;
                fragment.renderCart();
                return;
            }
            default: {
                ShopCartFragment fragment = this.fragment;
                APIResource resource = (APIResource) obj;
                ShopOrder order = ShopOrder.Companion.fromResource(resource);
                // If the resource does not parse or the fragment has no Store, the call ends
                // silently and no error is shown.
                if (order != null) {
                    Store store = FragmentUtils.findStore(fragment);
                    if (store != null) {
                        store.dispatch(new Action.ShopOrderUpdated(order));
                    }
                }
                return;
            }
        }
    }
}
