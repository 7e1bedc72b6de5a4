/*
 * Models one row of the order batch list: an Item pairs a BatchTier with the orderable chosen for
 * it, or with null when nothing is chosen yet. Equality and hashing use both fields, with
 * Objects.equals and a zero hash covering a null orderable.
 */
package app.reservation3;

import com.solbevia.fespli.model.ReservationOrderable;

import java.util.Objects;

import app.state2.BatchTier;

public abstract class OrderItem {
    public OrderItem() {
    }

    public static final class Item extends OrderItem {
        public final BatchTier priority;
        public final ReservationOrderable orderable;

        public Item(BatchTier priority, ReservationOrderable orderable) {
            super();
            this.priority = priority;
            this.orderable = orderable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (this.priority != item.priority) {
                return false;
            }
            return Objects.equals(this.orderable, item.orderable);
        }

        @Override
        public int hashCode() {
            // Multiplies the tier's hash by 31 and adds the orderable's hash, so priority must not
            // be null or this throws.
            int result = this.priority.hashCode();
            int i = result * 31;
            ReservationOrderable reservationOrderable = this.orderable;
            return i + (reservationOrderable == null ? 0 : reservationOrderable.hashCode());
        }

        @Override
        public String toString() {
            return "Item(priority=" + this.priority + ", orderable=" + this.orderable + ')';
        }
    }
}
