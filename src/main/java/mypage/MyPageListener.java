/*
 * Receives the taps that MyPageViewHolder's rows route out: date and party rows, section header
 * actions, description rows and ticket selection.
 */
package mypage;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;

public interface MyPageListener {
    void onDateClicked(Ticket ticket, FestivalDate festivalDate);

    void onItemActionClicked(MyPageItemType myPageItemType);

    void onItemClicked(MyPageItemType myPageItemType);

    void onPartyClicked(Ticket ticket, Party party);

    void onTicketSelected(Ticket ticket);
}
