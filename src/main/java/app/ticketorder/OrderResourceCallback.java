/*
 * Routes an API order resource to a detail fragment, with the index fixed at construction
 * selecting the branch. The reload branch only replaces the fragment's order and redraws. The
 * other branch closes the fragment's progress dialog, shows the completion dialog and pushes the
 * parsed order into the app store.
 */
package app.ticketorder;

import androidx.appcompat.app.AppCompatDialog;

import app.lifecycle.Store;
import app.state.Action;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.TicketOrder;

import io.reactivex.functions.Consumer;

// Shared callback: index 0 reloads the order, any other index finishes a completed payment
public final class OrderResourceCallback implements Consumer {
    public final int index;
    public final TicketOrderDetailFragment fragment;

    public OrderResourceCallback(TicketOrderDetailFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (index) {
            case 0:
                {
                    TicketOrderDetailFragment fragment = this.fragment;
                    APIResource resource = (APIResource) o;
                    TicketOrder.Companion companion = TicketOrder.Companion;
                    // The parsed result is assigned without a null check, so a resource that
                    // parses to null clears the order before the views are updated.
                    fragment.order = companion.fromResource(resource);
                    fragment.updateViews();
                    return;
                }
            default:
                {
                    TicketOrderDetailFragment fragment = this.fragment;
                    APIResource resource = (APIResource) o;
                    AppCompatDialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The completion dialog is shown before parsing, so it appears even when the
                    // resource yields no order.
                    fragment.showOrderCompleteDialog();
                    TicketOrder.Companion companion = TicketOrder.Companion;
                    TicketOrder order = companion.fromResource(resource);
                    // A store update is dispatched only when parsing succeeds and the fragment can
                    // reach a store. Otherwise the dialog change is the only effect.
                    if (order != null) {
                        Store store = FragmentUtils.getStore(fragment);
                        if (store != null) {
                            store.dispatch(new Action.TicketOrderUpdated(order));
                        }
                    }
                    return;
                }
        }
    }
}
