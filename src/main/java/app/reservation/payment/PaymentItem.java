/*
 * A family of row kinds for a reservation payment list, each with final fields and value-style
 * equals, hashCode and toString. SectionHeader, Cell and TotalPrice each wrap one ReservationOrder
 * and compare by it. Fee carries no data, so all Fee objects compare equal and share one hash.
 * Space offers a shared INSTANCE and keeps Object's identity equality.
 */
package app.reservation.payment;

import com.solbevia.fespli.model.ReservationOrder;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentItem {
    public static final class Fee extends PaymentItem {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Fee)) {
                return false;
            }
            // After the instanceof test the cast value cannot be null, so this check always
            // passes. The two areEqual calls compare null with null and return true, so any two
            // Fee objects are equal.
            Objects.requireNonNull((Fee) other);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            // title and value are never set, so every fee row hashes alike
            return 0;
        }

        @Override
        public String toString() {
            // Prints a literal null for both fields, giving "Fee(title=null, value=null)".
            return "Fee(title=" + null + ", value=" + null + ')';
        }
    }

    public static final class SectionHeader extends PaymentItem {
        public final ReservationOrder order;

        public SectionHeader(ReservationOrder reservationOrder) {
            super((DefaultConstructorMarker) null);
            // A null order is rejected at once here, so hashCode can always dereference order.
            Intrinsics.checkNotNullParameter(reservationOrder, "order");
            this.order = reservationOrder;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SectionHeader)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.order, (Object) ((SectionHeader) other).order)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "SectionHeader(order=" + this.order + ')';
        }
    }

    public static final class Cell extends PaymentItem {
        public final ReservationOrder order;

        public Cell(ReservationOrder reservationOrder) {
            super((DefaultConstructorMarker) null);
            // Unlike SectionHeader, the order is stored without a null check. equals copes with
            // null through areEqual, but hashCode calls order.hashCode() and so needs a non-null
            // order.
            this.order = reservationOrder;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cell)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.order, (Object) ((Cell) other).order)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "Cell(order=" + this.order + ')';
        }
    }

    public static final class TotalPrice extends PaymentItem {
        public final ReservationOrder order;

        public TotalPrice(ReservationOrder reservationOrder) {
            super((DefaultConstructorMarker) null);
            // As with Cell, there is no null check here, and hashCode needs a non-null order.
            this.order = reservationOrder;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TotalPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.order, (Object) ((TotalPrice) other).order)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            return "TotalPrice(order=" + this.order + ')';
        }
    }

    public static final class Space extends PaymentItem {
        /**
         * Space does not override equals, so two Space values match only when they are the same
         * object, for example both being this instance.
         */
        public static final Space INSTANCE = new Space();

        public Space() {
            super((DefaultConstructorMarker) null);
        }
    }

    public PaymentItem() {
    }

    /**
     * The marker argument is ignored: subclasses pass null and end up in the no-argument
     * constructor.
     */
    public PaymentItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
