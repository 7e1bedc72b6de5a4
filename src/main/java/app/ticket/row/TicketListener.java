/*
 * Callback interface whose one method receives the tapped row view together with the ticket its
 * button carried.
 */
package app.ticket.row;

import com.solbevia.fespli.model.Ticket;

/**
 * Receives the transfer taps of the ticket rows in a ticket bundle.
 */
public interface TicketListener {
    void onTicketTransfer(TicketRowView ticketView, Ticket ticket);
}
