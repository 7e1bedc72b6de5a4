package app.reservation2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet of the reservation screens that closes once its orderable has been placed.
 */
public class ReservationBottomSheet extends BottomSheetDialogFragment {
}
