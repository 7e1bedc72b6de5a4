/*
 * Success callback for a cancel request. It clears the fragment's pending request, dismisses the
 * progress dialog, then dispatches a new order list to the store without the cancelled order.
 */
package app.reservation2;

import app.analytics.event.DialogHost;
import app.lifecycle.Store;
import app.state.Action;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.ReservationOrder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The order was cancelled on the server: the progress closes and the store's orders lose that
 * order.
 */
public final class OrderCancelledConsumer implements Consumer<Object> {
    public final ReservationDetailFragment fragment;
    public final ReservationOrder order;

    public OrderCancelledConsumer(ReservationDetailFragment fragment, ReservationOrder order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void accept(Object response) {
        // Cleared before the store lookup, so the request counts as finished even when no store or
        // orders are found below.
        fragment.pendingRequest = null;
        DialogHost.DefaultImpls.dismissProgress(fragment);
        Store store = FragmentUtils.findStore(fragment);
        AppState state = store != null ? (AppState) store.state : null;
        // With no store, no state or no loaded orders, nothing is dispatched.
        if (state == null || state.reservationOrders == null) {
            return;
        }
        // A new list is built rather than changing the state's list. Example: orders with ids 1, 2
        // and 3, with order 2 cancelled, give 1 and 3.
        List<ReservationOrder> orders = new ArrayList<>();
        for (ReservationOrder each : state.reservationOrders) {
            if (each.id != order.id) {
                orders.add(each);
            }
        }
        store.dispatch(new Action.LoadReservationOrders(orders));
    }
}
