/*
 * Orders ShopOrder items by createdAt in milliseconds, oldest first. Equal timestamps compare as
 * 0, so a stable sort keeps their input order.
 */
package app.state;

import com.solbevia.fespli.model.ShopOrder;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ShopOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ShopOrder) first).createdAt.getTime(), ((ShopOrder) second).createdAt.getTime());
    }
}
