/*
 * Orders reservations by their priority field, highest first. Per compareValues, a null priority
 * counts as smallest, so it sorts last.
 */
package app.ticket.detail;

import com.solbevia.fespli.model.Reservation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReservationDateComparator<T> implements Comparator {

    // Descending order
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Reservation) second).priority, ((Reservation) first).priority);
    }
}
