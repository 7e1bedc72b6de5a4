/*
 * Comparator that orders SpotCategory objects by distance, largest first; a null distance sorts
 * after every non-null one.
 */
package app.state2;

import com.solbevia.fespli.model.SpotCategory;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SpotCategoryOrder<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SpotCategory) t2).distance, ((SpotCategory) t).distance);
    }
}
