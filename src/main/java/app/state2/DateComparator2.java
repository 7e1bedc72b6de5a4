/*
 * Orders timetable items by date, latest first, because it compares the second argument's date
 * against the first's. An item with no date is treated as the epoch, so undated items sort after
 * all dated ones.
 */
package app.state2;

import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

public final class DateComparator2<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        LineupTimetableItem secondItem = (LineupTimetableItem)second;
        Date secondDate = secondItem.getDate();
        Date date = secondDate != null ? secondDate : new Date(0L);
        LineupTimetableItem firstItem = (LineupTimetableItem)first;
        Date firstDate = firstItem.getDate();
        return ComparisonsKt.compareValues(date, firstDate != null ? firstDate : new Date(0L));
    }
}
