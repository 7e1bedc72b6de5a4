/*
 * Models the rows of an order summary as a closed family of final subclasses under one abstract
 * base: the orderable itself, a titled price, a quantity with two boolean flags, customer and
 * payment entries with an editable flag, a title and detail pair, and an empty spacer. Each
 * data-carrying row implements equals, hashCode and toString over all of its fields, so rows with
 * equal content compare equal. EmptyRow overrides none of these and exposes a shared INSTANCE.
 * Quantity rows are also the argument type of OrderPaymentListener's increase and decrease
 * callbacks.
 */
package app.ticketorder;

import app.callbacks.ViewFinder;

import app.camera.AuthNavigator;
import app.camera.EnumUtils;

import com.solbevia.fespli.model.TicketOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public abstract class OrderRow {

    public static final class Orderable extends OrderRow {
        public final TicketOrderable orderable;

        /**
         * Unlike OrderListItem.OrderableItem, this constructor does not check its argument for
         * null.
         */
        public Orderable(TicketOrderable ticketOrderable) {
            super(null);
            this.orderable = ticketOrderable;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Orderable) || !Intrinsics.areEqual(this.orderable, ((Orderable) obj).orderable)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            return this.orderable.hashCode();
        }

        public String toString() {
            return StringBuilders.create("Orderable(orderable=").append(this.orderable).append(')').toString();
        }
    }

    /**
     * Titled integer amount; the title may be null, and both equals and hashCode accept that.
     */
    public static final class Price extends OrderRow {
        public final String title;
        public final int value;

        public Price(String title, int value) {
            super(null);
            this.title = title;
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Price)) {
                    return false;
                }
                Price price = (Price) obj;
                if (!Intrinsics.areEqual(this.title, price.title) || this.value != price.value) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.title;
            // Hash is titleHash * 31 + value with a null title counted as 0; for instance a null
            // title and value 500 gives 500.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.value;
        }

        public String toString() {
            return ViewFinder.appendInt(StringBuilders.create("Price(title=").append(this.title).append(", value="), this.value, ')');
        }
    }

    /**
     * Quantity row whose count and two flags are stored as given; equality compares all four
     * fields, so rows differing only in one flag are unequal.
     */
    public static final class Quantity extends OrderRow {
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

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Quantity)) {
                    return false;
                }
                Quantity quantity = (Quantity) obj;
                if (!Intrinsics.areEqual(this.title, quantity.title) || this.value != quantity.value || this.canAdd != quantity.canAdd || this.canRemove != quantity.canRemove) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, booleans counting as 1 or
            // 0: title hash h, value 2, canAdd true and canRemove false give ((h * 31 + 2) * 31 +
            // 1) * 31 + 0.
            int hashCode = ((this.title.hashCode() * 31) + this.value) * 31;
            int i2 = this.canAdd ? 1 : 0;
            int i4 = (hashCode + i2) * 31;
            int i = this.canRemove ? 1 : 0;
            return i4 + i;
        }

        public String toString() {
            return AuthNavigator.appendBoolean(StringBuilders.create("Quantity(title=").append(this.title).append(", value=").append(this.value).append(", canAdd=").append(this.canAdd).append(", canRemove="), this.canRemove, ')');
        }
    }

    /**
     * Holds nullable address text and an editable flag; both take part in equality, and the hash
     * is addressHash * 31 plus 1 when editable.
     */
    public static final class Customer extends OrderRow {
        public final boolean editable;
        public final String userAddress;

        public Customer(String userAddress, boolean editable) {
            super(null);
            this.userAddress = userAddress;
            this.editable = editable;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Customer)) {
                    return false;
                }
                Customer customer = (Customer) obj;
                if (!Intrinsics.areEqual(this.userAddress, customer.userAddress) || this.editable != customer.editable) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.userAddress;
            // A null address contributes 0, so Customer(null, false) hashes to 0 and
            // Customer(null, true) to 1.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            int i2 = this.editable ? 1 : 0;
            return hashCode + i2;
        }

        public String toString() {
            return AuthNavigator.appendBoolean(StringBuilders.create("Customer(userAddress=").append(this.userAddress).append(", editable="), this.editable, ')');
        }
    }

    /**
     * Same two-field shape as Customer, with the method text in place of the address; a null
     * method hashes as 0, so Payment(null, true) hashes to 1.
     */
    public static final class Payment extends OrderRow {
        public final boolean editable;
        public final String method;

        public Payment(String method, boolean editable) {
            super(null);
            this.method = method;
            this.editable = editable;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Payment)) {
                    return false;
                }
                Payment payment = (Payment) obj;
                if (!Intrinsics.areEqual(this.method, payment.method) || this.editable != payment.editable) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.method;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            int i2 = this.editable ? 1 : 0;
            return hashCode + i2;
        }

        public String toString() {
            return AuthNavigator.appendBoolean(StringBuilders.create("Payment(method=").append(this.method).append(", editable="), this.editable, ')');
        }
    }

    /**
     * Field-free spacer row that keeps Object's identity-based equals and hashCode, so INSTANCE
     * gives callers one shared object to compare against.
     */
    public static final class EmptyRow extends OrderRow {
        public static final EmptyRow INSTANCE = new EmptyRow();

        public EmptyRow() {
            super(null);
        }
    }

    /**
     * Title and detail text pair, each nullable; both take part in equality.
     */
    public static final class Info extends OrderRow {
        public final String detail;
        public final String title;

        public Info(String title, String detail) {
            super(null);
            this.title = title;
            this.detail = detail;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Info)) {
                    return false;
                }
                Info info = (Info) obj;
                if (!Intrinsics.areEqual(this.title, info.title) || !Intrinsics.areEqual(this.detail, info.detail)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            String str = this.title;
            // Hash is titleHash * 31 + detailHash with each null counting as 0; for example a null
            // title and a detail hash of 7 gives 7.
            int hashCode = ((str == null ? 0 : str.hashCode()) * 31) + (this.detail != null ? this.detail.hashCode() : 0);
            return hashCode;
        }

        public String toString() {
            return EnumUtils.appendString(StringBuilders.create("Info(title=").append(this.title).append(", detail="), this.detail, ')');
        }
    }

    /**
     * Every subclass passes null here, so the argument is never read; it only forwards to the
     * no-argument constructor.
     */
    public OrderRow(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public OrderRow() {
    }
}
