/*
 * Defines the kinds of row in the ticket order list. The adapter tells the kinds apart with
 * instanceof to choose a view type. Header, cell and total rows each wrap one TicketOrder and base
 * equality and hashing on it, so two rows of the same kind for equal orders compare equal. Fee
 * rows carry no data, and the divider is shared through a single static instance.
 */
package app.ticketorder;

import com.solbevia.fespli.model.TicketOrder;

import java.util.Objects;

/**
 * Base type for list rows; only the nested subclasses are ever instantiated, and the adapter
 * handles exactly these five.
 */
public abstract class ListItem2 {

    public ListItem2() {
    }

    public static final class SectionHeaderItem extends ListItem2 {
        /**
         * Order whose creation date the header shows; the adapter reads its createdAt when
         * binding.
         */
        public final TicketOrder order;

        public SectionHeaderItem(TicketOrder order) {
            this.order = order;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ListItem2.SectionHeaderItem)) {
                return false;
            } else {
                ListItem2.SectionHeaderItem it = (ListItem2.SectionHeaderItem)obj;
                return Objects.equals(this.order, it.order);
            }
        }

        @Override
        public int hashCode() {
            // Hash follows the wrapped order to stay consistent with equals, so the order must be
            // non-null when this row is hashed.
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("SectionHeader(order=").append(this.order).append(')').toString();
        }
    }

    /**
     * Placeholder fee row with no fields; the adapter binds it by clearing the fee view's title
     * and value.
     */
    public static final class FeeItem extends ListItem2 {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                // Any FeeItem equals any other, because there is no state to compare.
                return obj instanceof ListItem2.FeeItem;
            }
        }

        // Title and value are always null, so every FeeItem shares one hash code.
        @Override
        public int hashCode() {
            // All FeeItems are equal, so a constant hash code is consistent with equals.
            return 0;
        }

        @Override
        public String toString() {
            // Fixed text matching the empty title and value the adapter shows for a fee row.
            return "Fee(title=null, value=null)";
        }
    }

    public static final class TotalPriceItem extends ListItem2 {
        /**
         * Order whose price the total row displays.
         */
        public final TicketOrder order;

        public TotalPriceItem(TicketOrder order) {
            this.order = order;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ListItem2.TotalPriceItem)) {
                return false;
            } else {
                ListItem2.TotalPriceItem it = (ListItem2.TotalPriceItem)obj;
                return Objects.equals(this.order, it.order);
            }
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("TotalPrice(order=").append(this.order).append(')').toString();
        }
    }

    public static final class CellItem extends ListItem2 {
        /**
         * Order shown in the tappable cell; it is handed to the listener when the cell is clicked.
         */
        public final TicketOrder order;

        public CellItem(TicketOrder order) {
            this.order = order;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ListItem2.CellItem)) {
                return false;
            } else {
                ListItem2.CellItem it = (ListItem2.CellItem)obj;
                return Objects.equals(this.order, it.order);
            }
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Cell(order=").append(this.order).append(')').toString();
        }
    }

    public static final class DividerItem extends ListItem2 {
        /**
         * Shared instance the fragment adds before the first order and after each order;
         * DividerItem keeps Object's equals, so rows compare by identity.
         */
        public static final ListItem2.DividerItem instance = new ListItem2.DividerItem();

        public DividerItem() {
        }
    }
}
