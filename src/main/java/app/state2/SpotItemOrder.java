/*
 * Comparator that orders SpotListItem objects by getDate descending, so a null date sorts after
 * every other.
 */
package app.state2;

import app.map.SpotListItem;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SpotItemOrder<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SpotListItem) t2).getDate(), ((SpotListItem) t).getDate());
    }
}
