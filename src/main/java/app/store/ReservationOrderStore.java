/*
 * Binds ListStore to reservation_orders.json with ReservationOrder elements; load and save come
 * from ListStore.
 */
package app.store;

import com.solbevia.fespli.model.ReservationOrder;

/** The tenant's ReservationOrder list, kept as reservation_orders.json. */
public final class ReservationOrderStore extends ListStore<ReservationOrder> {
    public ReservationOrderStore(String prefix) {
        super(prefix, "reservation_orders.json", ReservationOrder.class);
    }
}
