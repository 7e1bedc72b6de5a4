/*
 * Acts as the host of a ticket picker sheet for one reservation, offering the given tickets with
 * nothing preselected and one pick at a time. Title and footer text come from string resources in
 * the parent router's store context, each with a fallback. Once a ticket is picked, the sheet
 * closes and the parent is asked to show the party detail dialog for that reservation and ticket.
 */
package app.reservation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.pelvitec.PelviTecHost;
import app.pelvitec.PelviTecSheet;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class PelviTecPresenter implements PelviTecHost {

    public final ReservationActionRouter parent;

    public final ReservationActionRouter.ActionTarget callback;

    public final Reservation reservation;

    public final ArrayList<Ticket> tickets;

    public PelviTecPresenter(@NonNull ReservationActionRouter parent, @NonNull ReservationActionRouter.ActionTarget callback, @NonNull Reservation reservation, @NonNull ArrayList<Ticket> tickets) {
        this.parent = parent;
        this.callback = callback;
        this.reservation = reservation;
        this.tickets = tickets;
    }

    @Nullable
    @Override
    public String getFooterButtonTitle() {
        ReservationActionRouter router = this.parent;
        // Falls back to "Next" when the string resource is missing.
        String title = ViewUtils.getStringOrNull(router.store.state.context, "ticket_picker_next");
        if (title == null) {
            title = "Next";
        }
        return title;
    }

    @Nullable
    @Override
    public String getHeaderDescription() {
        return "";
    }

    @NonNull
    @Override
    public String getSheetTitle() {
        ReservationActionRouter router = this.parent;
        // Falls back to an empty title when the string resource is missing.
        String title = ViewUtils.getStringOrNull(router.store.state.context, "ticket_picker_title");
        if (title == null) {
            title = "";
        }
        return title;
    }

    @NonNull
    @Override
    public ArrayList<Ticket> getSelectedTickets() {
        // A new empty list on each call, so the sheet starts with no ticket chosen.
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public ArrayList<Ticket> getTickets() {
        return this.tickets;
    }

    @Override
    public boolean allowsMultipleSelection() {
        // One ticket at a time.
        return false;
    }

    @Override
    public boolean isFooterEnabled(@NonNull PelviTecSheet sheet) {
        // The footer button turns on only once the sheet has at least one selected ticket.
        return !sheet.getSelectedTickets().isEmpty();
    }

    @Override
    public boolean canSelectTicket(@NonNull PelviTecSheet sheet, @NonNull Ticket ticket) {
        return true;
    }

    @Override
    public void onTicketsSelected(@NonNull PelviTecSheet sheet, @NonNull ArrayList<Ticket> tickets) {
        // The sheet closes first; an empty selection then stops with nothing further shown.
        sheet.closeSheet();
        Ticket ticket = CollectionsKt.firstOrNull(tickets);
        if (ticket == null) {
            return;
        }
        // Only the first ticket is used, which matches the single-selection setting above.
        this.parent.showPartyDetailDialog(this.callback, this.reservation, ticket);
    }
}
