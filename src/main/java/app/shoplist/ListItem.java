/*
 * Models the rows of the shop detail list as five subclasses declared here: a shop header, a
 * section title, a duration, a block of orders and a single orderable. Each subclass holds one
 * public final field and builds equals, hashCode and toString from that field alone. As a result,
 * two rows of the same kind with equal contents compare equal. The constructor taking a
 * DefaultConstructorMarker ignores it and delegates to the no-argument one, and every subclass
 * calls it with null.
 */
package app.shoplist;

import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

public abstract class ListItem {

    /**
     * Row for the shop itself. hashCode delegates to shop, so shop must be non-null whenever the
     * item is hashed, while equals goes through Objects.equals and accepts null.
     */
    public static final class Header extends ListItem {
        public final Shop shop;

        public Header(Shop shop) {
            super(null);
            this.shop = shop;
        }

        @Override
        public boolean equals(Object other) {
            if (    this == other) {
                return true;
            }
            if (!(other instanceof Header)) {
                return false;
            }
            Header header = (Header) other;
            if (!Objects.equals(this.shop, header.shop)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.shop.hashCode();
        }

        @Override
        public String toString() {
            return "Header(shop=" + this.shop + ')';
        }
    }


    /**
     * Title row that opens a section. Equal titles make equal items, and toString prints the item
     * as SectionHeader(title=...) rather than using the class name.
     */
    public static final class SectionHeaderItem extends ListItem {
        public final String title;

        public SectionHeaderItem(String str) {
            super(null);
            this.title = str;
        }

        @Override
        public boolean equals(Object other) {
            if (    this == other) {
                return true;
            }
            if (!(other instanceof SectionHeaderItem)) {
                return false;
            }
            SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) other;
            if (!Objects.equals(this.title, sectionHeaderItem.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return "SectionHeader(title=" + this.title + ')';
        }
    }


    /**
     * Row holding a plain int, filled by the fragment from the shop's getDurationMin value.
     * hashCode is the value itself, so DurationItem(15) hashes to 15 and equals any other
     * DurationItem(15).
     */
    public static final class DurationItem extends ListItem {
        public final int duration;

        public DurationItem(int duration) {
            super(null);
            this.duration = duration;
        }

        @Override
        public boolean equals(Object other) {
            if (    this == other) {
                return true;
            }
            if (!(other instanceof DurationItem)) {
                return false;
            }
            return this.duration == ((DurationItem) other).duration;
        }

        @Override
        public int hashCode() {
            return this.duration;
        }

        @Override
        public String toString() {
            return "Duration(duration=" + this.duration + ')';
        }
    }


    /**
     * Row for a whole list of orders, stored as given with no copy. Equality defers to
     * List.equals, which compares elements pairwise in order: lists [A, B] and [A, B] match, but
     * [A, B] and [B, A] do not.
     */
    public static final class OrdersItem extends ListItem {
        public final List<ShopOrder> orders;

        public OrdersItem(List<ShopOrder> list) {
            super(null);
            this.orders = list;
        }

        @Override
        public boolean equals(Object other) {
            if (    this == other) {
                return true;
            }
            if (!(other instanceof OrdersItem)) {
                return false;
            }
            OrdersItem ordersItem = (OrdersItem) other;
            if (!Objects.equals(this.orders, ordersItem.orders)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.orders.hashCode();
        }

        @Override
        public String toString() {
            return "Orders(orders=" + this.orders + ')';
        }
    }


    /**
     * Row for one orderable. Equality and hash both come from the ShopOrderable, which must be
     * non-null when the item is hashed.
     */
    public static final class OrderableItem extends ListItem {
        public final ShopOrderable orderable;

        public OrderableItem(ShopOrderable shopOrderable) {
            super(null);
            this.orderable = shopOrderable;
        }

        @Override
        public boolean equals(Object other) {
            if (    this == other) {
                return true;
            }
            if (!(other instanceof OrderableItem)) {
                return false;
            }
            OrderableItem orderableItem = (OrderableItem) other;
            if (!Objects.equals(this.orderable, orderableItem.orderable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.orderable.hashCode();
        }

        @Override
        public String toString() {
            return "Orderable(orderable=" + this.orderable + ')';
        }
    }

    public ListItem() {
    }

    /**
     * The marker is never read, and each subclass passes null here.
     */
    public ListItem(DefaultConstructorMarker marker) {
        this();
    }
}
