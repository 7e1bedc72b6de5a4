/*
 * Runnable that opens the fragment's pending route, if there is one, through onPageChanged.
 */
package app.ticketorder;

import app.state2.DeepLink;

/** Posted on resume: a route that arrived before the screen had a context is opened now. */
public final class PendingRouteTask implements Runnable {
    public final TicketOrderFragment fragment;

    public PendingRouteTask(TicketOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DeepLink route = fragment.pendingRoute;
        if (route != null) {
            // The field is cleared before onPageChanged, so a second run of this task, or a
            // re-entrant call, cannot open the same route twice.
            fragment.pendingRoute = null;
            fragment.onPageChanged(route);
        }
    }
}
