/*
 * Orders TimetableItem entries by ascending startAt; a null startAt sorts first.
 */
package app.sync;

import com.solbevia.fespli.model.TimetableItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimetableItemComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((TimetableItem) first).startAt, ((TimetableItem) second).startAt);
    }
}
