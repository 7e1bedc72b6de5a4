/*
 * Lets a ticket row handle taps by writing only bind; the default onTicketClick forwards the same
 * view and ticket to it.
 */
package tickets;

import app.artist.ArtistDetailItemView;
import app.ticket.view.TimetableDrawParams;

import com.solbevia.fespli.model.Ticket;

/**
 * A ticket view's tap listener for the rows that handle the tap as bind(view, ticket).
 */
public interface TicketBinder extends TimetableDrawParams {
    void bind(ArtistDetailItemView view, Ticket ticket);

    @Override
    default void onTicketClick(ArtistDetailItemView view, Ticket ticket) {
        bind(view, ticket);
    }
}
