/*
 * Orders ticket bundles by the ticketId of each bundle's first ticket, highest first.
 */
package app.state2;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import com.solbevia.fespli.model.Ticket;

import java.util.Comparator;

public final class ItemTicketComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The second argument's id is read first and passed first to compareValues, which reverses
        // the natural order; a bundle with no tickets counts as id 0.
        Ticket ticket = CollectionsKt.firstOrNull(((TicketBundle) t2).tickets);
        Integer valueOf = ticket == null ? 0 : ticket.ticketId;
        Ticket ticket2 = CollectionsKt.firstOrNull(((TicketBundle) t).tickets);
        return ComparisonsKt.compareValues(valueOf, ticket2 != null ? ticket2.ticketId : 0);
    }
}
