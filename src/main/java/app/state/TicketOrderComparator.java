/*
 * Orders ticket orders by createdAt, oldest first, by comparing two Booleans, where false sorts
 * before true. For example, a later first gives (true, false) and a positive result, while equal
 * dates give (false, false) and 0.
 */
package app.state;

import com.solbevia.fespli.model.TicketOrder;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TicketOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Boolean.valueOf(((TicketOrder) first).createdAt.compareTo(((TicketOrder) second).createdAt) > 0), Boolean.valueOf(((TicketOrder) second).createdAt.compareTo(((TicketOrder) first).createdAt) > 0));
    }
}
