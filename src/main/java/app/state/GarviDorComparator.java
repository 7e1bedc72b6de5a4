/*
 * Orders GarviDor items by createdAt in milliseconds, oldest first. Equal timestamps compare as 0,
 * so a stable sort keeps their input order.
 */
package app.state;

import com.solbevia.fespli.model.GarviDor;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class GarviDorComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((GarviDor) first).createdAt.getTime(), ((GarviDor) second).createdAt.getTime());
    }
}
