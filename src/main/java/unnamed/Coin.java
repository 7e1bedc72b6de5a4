/*
 * Builds an immutable coin record from an API resource. The constructor copies the numeric id,
 * expiry and quantity out of the resource and keeps the order it is given. equals, hashCode and
 * toString all read those same four fields.
 */
package unnamed;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.CoinAttributes;
import com.solbevia.fespli.api.CoinRelathionships;
import com.solbevia.fespli.model.CoinOrder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Coin {
    public final int id;
    public final Date expireAt;
    public final int quantity;
    public final CoinOrder order;

    /**
     * order is stored exactly as given and may be null; resourceData is null-checked under the
     * name "data".
     */
    public Coin(APIResourceData<CoinAttributes, CoinRelathionships> resourceData, CoinOrder order) {
        Intrinsics.checkNotNullParameter(resourceData, "data");
        // Integer.parseInt throws NumberFormatException when the resource id is not a decimal
        // integer, so no Coin is built.
        int id = Integer.parseInt(resourceData.id);
        CoinAttributes attrs = resourceData.attributes;
        Date expireAt = attrs.expireAt;
        int quantity = attrs.quantity;
        CoinOrder coinOrder = order;
        this.id = id;
        this.expireAt = expireAt;
        this.quantity = quantity;
        this.order = coinOrder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coin)) {
            return false;
        }
        Coin o = (Coin)other;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireAt, o.expireAt)) {
            return false;
        }
        if (this.quantity != o.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, o.order)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in with multiplier 31, and a null expireAt or order counts as 0. For
        // id 2, no expiry, quantity 5 and no order: 2*31 = 62, then 62*31+5 = 1927, then 1927*31 =
        // 59737.
        int result = this.id * 31;
        Date date = this.expireAt;
        int dateHash = date == null ? 0 : date.hashCode();
        result = (result + dateHash) * 31 + this.quantity;
        int orderHash = this.order == null ? 0 : this.order.hashCode();
        return result * 31 + orderHash;
    }

    public String toString() {
        return StringBuilders.newBuilder("Coin(id=").append(this.id).append(", expireAt=").append(this.expireAt).append(", quantity=").append(this.quantity).append(", order=").append(this.order).append(')')
                   .toString();
    }
}
