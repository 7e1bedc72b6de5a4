/*
 * Orders lineup items by start date, latest first; an item with no start date sorts last.
 */
package app.state2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LineupItem) t2).getStartDate(), ((LineupItem) t).getStartDate());
    }
}
