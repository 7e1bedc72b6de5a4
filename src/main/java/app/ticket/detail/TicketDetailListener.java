/*
 * Callbacks for ticket detail rows: item taps, the registration and transfer buttons, and adding
 * or leaving a party, each passing the row's data.
 */
package app.ticket.detail;

import app.state2.PartyDetail;

import com.solbevia.fespli.model.Ticket;

public interface TicketDetailListener {

    void onAddParty(PartyDetail partyDetail);

    void onFestivalDateClick(TicketDetailItem.FestivalDateItem festivalDateItem);

    void onLeaveParty(PartyDetail partyDetail);

    void onPartyItemClick(TicketDetailItem.PartyItem partyItem);

    void onRegistrationClick();

    void onTicketClick(Ticket ticket);

    void onTransferClick();

}
