/*
 * Orders Stage items by descending sortOrder, because the two arguments are swapped.
 */
package app.sync;

import com.solbevia.fespli.model.Stage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StageReverseComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Stage) second).sortOrder, ((Stage) first).sortOrder);
    }
}
