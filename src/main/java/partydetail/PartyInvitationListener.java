package partydetail;

import com.solbevia.fespli.model.Ticket;

import party.InvitationMethod;

/**
 * Receives the taps on the party invitation rows.
 */
public interface PartyInvitationListener {
    /** An invitation method row was tapped. */
    void onInvitationMethodClick(InvitationMethod method);

    /** One of the user's tickets, to be added to the party, was tapped. */
    void onTicketClick(Ticket ticket);
}
