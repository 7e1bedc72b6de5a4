/*
 * Compares festival dates by start timestamp, substituting Long.MAX_VALUE for a missing start.
 */
package app.state2;

import entity.FestivalDateEntity;
import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

// Orders by start time; entries without one sort last.
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Date date = ((FestivalDateEntity) t).startAt;
        // Two entries with no start compare equal, so their relative order is left to the sort.
        Long valueOf = date == null ? Long.MAX_VALUE : date.getTime();
        Date date2 = ((FestivalDateEntity) t2).startAt;
        return ComparisonsKt.compareValues(valueOf, date2 != null ? date2.getTime() : Long.MAX_VALUE);
    }
}
