/*
 * Immutable event values describing changes on an order-edit flow, one nested subclass per kind:
 * dismissal, a chosen orderable, a titled integer price, a customer address, and a payment method,
 * the last two each paired with an editable flag. Each data-carrying subclass implements value
 * equality over all of its fields and hashes them with the usual multiply-by-31 scheme, treating
 * null strings as hash 0. Dismiss carries no data and is offered as a shared instance. The classes
 * hold no shared mutable state, so instances can be compared or used as map keys freely.
 */
package app.orderedit;

import booltext.BooleanOutlines;

import com.solbevia.fespli.model.CoinOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import numbertext.IntOutlines;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public abstract class OrderEditEvent {
    /**
     * The marker argument is ignored, so this behaves exactly like the no-argument constructor;
     * every subclass calls it with null.
     */
    public OrderEditEvent(DefaultConstructorMarker marker) {}

    public OrderEditEvent() {}

    public static final class Dismiss extends OrderEditEvent {

    /**
     * Dismiss overrides no equals, so it compares by identity; reusing this instance keeps
     * equality checks against it true.
     */
    public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class OrderableSelected extends OrderEditEvent {

    public final CoinOrderable orderable;

        public OrderableSelected(CoinOrderable orderable) {
            super(null);
            this.orderable = orderable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderableSelected)) {
                return false;
            }
            // areEqual accepts nulls on either side, so two events wrapping null orderables count
            // as equal.
            return Intrinsics.areEqual(this.orderable, ((OrderableSelected) obj).orderable);
        }

        @Override
        public int hashCode() {
            return this.orderable.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is "Orderable" rather than the class name, giving output like
            // Orderable(orderable=...).
            StringBuilder sb = StringBuilders.newBuilder("Orderable(orderable=");
            sb.append(this.orderable);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class PriceChanged extends OrderEditEvent {

    public final String title;
        public final int value;

        public PriceChanged(String title, int value) {
            super(null);
            this.title = title;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PriceChanged)) {
                return false;
            }
            PriceChanged priceChanged = (PriceChanged) obj;
            // Both fields must match; a null title equals only another null title.
            if (Intrinsics.areEqual(this.title, priceChanged.title) && this.value == priceChanged.value) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.title;
            // A null title contributes 0; for example title null and value 5 hash to 0*31+5 = 5.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.value;
        }

        @Override
        public String toString() {
            // Printed as Price(title=..., value=N) with the closing parenthesis added by the
            // helper.
            StringBuilder sb = StringBuilders.newBuilder("Price(title=");
            sb.append(this.title);
            sb.append(", value=");
            return IntOutlines.appendIntAndChar(sb, this.value, ')');
        }
    }

    public static final class CustomerAddressChanged extends OrderEditEvent {

    public final String userAddress;
        public final boolean editable;

        public CustomerAddressChanged(String userAddress, boolean editable) {
            super(null);
            this.userAddress = userAddress;
            this.editable = editable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomerAddressChanged)) {
                return false;
            }
            CustomerAddressChanged customerAddressChanged = (CustomerAddressChanged) obj;
            // Address and flag must both match, so the same address with a different editable flag
            // is a different event.
            if (Intrinsics.areEqual(this.userAddress, customerAddressChanged.userAddress) && this.editable == customerAddressChanged.editable) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.userAddress;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            boolean editable = this.editable;
            // The flag adds 1 when true and 0 when false; a null address with editable true hashes
            // to 1.
            return hashCode + (editable ? 1 : 0);
        }

        @Override
        public String toString() {
            // Printed with the shorter label "Customer", for example Customer(userAddress=...,
            // editable=true).
            StringBuilder sb = StringBuilders.newBuilder("Customer(userAddress=");
            sb.append(this.userAddress);
            sb.append(", editable=");
            return BooleanOutlines.appendBooleanAndChar(sb, this.editable, ')');
        }
    }

    public static final class PaymentMethodChanged extends OrderEditEvent {

    public final String method;
        public final boolean editable;

        public PaymentMethodChanged(String method, boolean editable) {
            super(null);
            this.method = method;
            this.editable = editable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethodChanged)) {
                return false;
            }
            PaymentMethodChanged paymentMethodChanged = (PaymentMethodChanged) obj;
            // Mirrors CustomerAddressChanged: method compared null-safely, then the editable flag.
            if (Intrinsics.areEqual(this.method, paymentMethodChanged.method) && this.editable == paymentMethodChanged.editable) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.method;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            boolean editable = this.editable;
            // Same scheme as the address event: method hash times 31 plus 1 or 0 for the flag.
            return hashCode + (editable ? 1 : 0);
        }

        @Override
        public String toString() {
            // Printed with the label "Payment", for example Payment(method=..., editable=false).
            StringBuilder sb = StringBuilders.newBuilder("Payment(method=");
            sb.append(this.method);
            sb.append(", editable=");
            return BooleanOutlines.appendBooleanAndChar(sb, this.editable, ')');
        }
    }
}
