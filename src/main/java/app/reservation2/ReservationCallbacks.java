package app.reservation2;

import io.reactivex.functions.Consumer;

/**
 * Shared callbacks for requests whose failure shows nothing to the user.
 */
public final class ReservationCallbacks {
    /** Prints a failed request's error and drops it. */
    public static final Consumer<Throwable> DISCLOSURE = Throwable::printStackTrace;
}
