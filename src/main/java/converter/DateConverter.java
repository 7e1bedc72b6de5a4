/*
 * The two conversions are inverses: a Date 1,000 ms after the epoch becomes 1000L, and 1000L
 * becomes that Date again. The timestamp-named methods simply delegate to them.
 */
package converter;

import java.util.Date;

/**
 * Room type converter: a date is stored as its time in milliseconds; null stays null.
 */
public final class DateConverter {
    public final Long fromDate(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }

    public final Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp.longValue());
    }

    /**
     * Same result as fromDate, under a second name.
     */
    public final Long dateToTimestamp(Date date) {
        return fromDate(date);
    }

    public final Date timestampToDate(Long timestamp) {
        return toDate(timestamp);
    }
}
