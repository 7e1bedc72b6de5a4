/*
 * Orders Tag items by ascending priority.
 */
package app.sync;

import com.solbevia.fespli.model.Tag;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TagPriorityComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        Integer priority = ((Tag) first).priority;
        // A null priority counts as 0, so it sorts with tags of priority 0 and before positive
        // ones.
        Integer firstPriority = priority == null ? 0 : priority.intValue();
        Integer priority2 = ((Tag) second).priority;
        return ComparisonsKt.compareValues(firstPriority, priority2 != null ? priority2.intValue() : 0);
    }
}
