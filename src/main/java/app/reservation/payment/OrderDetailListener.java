/*
 * Callback that receives the reservation order a user chose to open.
 */
package app.reservation.payment;

import com.solbevia.fespli.model.ReservationOrder;

public interface OrderDetailListener {
    void showOrderDetail(ReservationOrder reservationOrder);
}
