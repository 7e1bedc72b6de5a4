/*
 * Sorts parties by the start time of their festival date, earliest first. Each argument is cast to
 * Party.
 */
package app.ticket.detail;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;

import java.util.Comparator;
import java.util.Date;

public final class PartyDateComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        // parties without a start date sort as if they started at the epoch
        FestivalDate dateA = ((Party) a).festivalDate;
        Date da = dateA == null ? null : dateA.startAt;
        if (da == null) {
            da = new Date(0L);
        }
        FestivalDate dateB = ((Party) b).festivalDate;
        Date db = dateB == null ? null : dateB.startAt;
        // For example, a party with no festival date compares equal to one starting exactly at the
        // epoch, and sorts before any party starting later.
        return da.compareTo(db == null ? new Date(0L) : db);
    }
}
