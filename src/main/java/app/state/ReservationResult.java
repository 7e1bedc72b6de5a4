/*
 * Defines result values for reservation operations as subclasses of ReservationResult. These
 * include two field-less shared values, a failure that carries a Throwable, and results that carry
 * the created or canceled orders. Each payload-carrying subclass derives equals, hashCode and
 * toString from its one field and compares by exact type first.
 */
package app.state;

import com.solbevia.fespli.model.ReservationOrder;

import java.util.List;

import app.state2.ReservationOrderForm;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReservationResult {

    /**
     * The marker argument is never read; subclass constructors here pass null.
     */
    public ReservationResult(DefaultConstructorMarker marker) {
    }

    public ReservationResult() {
    }

    /**
     * Field-less and compared by identity, so code that matches with equals must use instance.
     */
    public static final class Pending extends ReservationResult {

        public static final Pending instance = new Pending();

        public Pending() {
            super(null);
        }
    }

    /**
     * Like Pending, a field-less singleton; the two never equal each other, because both keep
     * Object's identity equals.
     */
    public static final class Cleared extends ReservationResult {

        public static final Cleared instance = new Cleared();

        public Cleared() {
            super(null);
        }
    }

    public static final class ReservationFailed extends ReservationResult {

        public final Throwable error;

        /**
         * Rejects a null error. Equality then depends on the Throwable's identity, since Throwable
         * does not override equals.
         */
        public ReservationFailed(Throwable error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof ReservationFailed)) return false;
            ReservationFailed p00 = (ReservationFailed) p0;
            if (!Intrinsics.areEqual(this.error, p00.error))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            // Labels itself FailedToFetch, the same prefix that ReservationEvent.FailedToFetch
            // prints, so logged text alone does not tell the two types apart.
            StringBuilder sb = new StringBuilder("FailedToFetch(error=");
            sb.append(this.error);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the created orders, checked non-null; list equality is element-wise and in order.
     */
    public final static class ReservationOrdersCreated extends ReservationResult {

        public final List<ReservationOrder> orders;

        public ReservationOrdersCreated(List<ReservationOrder> orders) {
            super(null);
            Intrinsics.checkNotNullParameter(orders, "orders");
            this.orders = orders;


        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ReservationOrdersCreated)) return false;
            ReservationOrdersCreated typedOther = (ReservationOrdersCreated) other;
            if (!Intrinsics.areEqual(this.orders, typedOther.orders))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.orders.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ReservationOrdersCreated(orders=");
            sb.append(this.orders);
            sb.append(')');
            return sb.toString();
        }

    }

    /**
     * Holds the canceled order, checked non-null at construction.
     */
    public static final class ReservationOrderCanceled extends ReservationResult {

        public final ReservationOrder order;

        public ReservationOrderCanceled(ReservationOrder order) {
            super(null);
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ReservationOrderCanceled)) return false;
            ReservationOrderCanceled typedOther = (ReservationOrderCanceled) other;
            if (!Intrinsics.areEqual(this.order, typedOther.order)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ReservationOrderCanceled(order=");
            sb.append(this.order);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Its toString label, ProceedReservationOrder, matches the prefix of
     * ReservationEvent.ProceedReservationOrder rather than this class name.
     */
    public static final class ProceedReservationOrderResult extends ReservationResult {

        /**
         * Public and non-final, unlike the other payload fields here; the constructor never
         * assigns it.
         */
        public ReservationOrderForm form;

        public ProceedReservationOrderResult(ReservationOrderForm form) {
            super();
            // 引数に関係なく常に例外を投げる
            Intrinsics.checkNotNullParameter(null, "form");
            throw null;
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof ProceedReservationOrderResult)) return false;
            ProceedReservationOrderResult p00 = (ProceedReservationOrderResult) p0;
            if (!Intrinsics.areEqual(this.form, p00.form))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.form.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ProceedReservationOrder(form=");
            sb.append(this.form);
            sb.append(')');
            return sb.toString();
        }
    }
}
