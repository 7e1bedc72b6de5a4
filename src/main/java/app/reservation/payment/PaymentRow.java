/*
 * Describes the rows of a payment list as value objects with final fields: an abstract base with
 * seven nested kinds, each holding the data one row shows. Every kind except Placeholder compares
 * and hashes by all of its fields, so two rows with equal data are interchangeable, and each
 * builds its toString through the shared string helpers. Placeholder keeps Object identity and
 * offers a shared INSTANCE. Every kind reaches the base through the marker constructor with a null
 * argument.
 */
package app.reservation.payment;

import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.camera.EnumUtils;

import com.solbevia.fespli.model.ReservationOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public abstract class PaymentRow {

    public static final class Customer extends PaymentRow {
        public final boolean editable;
        public final String userAddress;

        public Customer(String str, boolean z) {
            super(null);
            this.userAddress = str;
            this.editable = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Customer)) {
                return false;
            }
            Customer customer = (Customer) obj;
            // Intrinsics.areEqual treats two null addresses as equal, so Customer(null, false)
            // equals another Customer(null, false).
            return Intrinsics.areEqual(this.userAddress, customer.userAddress) && this.editable == customer.editable;
        }

        public final int hashCode() {
            String str = this.userAddress;
            int hashCode = str == null ? 0 : str.hashCode();
            // The hash is 31 times the address hash, plus 1 when editable. A null address counts
            // as 0, so Customer(null, true) hashes to 1.
            return (this.editable ? 1 : 0) + (hashCode * 31);
        }

        public final String toString() {
            StringBuilder m = StringBuilders.create("Customer(userAddress=");
            m.append(this.userAddress);
            m.append(", editable=");
            return AuthNavigator.appendBoolean(m, this.editable, ')');
        }
    }

    public static final class Info extends PaymentRow {
        public final String detail;
        public final String title;

        public Info(String title, String detail) {
            super(null);
            this.title = title;
            this.detail = detail;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Info)) {
                return false;
            }
            Info info = (Info) obj;
            return Intrinsics.areEqual(this.title, info.title) && Intrinsics.areEqual(this.detail, info.detail);
        }

        public final int hashCode() {
            String str = this.title;
            int hashCode = str == null ? 0 : str.hashCode();
            String str2 = this.detail;
            // The hash is 31 times the title hash plus the detail hash, with each null counted as
            // 0, so Info(null, null) hashes to 0.
            return (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
        }

        public final String toString() {
            StringBuilder m = StringBuilders.create("Info(title=");
            m.append(this.title);
            m.append(", detail=");
            return EnumUtils.appendString(m, this.detail, ')');
        }
    }

    public static final class Orderable extends PaymentRow {
        public final ReservationOrderable orderable;

        public Orderable(ReservationOrderable reservationOrderable) {
            super(null);
            this.orderable = reservationOrderable;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Orderable)) {
                return false;
            }
            // Equality is delegated to ReservationOrderable's own equals, so two rows match only
            // as far as that class defines it.
            return Intrinsics.areEqual(this.orderable, ((Orderable) obj).orderable);
        }

        public final int hashCode() {
            // This dereferences the field without a null check, so an Orderable built with a null
            // orderable throws when hashed.
            return this.orderable.hashCode();
        }

        public final String toString() {
            StringBuilder m = StringBuilders.create("Orderable(orderable=");
            m.append(this.orderable);
            m.append(')');
            return m.toString();
        }
    }

    public static final class Payment extends PaymentRow {
        public final boolean editable;
        public final String method;

        public Payment(String str, boolean z) {
            super(null);
            this.method = str;
            this.editable = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) {
                return false;
            }
            Payment payment = (Payment) obj;
            return Intrinsics.areEqual(this.method, payment.method) && this.editable == payment.editable;
        }

        public final int hashCode() {
            String str = this.method;
            int hashCode = str == null ? 0 : str.hashCode();
            // Uses the same scheme as Customer: 31 times the method hash, plus 1 when editable,
            // with a null method counting as 0.
            return (this.editable ? 1 : 0) + (hashCode * 31);
        }

        public final String toString() {
            StringBuilder m = StringBuilders.create("Payment(method=");
            m.append(this.method);
            m.append(", editable=");
            return AuthNavigator.appendBoolean(m, this.editable, ')');
        }
    }

    public static final class Placeholder extends PaymentRow {
        /**
         * No equals or hashCode is overridden, so a Placeholder equals only itself. A second one
         * made with the public constructor would not equal INSTANCE.
         */
        public static final Placeholder INSTANCE = new Placeholder();

        public Placeholder() {
            super(null);
        }
    }

    public static final class Price extends PaymentRow {
        public final String title;
        public final int value;

        public Price(String str, int i) {
            super(null);
            this.title = str;
            this.value = i;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Price)) {
                return false;
            }
            Price price = (Price) obj;
            return Intrinsics.areEqual(this.title, price.title) && this.value == price.value;
        }

        public final int hashCode() {
            String str = this.title;
            // Integer.hashCode returns the value itself, so the hash is 31 times the title hash
            // plus the value. For example, Price(null, 500) hashes to 500.
            return Integer.hashCode(this.value) + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder m = StringBuilders.create("Price(title=");
            m.append(this.title);
            m.append(", value=");
            return ViewFinder.appendInt(m, this.value, ')');
        }
    }

    public static final class Quantity extends PaymentRow {
        public final boolean canAdd;
        public final boolean canRemove;
        public final String title;
        public final int value;

        public Quantity(String title, int value, boolean canAdd, boolean canRemove) {
            super(null);
            this.title = title;
            this.value = value;
            this.canAdd = canAdd;
            this.canRemove = canRemove;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Quantity)) {
                return false;
            }
            Quantity quantity = (Quantity) obj;
            return Intrinsics.areEqual(this.title, quantity.title) && this.value == quantity.value && this.canAdd == quantity.canAdd && this.canRemove == quantity.canRemove;
        }

        public final int hashCode() {
            // Folds title, value, canAdd and canRemove in that order with factor 31, counting
            // booleans as 1 or 0: ((31*h(title) + value)*31 + canAdd)*31 + canRemove. The title is
            // dereferenced, so a null title throws here even though equals would accept it.
            return (this.canRemove ? 1 : 0) + (((this.canAdd ? 1 : 0) + ((Integer.hashCode(this.value) + (this.title.hashCode() * 31)) * 31)) * 31);
        }

        public final String toString() {
            StringBuilder m = StringBuilders.create("Quantity(title=");
            m.append(this.title);
            m.append(", value=");
            // Value and canAdd are appended directly. Only the last field goes through the helper,
            // which also receives the closing parenthesis.
            m.append(this.value);
            m.append(", canAdd=");
            m.append(this.canAdd);
            m.append(", canRemove=");
            return AuthNavigator.appendBoolean(m, this.canRemove, ')');
        }
    }

    public PaymentRow() {
    }

    /**
     * The marker is ignored. Every nested kind passes null and ends up in the no-argument
     * constructor.
     */
    public PaymentRow(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
