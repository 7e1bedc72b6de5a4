/*
 * Runnable that forwards each run to the held fragment's onStateChanged, so it can be passed
 * wherever a Runnable callback is expected.
 */
package app.reservation2;

/** Pull to refresh on the dates screen: the reservation is fetched again. */
public final class DatesRefresh implements Runnable {
    public final ReservationDatesFragment fragment;

    public DatesRefresh(ReservationDatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onStateChanged();
    }
}
