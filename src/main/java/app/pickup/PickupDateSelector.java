/*
 * Implemented by the fragment hosting PickupDateDialog to judge and receive chosen pickup dates.
 */
package app.pickup;

import com.solbevia.fespli.model.PickupDate;

public interface PickupDateSelector {
	void onDateChosen(PickupDateDialog dialog, PickupDate date);

	boolean isSelectable(PickupDate date);
}
