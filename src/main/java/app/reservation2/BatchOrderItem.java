/*
 * Row models for the batch order list. The private constructor limits subclasses to the three
 * nested kinds, so an adapter can branch by instanceof over header, order and footer.
 */
package app.reservation2;

import app.state2.BatchTier;

/**
 * Rows of the batch order list: a header per priority tier, the order slots under it, and a
 * footer.
 */
public abstract class BatchOrderItem {
    private BatchOrderItem() {
    }

    public static final class SectionHeader extends BatchOrderItem {
        public final BatchTier tier;

        public SectionHeader(BatchTier tier) {
            this.tier = tier;
        }
    }

    /** One order slot of a tier; label is the chosen orderable's title, or the empty-slot text. */
    public static final class Order extends BatchOrderItem {
        public final BatchTier tier;
        /**
         * Position of the slot within its tier's list; together with tier it names the slot that
         * gets the orderable when one is placed.
         */
        public final int index;
        /**
         * Null when the slot holds no orderable (see HomeListener.bindItems).
         */
        public final String label;

        public Order(BatchTier tier, int index, String label) {
            this.tier = tier;
            this.index = index;
            this.label = label;
        }
    }

    public static final class Footer extends BatchOrderItem {
        /**
         * One shared footer object, since a footer carries no data.
         */
        public static final Footer INSTANCE = new Footer();
    }
}
