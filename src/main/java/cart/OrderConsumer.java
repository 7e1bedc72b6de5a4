/*
 * Handles three kinds of result for ShopCartFragment, chosen by index: 0 is a refresh failure, 1
 * is a created shop order, and any other index is a created GarviDor. Branch 1 chains into a
 * confirmation dialog whose emitted value goes to CallbackHandler along with the parsed order. The
 * default branch clears payment state and dispatches the GarviDor to the app Store. Both branches
 * that receive a resource hide the progress dialog first.
 */
package cart;

import android.app.Dialog;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.Action;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.ShopOrder;

import app.analytics.event.DialogHost;

import app.util.FragmentUtils;

import io.reactivex.internal.functions.Functions;

import app.handlers.CallbackHandler;

import io.reactivex.functions.Consumer;

import app.lifecycle.Store;

public final class OrderConsumer implements Consumer {

    public final int index;

    public final ShopCartFragment fragment;

    public OrderConsumer(ShopCartFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ShopCartFragment fragment = this.fragment;
                Throwable error = (Throwable) obj;
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                // The refresh spinner is stopped before the error dialog appears;
                // swipeRefreshLayout is dereferenced without a null check, so it must already be
                // set.
                swipeRefreshLayout.setRefreshing(false);
                Context context = fragment.requireContext();
                DialogHost.DefaultImpls.showError(fragment, context, null, error);
                return;
            }
            case 1: {
                ShopCartFragment fragment = this.fragment;
                APIResource resource = (APIResource) obj;
                Dialog progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    // hide leaves the dialog instance in place rather than dismissing it, and the
                    // step is skipped when no progress dialog exists.
                    progressDialog.hide();
                }
                ShopOrder order = ShopOrder.Companion.fromResource(resource);
                // A resource that does not parse to a ShopOrder ends here, with the progress
                // dialog hidden and no message shown.
                if (order != null) {
                    Context context = fragment.requireContext();
                    // mask 56: the last three arguments take their default values
                    fragment.subscription = DialogHost.DefaultImpls.confirmWithDefaults(fragment, context, null,
                            FragmentUtils.getLocalizedString(fragment, "shop_cart_order_pay_confirm_message"), null,
                            null, false, 56, null).subscribe(new CallbackHandler(fragment, order, 13),
                            Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
                return;
            }
            default: {
                ShopCartFragment fragment = this.fragment;
                APIResource resource = (APIResource) obj;
                Dialog progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.hide();
                }
                // Payment state is reset before the Store lookup, so it is cleared on every
                // success, even when no Store is found.
                fragment.resetPaymentState();
                Store store = FragmentUtils.findStore(fragment);
                if (store != null) {
                    // Unlike the shop order path, the GarviDor is built directly from the
                    // resource without a null check.
                    GarviDor order = new GarviDor(resource);
                    store.dispatch(new Action.GarviDorUpdated(order));
                }
                return;
            }
        }
    }
}
