/*
 * Implementers write only onTicketClicked; the default onTicketClick inherited from
 * TimetableDrawParams forwards every tap to it with the same view and ticket.
 */
package app.ticket.view;

import app.artist.ArtistDetailItemView;

import com.solbevia.fespli.model.Ticket;

/**
 * A ticket view's tap listener for the rows that handle the tap as onTicketClicked.
 */
public interface TicketViewListener extends TimetableDrawParams {
    void onTicketClicked(ArtistDetailItemView view, Ticket ticket);

    @Override
    default void onTicketClick(ArtistDetailItemView view, Ticket ticket) {
        onTicketClicked(view, ticket);
    }
}
