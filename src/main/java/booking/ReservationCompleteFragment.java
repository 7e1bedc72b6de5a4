package booking;

import androidx.fragment.app.Fragment;

/**
 * The screen shown once a reservation's orders are placed; it reads the reservation from its
 * "reservation" argument.
 */
public final class ReservationCompleteFragment extends Fragment {
}
