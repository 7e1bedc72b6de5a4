/*
 * Predicate that matches any Ticket by ticketId against the ticket captured at construction. A
 * null argument is rejected before the comparison, and other fields are ignored.
 */
package app.state;

import com.solbevia.fespli.model.Ticket;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TicketMatcher extends Lambda implements Function1 {
    public final Ticket $ticket;

    public TicketMatcher(Ticket ticket) {
        super(1);
        this.$ticket = ticket;
    }

    @Override
    public final Object invoke(Object value) {
        Ticket ticket = (Ticket) value;
        Intrinsics.checkNotNullParameter(ticket, "it");
        return ticket.ticketId == this.$ticket.ticketId;
    }
}
