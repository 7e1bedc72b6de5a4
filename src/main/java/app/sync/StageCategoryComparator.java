/*
 * Orders StageCategory items by ascending sortOrder; a null sortOrder sorts first.
 */
package app.sync;

import com.solbevia.fespli.model.StageCategory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StageCategoryComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((StageCategory) first).sortOrder, ((StageCategory) second).sortOrder);
    }
}
