/*
 * Runnable that nulls the fragment's tileOverlay when run, so later steps see no pending overlay.
 */
package app.reservation3;

/** Runs after the camera has reached the area: the pending overlay has been added, so it is cleared. */
public final class PendingOverlayReset implements Runnable {
    public final ReservationSpaceFragment fragment;

    public PendingOverlayReset(ReservationSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.tileOverlay = null;
    }
}
