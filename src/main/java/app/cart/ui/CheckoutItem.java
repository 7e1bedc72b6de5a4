/*
 * Models the rows of the checkout list as one abstract type with nine concrete subclasses, each
 * wrapping the data that one row shows, such as a cart item, an address, a payment method or a
 * price. Every subclass except Placeholder defines equals, hashCode and toString over its fields,
 * so two rows built from equal data are equal and hash alike. CustomerActionFilter and
 * PaymentActionFilter pick rows out of a list by testing the subclass.
 */
package app.cart.ui;

import app.callbacks.ViewFinder;

import com.solbevia.fespli.model.CartItem;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public abstract class CheckoutItem {
   /**
    * The marker argument is ignored, and every subclass calls this constructor with null, so both
    * constructors build the same empty base.
    */
   public CheckoutItem(DefaultConstructorMarker marker) {
   }

   public CheckoutItem() {
   }

   public static final class AccountActionCell extends CheckoutItem {
      public final boolean canRegistration;

      /**
       * The flag is this row's only state, so two rows with the same flag are equal.
       */
      public AccountActionCell(boolean canRegistration) {
         super((DefaultConstructorMarker)null);
         this.canRegistration = canRegistration;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (other instanceof CheckoutItem.AccountActionCell) {
               CheckoutItem.AccountActionCell that = (CheckoutItem.AccountActionCell)other;
               if (this.canRegistration == that.canRegistration) {
                  return true;
               }
            }

            return false;
         }
      }

      public int hashCode() {
         // The hash is 1 when canRegistration is true and 0 when false, so rows with equal flags
         // always share a hash.
         int flag = this.canRegistration ? 1 : 0;
         int hash = flag;
         if (flag != 0) {
            hash = 1;
         }

         return hash;
      }

      public String toString() {
         // The output reads, for example, AccountAction(canRegistration=true). As in most rows
         // here, the label drops the Cell suffix.
         StringBuilder builder = StringBuilders.start("AccountAction(canRegistration=");
         builder.append(this.canRegistration);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class AccountCell extends CheckoutItem {
      public final User user;

      public AccountCell(User user) {
         super((DefaultConstructorMarker)null);
         this.user = user;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.AccountCell)) {
            return false;
         } else {
            CheckoutItem.AccountCell that = (CheckoutItem.AccountCell)other;
            // areEqual accepts null on either side, so two AccountCells with null users are equal.
            return !Intrinsics.areEqual(this.user, that.user) ? false : true;
         }
      }

      public int hashCode() {
         // Unlike equals, the hash reads user directly, so hashCode needs a non-null user and
         // throws NullPointerException otherwise.
         return this.user.hashCode();
      }

      public String toString() {
         StringBuilder builder = StringBuilders.start("Account(user=");
         builder.append(this.user);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class CustomerCell extends CheckoutItem {
      public final CustomerAddress address;

      public CustomerCell(CustomerAddress address) {
         super((DefaultConstructorMarker)null);
         this.address = address;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.CustomerCell)) {
            return false;
         } else {
            CheckoutItem.CustomerCell that = (CheckoutItem.CustomerCell)other;
            return !Intrinsics.areEqual(this.address, that.address) ? false : true;
         }
      }

      public int hashCode() {
         CustomerAddress address = this.address;
         int hash;
         // A null address hashes to 0, which matches equals treating two null addresses as equal.
         if (address == null) {
            hash = 0;
         } else {
            hash = address.hashCode();
         }

         return hash;
      }

      public String toString() {
         StringBuilder builder = StringBuilders.start("Customer(address=");
         builder.append(this.address);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class ItemCell extends CheckoutItem {
      public final CartItem cartItem;

      public ItemCell(CartItem cartItem) {
         super((DefaultConstructorMarker)null);
         // The constructor rejects a null cart item with an exception, so hashCode can call
         // cartItem.hashCode() without a null check.
         Intrinsics.checkNotNullParameter(cartItem, "cartItem");
         this.cartItem = cartItem;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.ItemCell)) {
            return false;
         } else {
            CheckoutItem.ItemCell that = (CheckoutItem.ItemCell)other;
            return !Intrinsics.areEqual(this.cartItem, that.cartItem) ? false : true;
         }
      }

      public int hashCode() {
         return this.cartItem.hashCode();
      }

      public String toString() {
         StringBuilder builder = StringBuilders.start("Item(cartItem=");
         builder.append(this.cartItem);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class PaymentCell extends CheckoutItem {
      public final String method;

      /**
       * The method string is kept as given, null included, and rows whose strings are equal by
       * areEqual are equal.
       */
      public PaymentCell(String method) {
         super((DefaultConstructorMarker)null);
         this.method = method;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.PaymentCell)) {
            return false;
         } else {
            CheckoutItem.PaymentCell that = (CheckoutItem.PaymentCell)other;
            return !Intrinsics.areEqual(this.method, that.method) ? false : true;
         }
      }

      public int hashCode() {
         String method = this.method;
         int hash;
         // A null method hashes to 0, which is consistent with equals treating two nulls as equal.
         if (method == null) {
            hash = 0;
         } else {
            hash = method.hashCode();
         }

         return hash;
      }

      public String toString() {
         StringBuilder builder = StringBuilders.start("Payment(method=");
         builder.append(this.method);
         builder.append(')');
         return builder.toString();
      }
   }

   /**
    * Placeholder has no fields and keeps Object's identity equals and hashCode, so two
    * placeholders are equal only when they are the same object, such as INSTANCE.
    */
   public static final class Placeholder extends CheckoutItem {
      public static final CheckoutItem.Placeholder INSTANCE = new CheckoutItem.Placeholder();

      public Placeholder() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class PickupDateCell extends CheckoutItem {
      public final PickupDate pickupDate;

      public PickupDateCell(PickupDate pickupDate) {
         super((DefaultConstructorMarker)null);
         this.pickupDate = pickupDate;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.PickupDateCell)) {
            return false;
         } else {
            CheckoutItem.PickupDateCell that = (CheckoutItem.PickupDateCell)other;
            return !Intrinsics.areEqual(this.pickupDate, that.pickupDate) ? false : true;
         }
      }

      public int hashCode() {
         PickupDate pickupDate = this.pickupDate;
         int hash;
         // A null pickup date hashes to 0, which matches equals treating two nulls as equal.
         if (pickupDate == null) {
            hash = 0;
         } else {
            hash = pickupDate.hashCode();
         }

         return hash;
      }

      public String toString() {
         // Unlike the other rows, this label keeps the Cell suffix, for example
         // PickupDateCell(pickupDate=...).
         StringBuilder builder = StringBuilders.start("PickupDateCell(pickupDate=");
         builder.append(this.pickupDate);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class PriceCell extends CheckoutItem {
      public final String title;
      public final int value;

      /**
       * The title may be null, and both equals and hashCode handle that case.
       */
      public PriceCell(String title, int value) {
         super((DefaultConstructorMarker)null);
         this.title = title;
         this.value = value;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.PriceCell)) {
            return false;
         } else {
            // Both title and value must match, and the title goes through areEqual, so null titles
            // match each other.
            CheckoutItem.PriceCell that = (CheckoutItem.PriceCell)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else if (this.value != that.value) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         String title = this.title;
         int hash;
         if (title == null) {
            hash = 0;
         } else {
            hash = title.hashCode();
         }

         // The hash is 31 times the title hash plus the value. With a null title and a value of
         // 500, the result is 0 * 31 + 500 = 500, and int overflow simply wraps.
         return hash * 31 + this.value;
      }

      public String toString() {
         StringBuilder builder = StringBuilders.start("Price(title=");
         builder.append(this.title);
         builder.append(", value=");
         // ViewFinder.finish receives the builder, the value and the closing parenthesis, and it
         // returns the finished text.
         return ViewFinder.finish(builder, this.value, ')');
      }
   }

   public static final class TotalPriceCell extends CheckoutItem {
      public final int price;

      public TotalPriceCell(int price) {
         super((DefaultConstructorMarker)null);
         this.price = price;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CheckoutItem.TotalPriceCell)) {
            return false;
         } else {
            CheckoutItem.TotalPriceCell that = (CheckoutItem.TotalPriceCell)other;
            return this.price != that.price ? false : true;
         }
      }

      public int hashCode() {
         // The hash is the price itself, for example 1200 for TotalPriceCell(1200), so equal
         // prices always share a hash.
         return this.price;
      }

      public String toString() {
         StringBuilder builder = StringBuilders.start("TotalPrice(price=");
         // This uses the same formatting call as PriceCell, starting from TotalPrice(price=
         // followed by the amount.
         return ViewFinder.finish(builder, this.price, ')');
      }
   }
}
