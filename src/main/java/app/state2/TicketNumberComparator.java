/*
 * Orders tickets by ticketId in ascending order, with the arguments passed in their natural order.
 */
package app.state2;

import kotlin.comparisons.ComparisonsKt;

import com.solbevia.fespli.model.Ticket;

import java.util.Comparator;

public final class TicketNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Ticket) t).ticketId, ((Ticket) t2).ticketId);
    }
}
