/*
 * Sorts reservation orders by creation time, oldest first. Each argument is cast to
 * ReservationOrder, so it only sorts lists of those.
 */
package app.ticket.detail;

import com.solbevia.fespli.model.ReservationOrder;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((ReservationOrder) a).createdAt.getTime(), ((ReservationOrder) b).createdAt.getTime());
    }
}
