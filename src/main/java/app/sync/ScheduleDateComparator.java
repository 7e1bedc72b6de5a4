/*
 * Orders TimetableSheet items by the start time of their date.
 */
package app.sync;

import java.util.Comparator;
import java.util.Date;

import app.state2.TimetableSheet;
import kotlin.comparisons.ComparisonsKt;

public final class ScheduleDateComparator<T> implements Comparator<T> {

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        Date date = ((TimetableSheet) first).date.startAt;
        // A null startAt maps to Long.MAX_VALUE, so sheets without a start time sort after all
        // dated ones.
        Long time = date == null ? Long.MAX_VALUE : date.getTime();
        Date date2 = ((TimetableSheet) second).date.startAt;
        return ComparisonsKt.compareValues(time, date2 != null ? date2.getTime() : Long.MAX_VALUE);
    }
}
