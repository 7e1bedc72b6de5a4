/*
 * Gives each timetable item a sort key in epoch milliseconds: its own start time, else its date's
 * start, else Long.MAX_VALUE, so in an ascending sort it comes after items with a time.
 */
package app.state2;

import com.solbevia.fespli.model.TimetableItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableStartTimeSelector extends Lambda implements Function1 {

    public static final TimetableStartTimeSelector INSTANCE = new TimetableStartTimeSelector();

    public TimetableStartTimeSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TimetableItem timetableItem = (TimetableItem) obj;
        Intrinsics.checkNotNullParameter(timetableItem, "it");
        Date date = timetableItem.startAt;
        Long valueOf = date == null ? null : Long.valueOf(date.getTime());
        if (valueOf == null) {
            Date date2 = timetableItem.date.startAt;
            // For example, an item with no start whose date starts at 1000 ms gets 1000; with
            // neither set it gets Long.MAX_VALUE.
            return Long.valueOf(date2 == null ? Long.MAX_VALUE : date2.getTime());
        }
        return valueOf;
    }
}
