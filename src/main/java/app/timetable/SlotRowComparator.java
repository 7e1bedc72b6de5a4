/*
 * Orders slot rows by their earliest start, ascending.
 */
package app.timetable;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SlotRowComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SlotRow) first).minStart, ((SlotRow) second).minStart);
    }
}
