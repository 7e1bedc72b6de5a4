/*
 * Declares the callback that receives a tapped reservation orderable.
 */
package app.reservation2;

import com.solbevia.fespli.model.ReservationOrderable;

public interface OrderableClickListener {
    void onOrderableClick(ReservationOrderable orderable);
}
