package partydetail;

import com.solbevia.fespli.model.Ticket;

/**
 * Receives the user actions raised by the party detail rows.
 */
public interface PartyDetailListener {

    /** Calls when ticket item is clicked. */
    void onTicketClick(Ticket ticket);

    /** Calls when leave button is clicked. */
    void onLeaveClick();

    /** Calls when add button is clicked. */
    void onAddClick();
}
