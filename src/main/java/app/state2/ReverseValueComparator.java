/*
 * Orders StageEntity objects from highest to lowest priority by comparing the second argument's
 * priority with the first's.
 */
package app.state2;

import entity.StageEntity;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseValueComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonsKt.compareValues(((StageEntity) o2).priority, ((StageEntity) o).priority);
    }
}
