/*
 * Callback through which the adapter's order cells report the tapped order.
 */
package app.ticketorder;

import com.solbevia.fespli.model.TicketOrder;

public interface TicketOrderListener {
    void onTicketOrderSelected(TicketOrder order);
}
