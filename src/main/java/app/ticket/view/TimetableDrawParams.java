/*
 * Single-method interface, so it can be given as a lambda; TicketViewListener extends it with a
 * forwarding default.
 */
package app.ticket.view;

import app.artist.ArtistDetailItemView;

import com.solbevia.fespli.model.Ticket;

/**
 * Receives the taps on a ticket view. The ticket views take it in their bind methods and pass the
 * view and the ticket it shows.
 */
public interface TimetableDrawParams {
    void onTicketClick(ArtistDetailItemView view, Ticket ticket);
}
