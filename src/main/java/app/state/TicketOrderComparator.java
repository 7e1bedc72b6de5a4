package app.state;

import com.solbevia.fespli.model.TicketOrder;
import java.util.Comparator;

/**
 * Both arguments are cast to TicketOrder; anything else throws ClassCastException.
 */
public final class TicketOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return wj.a_2.b(Boolean.valueOf(((TicketOrder) first).createdAt.compareTo(((TicketOrder) first).createdAt) > 0), Boolean.valueOf(((TicketOrder) second).createdAt.compareTo(((TicketOrder) second).createdAt) > 0));
    }
}
