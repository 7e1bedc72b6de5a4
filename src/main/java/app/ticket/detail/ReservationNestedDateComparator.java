/*
 * Orders reservations by their category's date, latest first. Per compareValues, a null date
 * counts as smallest, so it sorts last.
 */
package app.ticket.detail;

import com.solbevia.fespli.model.Reservation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReservationNestedDateComparator<T> implements Comparator {

    // Descending order
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Reservation) second).category.date, ((Reservation) first).category.date);
    }
}
