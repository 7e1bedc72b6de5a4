/*
 * Callbacks that the reservation list's holders and the pass adapter fire when a reservation, task
 * action, pass bundle or information row is tapped.
 */
package app.reservation2;

import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Reservation;

public interface ReservationActionListener {

     void onReservationClicked(Reservation reservation);

     void onActionClicked(ReservationAction action);

     void onPassClicked(PassBundle passBundle);

     void onInfoClicked(Information information);
}
