/*
 * Sorts SpotSelector objects by getSize in descending order, because the second argument is
 * compared against the first.
 */
package app.map;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.state2.SpotSelector;

public final class ItemNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SpotSelector) t2).getSize(), ((SpotSelector) t).getSize());
    }
}
