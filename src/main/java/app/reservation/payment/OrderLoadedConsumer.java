/*
 * An RxJava consumer bound to one order detail fragment. It converts each resource it receives
 * into an order, and when that works, writes the order to the fragment and redraws the action
 * area.
 */
package app.reservation.payment;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.ReservationOrder;

import io.reactivex.functions.Consumer;

/** The order was fetched again: the screen shows the fresh copy (a response that does not parse keeps the old one). */
public final class OrderLoadedConsumer implements Consumer<APIResource> {
    public final ReservationOrderDetailFragment fragment;

    public OrderLoadedConsumer(ReservationOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(APIResource resource) {
        ReservationOrder order = ReservationOrder.Companion.fromResource(resource);
        if (order != null) {
            // The order is stored first so that the render which follows sees it.
            fragment.reservationOrder = order;
            fragment.renderActionArea();
        }
    }
}
