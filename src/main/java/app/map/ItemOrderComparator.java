/*
 * Sorts SpotSelector objects by getOrder in descending order, because the second argument is
 * compared against the first.
 */
package app.map;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.state2.SpotSelector;

public final class ItemOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SpotSelector) t2).getOrder(), ((SpotSelector) t).getOrder());
    }
}
