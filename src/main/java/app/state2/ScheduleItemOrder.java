/*
 * Comparator that orders LineupTimetableItem objects by getDate ascending, with a null date before
 * any other.
 */
package app.state2;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ScheduleItemOrder<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LineupTimetableItem) t).getDate(), ((LineupTimetableItem) t2).getDate());
    }
}
