/*
 * Row models for the order list. ShopOrderFragment.updateList builds them in sequence and passes
 * them to ShopOrderAdapter. Divider and Padding are data-free singletons compared by identity. The
 * other rows carry data and define equality, hashing and toString over their fields. Both base
 * constructors do nothing; the marker overload only serves the subclasses' super(null) calls.
 */
package app.shoporder;

import numbertext.IntOutlines;

import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderItem;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShopOrderRow {

    /**
     * Placed once, straight after the header, to separate it from the item cells.
     */
    public static final class Divider extends ShopOrderRow {
        public static final Divider INSTANCE = new Divider();

        public Divider() {
            super(null);
        }
    }

    /**
     * Carries the whole order; two headers are equal when their orders are equal by the order's
     * own equals.
     */
    public static final class Header extends ShopOrderRow {
        public final ShopOrder shopOrder;

        public Header(ShopOrder shopOrder) {
            super(null);
            this.shopOrder = shopOrder;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Header)) {
                return false;
            }
            return Intrinsics.areEqual(this.shopOrder, ((Header) other).shopOrder);
        }

        public int hashCode() {
            // The constructor does not check for null, so a header built with a null order throws
            // NullPointerException here.
            return this.shopOrder.hashCode();
        }

        public String toString() {
            StringBuilder sbH = StringBuilders.h("Header(shopOrder=");
            sbH.append(this.shopOrder);
            sbH.append(')');
            return sbH.toString();
        }
    }

    /**
     * One row per order item; the constructor rejects null through Kotlin's parameter check.
     */
    public static final class ItemCell extends ShopOrderRow {
        public final ShopOrderItem shopOrderItem;

        public ItemCell(ShopOrderItem shopOrderItem) {
            super(null);
            Intrinsics.checkNotNullParameter(shopOrderItem, "shopOrderItem");
            this.shopOrderItem = shopOrderItem;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemCell)) {
                return false;
            }
            return Intrinsics.areEqual(this.shopOrderItem, ((ItemCell) other).shopOrderItem);
        }

        public int hashCode() {
            return this.shopOrderItem.hashCode();
        }

        public String toString() {
            StringBuilder sbH = StringBuilders.h("ItemCell(shopOrderItem=");
            sbH.append(this.shopOrderItem);
            sbH.append(')');
            return sbH.toString();
        }
    }

    /**
     * Always the last row added.
     */
    public static final class Padding extends ShopOrderRow {
        public static final Padding INSTANCE = new Padding();

        public Padding() {
            super(null);
        }
    }

    /**
     * A labelled amount row, created only for fee amounts above zero.
     */
    public static final class Price extends ShopOrderRow {
        public final String title;
        public final int value;

        public Price(String title, int value) {
            super(null);
            this.title = title;
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Price)) {
                return false;
            }
            Price price = (Price) other;
            return Intrinsics.areEqual(this.title, price.title) && this.value == price.value;
        }

        public int hashCode() {
            String str = this.title;
            // A null title counts as 0, so title null with value 300 hashes to 300; otherwise it
            // is the title's hash times 31 plus the value.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.value;
        }

        public String toString() {
            StringBuilder sbH = StringBuilders.h("Price(title=");
            sbH.append((Object) this.title);
            sbH.append(", value=");
            return IntOutlines.appendIntAndChar(sbH, this.value, ')');
        }
    }

    /**
     * Carries the whole order rather than a computed sum; updateList uses the same order object as
     * for the header.
     */
    public static final class TotalPrice extends ShopOrderRow {
        public final ShopOrder shopOrder;

        public TotalPrice(ShopOrder shopOrder) {
            super(null);
            this.shopOrder = shopOrder;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TotalPrice)) {
                return false;
            }
            return Intrinsics.areEqual(this.shopOrder, ((TotalPrice) other).shopOrder);
        }

        public int hashCode() {
            // As in Header, a null order makes this throw.
            return this.shopOrder.hashCode();
        }

        public String toString() {
            StringBuilder sbH = StringBuilders.h("TotalPrice(shopOrder=");
            sbH.append(this.shopOrder);
            sbH.append(')');
            return sbH.toString();
        }
    }

    public ShopOrderRow() {
    }

    /**
     * Used by every subclass through super(null); the argument is never read.
     */
    public ShopOrderRow(DefaultConstructorMarker marker) {
    }
}
