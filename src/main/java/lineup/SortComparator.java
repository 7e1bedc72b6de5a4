/*
 * Orders timetable items by date using Kotlin's compareValues, which places a null date before any
 * non-null one. Arguments of any other type fail the cast.
 */
package lineup;

import java.util.Comparator;

import app.state2.LineupTimetableItem;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator<T> implements Comparator {
    @Override
    public final int compare(Object lineupTimetableItem, Object lineupTimetableItem2) {
        LineupTimetableItem lineupTimetableItem3 = (LineupTimetableItem) lineupTimetableItem;
        LineupTimetableItem lineupTimetableItem4 = (LineupTimetableItem) lineupTimetableItem2;
        return ComparisonsKt.compareValues(lineupTimetableItem3.getDate(), lineupTimetableItem4.getDate());
    }
}
