/*
 * Callback that receives the customer and festival date of a tapped date row.
 */
package app.reservation2;

import app.state2.CustomerState;
import com.solbevia.fespli.model.FestivalDate;

public interface OnDateSelectedListener {
    void onDateSelected(CustomerState customer, FestivalDate date);
}
