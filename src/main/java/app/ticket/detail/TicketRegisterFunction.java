/*
 * Turns a confirmation flag into the next step of registering a ticket to a party. A false flag
 * emits FALSE at once. A true flag shows a progress dialog on the fragment and calls
 * registerTicket on the party API with the party id and the ticket id. The response is mapped
 * through ShopDetailResultHandler.successMapper, so a successful call emits TRUE. The fragment,
 * context, API, party detail and ticket are fixed at construction and checked for null on each
 * call.
 */
package app.ticket.detail;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.questionnaire.ViewUtils;
import app.state2.PartyDetail;

import io.reactivex.functions.Function;

import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class TicketRegisterFunction implements Function {
    public final TicketDetailFragment owner;
    public final Context context;
    public final ApiServices api;
    public final PartyDetail partyDetail;
    public final Ticket ticket;

    public TicketRegisterFunction(TicketDetailFragment ticketDetailFragment, Context context, ApiServices api, PartyDetail partyDetail, Ticket ticket) {
        owner = ticketDetailFragment;
        this.context = context;
        this.api = api;
        this.partyDetail = partyDetail;
        this.ticket = ticket;
    }

    @Override
    public final Object apply(Object value) {
        TicketDetailFragment fragment = this.owner;
        Context context = this.context;
        ApiServices api = this.api;
        PartyDetail partyDetail = this.partyDetail;
        Ticket ticket = this.ticket;
        // A null flag fails the non-null check below with an exception before any dialog or
        // request.
        Boolean cf = (Boolean)value;
        TicketDetailFragment.Companion companion = TicketDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$c");
        Intrinsics.checkNotNullParameter(api, "$api");
        Intrinsics.checkNotNullParameter(partyDetail, "$partyDetail");
        Intrinsics.checkNotNullParameter(ticket, "$ticket");
        Intrinsics.checkNotNullParameter(cf, "it");

        Observable result;
        // When the flag is false, no progress dialog is shown and no request is made.
        if (!cf) {
            Boolean falseValue = Boolean.FALSE;
            result = Observable.just(falseValue);
        } else {
            // The progress dialog is shown before the request Observable is built; nothing in this
            // function dismisses it.
            DialogHost.DefaultImpls.showProgress(fragment, context, context.getString(R.string.ticket_registration_progress), "");
            result = ViewUtils.toObservable(api.partyApi.registerTicket(partyDetail.party.id, ticket.ticketId)).map(ShopDetailResultHandler.successMapper);
        }

        return result;
    }
}
