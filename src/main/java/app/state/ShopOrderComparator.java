package app.state;

import com.solbevia.fespli.model.ShopOrder;
import java.util.Comparator;

public final class ShopOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return wj.a_2.b(((ShopOrder) first).createdAt.getTime(), ((ShopOrder) second).createdAt.getTime());
    }
}
