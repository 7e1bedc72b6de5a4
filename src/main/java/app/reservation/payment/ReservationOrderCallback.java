/*
 * A single-method callback that receives a Reservation together with a list of ReservationOrder
 * values.
 */
package app.reservation.payment;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;

import java.util.List;

public interface ReservationOrderCallback {
    void onReservationOrdersChanged(Reservation reservation, List<ReservationOrder> list);
}
