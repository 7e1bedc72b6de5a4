/*
 * Defines the kinds of rows a checkout list can hold: a cart item, a titled price, a customer
 * address, a payment method, an account action flag, a total, a User, and an empty Idle marker.
 * Each data subclass is an immutable value with field-by-field equals, hashCode and toString, so
 * two rows built from equal data compare equal. Idle alone relies on identity and exposes a shared
 * INSTANCE. CustomerFilter and PaymentFilter pick rows out of a list by subclass.
 */
package cart;

import com.solbevia.fespli.model.ShopCartItem;
import com.solbevia.fespli.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckoutState {

    /**
     * Row for one cart entry, with equality and hashing delegated entirely to the wrapped
     * ShopCartItem.
     */
    public static final class Item extends CheckoutState {

        public final ShopCartItem cartItem;

        public Item(ShopCartItem cartItem) {
            super(null);
            this.cartItem = cartItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item) || !Intrinsics.areEqual(this.cartItem, ((Item) obj).cartItem)) {
                return false;
            }
            return true;
        }

        /**
         * This dereferences cartItem, so an Item holding null throws NullPointerException here,
         * even though equals accepts null through Intrinsics.areEqual.
         */
        public final int hashCode() {
            return this.cartItem.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Item(cartItem=");
            sb.append(this.cartItem);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row showing a labelled amount, where value is stored as a plain int with no unit attached.
     */
    public static final class Price extends CheckoutState {

        public final String title;

        public final int value;

        public Price(String title, int value) {
            super(null);
            this.title = title;
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Price)) {
                return false;
            }
            Price price = (Price) obj;
            // Both the title (compared null-safely) and the value must match, so two rows with the
            // same title but different amounts are unequal.
            if (!Intrinsics.areEqual(this.title, price.title) || this.value != price.value) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.title;
            // Combines the fields as 31 * titleHash + value, with a null title counting as 0; for
            // example, a null title with value 500 hashes to 500.
            return ((str != null ? str.hashCode() : 0) * 31) + this.value;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Price(title=");
            sb.append(this.title);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row carrying the customer address as a String; a null address is allowed, hashes to 0 and
     * equals another null.
     */
    public static final class Customer extends CheckoutState {

        public final String userAddress;

        public Customer(String userAddress) {
            super(null);
            this.userAddress = userAddress;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Customer) || !Intrinsics.areEqual(this.userAddress, ((Customer) obj).userAddress)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.userAddress;
            return str != null ? str.hashCode() : 0;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Customer(userAddress=");
            sb.append(this.userAddress);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row naming the payment method as a String, with the same null handling as Customer.
     */
    public static final class Payment extends CheckoutState {

        public final String method;

        public Payment(String method) {
            super(null);
            this.method = method;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment) || !Intrinsics.areEqual(this.method, ((Payment) obj).method)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.method;
            return str != null ? str.hashCode() : 0;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Payment(method=");
            sb.append(this.method);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class AccountAction extends CheckoutState {

        /**
         * This flag is the only field, so every AccountAction with the same flag is equal.
         */
        public final boolean canRegistration;

        public AccountAction(boolean canRegistration) {
            super(null);
            this.canRegistration = canRegistration;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountAction) || this.canRegistration != ((AccountAction) obj).canRegistration) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            boolean z = this.canRegistration;
            if (z) {
                return 1;
            }
            // Only false reaches this line, so it returns 0; together with the branch above, true
            // hashes to 1 and false to 0.
            return z ? 1 : 0;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("AccountAction(canRegistration=");
            sb.append(this.canRegistration);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row for the overall total; the int is both the equality key and the hash code, so a total of
     * 1200 hashes to 1200.
     */
    public static final class TotalPrice extends CheckoutState {

        public final int price;

        public TotalPrice(int price) {
            super(null);
            this.price = price;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalPrice) || this.price != ((TotalPrice) obj).price) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.price;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("TotalPrice(price=");
            sb.append(this.price);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Marker row with no data. equals and hashCode are not overridden, so two separately
     * constructed Idle objects are unequal, and comparisons should go through INSTANCE.
     */
    public static final class Idle extends CheckoutState {

        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Row holding a User. Equality delegates to User, and hashCode dereferences user, so user must
     * be non-null before hashing.
     */
    public static final class Account extends CheckoutState {

        public final User user;

        public Account(User user) {
            super(null);
            this.user = user;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Account) || !Intrinsics.areEqual(this.user, ((Account) obj).user)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.user.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Account(user=");
            sb.append(this.user);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Every subclass calls this with null; the marker parameter only distinguishes the signature,
     * is ignored, and the call delegates to the no-argument constructor.
     */
    public CheckoutState(DefaultConstructorMarker marker) {
        this();
    }

    public CheckoutState() {
    }
}
