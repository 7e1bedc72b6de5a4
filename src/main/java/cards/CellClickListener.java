/*
 * Lets a ticket cell listener implement only onCellClick. The onTicketClick it inherits from
 * TimetableDrawParams gets a default that forwards the same view and ticket to onCellClick.
 */
package cards;

import app.artist.ArtistDetailItemView;
import app.ticket.view.TimetableDrawParams;

import com.solbevia.fespli.model.Ticket;

/**
 * A ticket view's tap listener for the ticket cells that handle the tap as onCellClick.
 */
public interface CellClickListener extends TimetableDrawParams {
    void onCellClick(ArtistDetailItemView view, Ticket ticket);

    @Override
    default void onTicketClick(ArtistDetailItemView view, Ticket ticket) {
        onCellClick(view, ticket);
    }
}
