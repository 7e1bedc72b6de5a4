/*
 * Lets date cells ask whether a date is selectable and report taps.
 */
package app.pickup;

import com.solbevia.fespli.model.PickupDate;

public interface PickupDateClickListener {
	boolean isSelectable(PickupDate date);

	void onDateSelected(PickupDate date);
}
