package app.state2;

import java.util.Comparator;
import comparisons.ComparisonUtils;

/**
 * The arguments are in natural order, so items sort oldest date first, unlike SpotItemOrder.
 */
public final class ScheduleItemOrder<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonUtils.compareValues(((LineupTimetableItem) t).getDate(), ((LineupTimetableItem) t2).getDate());
    }
}
