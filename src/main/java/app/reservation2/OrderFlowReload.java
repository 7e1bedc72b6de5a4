/*
 * Runnable passed where a completion callback is expected. Each run calls loadTickets on the held
 * detail fragment, and it keeps no state of its own.
 */
package app.reservation2;

/** Runs once an order flow has finished: the reservation's tickets and orders are loaded again. */
public final class OrderFlowReload implements Runnable {
    public final ReservationDetailFragment fragment;

    public OrderFlowReload(ReservationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadTickets();
    }
}
