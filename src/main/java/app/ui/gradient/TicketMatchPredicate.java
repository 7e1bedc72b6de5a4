/*
 * Kotlin one-argument function that returns true when the given Ticket has the same ticketId as
 * the target ticket captured at construction.
 */
package app.ui.gradient;

import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TicketMatchPredicate extends Lambda implements Function1 {
    public final Ticket target;

    public TicketMatchPredicate(Ticket ticket) {
        super(1);
        this.target = ticket;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        Ticket ticket = (Ticket) value;
        // A null ticket throws here before any comparison is made.
        Intrinsics.checkNotNullParameter(ticket, "it");
        return Boolean.valueOf(ticket.ticketId == this.target.ticketId);
    }
}
