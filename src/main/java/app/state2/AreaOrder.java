/*
 * Comparator that orders Area objects by distance, largest first, with null distances after all
 * others.
 */
package app.state2;

import com.solbevia.fespli.model.Area;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AreaOrder<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Area) t2).distance, ((Area) t).distance);
    }
}
