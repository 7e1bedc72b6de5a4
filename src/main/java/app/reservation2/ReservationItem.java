/*
 * Models the rows of the reservation detail list: a section header carrying a description, or an
 * orderable with its state and distribution method. Both kinds compare by value, so two rows built
 * from equal data count as the same row.
 */
package app.reservation2;

import app.state2.PriorityColor;

import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.ReservationOrderable;

import java.util.Objects;

public abstract class ReservationItem {
    public ReservationItem() {}

    public static final class SectionHeader extends ReservationItem {
        public final String description;

        public SectionHeader(String description) {
            super();
            this.description = description;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionHeader)) {
                return false;
            }
            SectionHeader other = (SectionHeader) o;
            if (!Objects.equals(description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String description = this.description;
            // A null description hashes to 0, which matches equals treating two nulls as equal.
            return description == null ? 0 : description.hashCode();
        }

        @Override
        public String toString() {
            return "SectionHeader(description=" + description + ')';
        }
    }

    public static final class OrderableItem extends ReservationItem {
        public final ReservationOrderable orderable;
        public final OrderableState status;
        public final DistributionMethod distributionMethod;

        public OrderableItem(ReservationOrderable orderable, OrderableState status, DistributionMethod distributionMethod) {
            super();
            this.orderable = orderable;
            this.status = status;
            this.distributionMethod = distributionMethod;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderableItem)) {
                return false;
            }
            OrderableItem other = (OrderableItem) o;
            if (!Objects.equals(orderable, other.orderable)) {
                return false;
            }
            if (!Objects.equals(status, other.status)) {
                return false;
            }
            return distributionMethod == other.distributionMethod;
        }

        @Override
        public int hashCode() {
            // Combines the three hashes as (orderable × 31 + status) × 31 + distributionMethod.
            // With hashes 1, 2 and 3 this gives 31, then (2 + 31) × 31 = 1023, then 1026.
            int result = orderable.hashCode() * 31;
            result = (status.hashCode() + result) * 31;
            return distributionMethod.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Orderable(orderable=" + orderable + ", status=" + status
                    + ", distributionMethod=" + distributionMethod + ')';
        }
    }
}
