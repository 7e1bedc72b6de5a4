/*
 * Defines the row kinds of an order detail list as subclasses of one abstract base: an address
 * row, a header and a total for an order, a single item, a titled price, and two marker rows. The
 * data rows compare and hash by their wrapped values, so rows with equal content are equal.
 * Divider and Separator keep Object identity and are meant to be used through their shared
 * instance. Every subclass calls the base constructor that takes a marker, passing null.
 */
package app.garvidor;

import app.callbacks.ViewFinder;
import app.camera.EnumUtils;

import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public abstract class OrderDetailRow {

   public OrderDetailRow() {
   }

   /**
    * The marker argument is ignored; it only gives subclasses a distinct constructor to call.
    */
   public OrderDetailRow(DefaultConstructorMarker constructorMarker) {
   }

   public static final class AddressRow extends OrderDetailRow {
      public final String address;

      public final String getAddress() {
         return this.address;
      }

      /**
       * address may be null, and equals and hashCode allow for that: a null address hashes to 0.
       */
      public AddressRow(String str) {
         super(null);
         this.address = str;
      }

      /**
       * areEqual compares null-safely, so two rows that both have a null address are equal.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AddressRow)) {
            return false;
         }
         return Intrinsics.areEqual(this.address, ((AddressRow) other).address);
      }

      public int hashCode() {
         String str = this.address;
         if (str == null) {
            return 0;
         }
         return str.hashCode();
      }

      public String toString() {
         return EnumUtils.finishWith(StringBuilders.newBuilder("Address(address="), this.address, ')');
      }
   }

   public static final class Divider extends OrderDetailRow {
      /**
       * Divider does not override equals, so two Dividers are equal only if they are the same
       * object; use instance.
       */
      public static final Divider instance = new Divider();

      public Divider() {
         super(null);
      }
   }

   public static final class HeaderRow extends OrderDetailRow {
      public final GarviDor garviDor;

      public final GarviDor getGarviDor() {
         return this.garviDor;
      }

      /**
       * hashCode dereferences garviDor, so callers must pass a non-null order.
       */
      public HeaderRow(GarviDor garviDor2) {
         super(null);
         this.garviDor = garviDor2;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof HeaderRow)) {
            return false;
         }
         HeaderRow headerRow = (HeaderRow) other;
         return Intrinsics.areEqual(this.garviDor, headerRow.garviDor);
      }

      public int hashCode() {
         return this.garviDor.hashCode();
      }

      public String toString() {
         return StringBuilders.newBuilder("Header(garviDor=").append(this.garviDor).append(')').toString();
      }
   }

   public static final class ItemRow extends OrderDetailRow {
      public final GarviDorItem garviDorItem;

      public final GarviDorItem getGarviDorItem() {
         return this.garviDorItem;
      }

      /**
       * A null item throws at once from the parameter check.
       */
      public ItemRow(GarviDorItem garviDorItem) {
         super(null);
         Intrinsics.checkNotNullParameter(garviDorItem, "garviDorItem");
         this.garviDorItem = garviDorItem;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ItemRow)) {
            return false;
         }
         ItemRow itemRow = (ItemRow) other;
         return Intrinsics.areEqual(this.garviDorItem, itemRow.garviDorItem);
      }

      public int hashCode() {
         return this.garviDorItem.hashCode();
      }

      public String toString() {
         return StringBuilders.newBuilder("ItemCell(garviDorItem=").append(this.garviDorItem).append(')').toString();
      }
   }

   public static final class PriceRow extends OrderDetailRow {
      public final String title;
      public final int value;

      public final String getTitle() {
         return this.title;
      }

      public final int getValue() {
         return this.value;
      }

      /**
       * Equality needs both the title and the value to match.
       */
      public PriceRow(String str, int i) {
         super(null);
         this.title = str;
         this.value = i;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof PriceRow)) {
            return false;
         }
         PriceRow priceRow = (PriceRow) other;
         return Intrinsics.areEqual(this.title, priceRow.title) && this.value == priceRow.value;
      }

      public int hashCode() {
         String str = this.title;
         // The hash is 31 times the title hash plus value. With a null title and value 500, it is
         // 0 * 31 + 500 = 500.
         return this.value + ((str == null ? 0 : str.hashCode()) * 31);
      }

      public String toString() {
         return ViewFinder.finish(StringBuilders.newBuilder("Price(title=").append((Object) this.title).append(", value="), this.value, ')');
      }
   }

   public static final class Separator extends OrderDetailRow {
      /**
       * As with Divider, equality is identity, so use the shared instance.
       */
      public static final Separator instance = new Separator();

      public Separator() {
         super(null);
      }
   }

   public static final class TotalRow extends OrderDetailRow {
      public final GarviDor garviDor;

      public final GarviDor getGarviDor() {
         return this.garviDor;
      }

      /**
       * As with HeaderRow, hashCode needs a non-null order.
       */
      public TotalRow(GarviDor garviDor2) {
         super(null);
         this.garviDor = garviDor2;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof TotalRow)) {
            return false;
         }
         TotalRow totalRow = (TotalRow) other;
         return Intrinsics.areEqual(this.garviDor, totalRow.garviDor);
      }

      public int hashCode() {
         return this.garviDor.hashCode();
      }

      public String toString() {
         return StringBuilders.newBuilder("TotalPrice(garviDor=").append(this.garviDor).append(')').toString();
      }
   }
}
