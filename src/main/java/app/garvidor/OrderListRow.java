/*
 * Defines the row kinds of the merch order list that MerchOrdersFragment.showOrders builds: a
 * section header and a total row per order, an item cell per order item, and a separator between
 * orders, plus a fee row. Data rows compare by their wrapped values. Separator keeps identity
 * equality, so showOrders reuses its single instance.
 */
package app.garvidor;

import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

import java.util.Objects;

public abstract class OrderListRow {

   public OrderListRow() {
   }

   public OrderListRow(DefaultConstructorMarker constructorMarker) {
   }

   public static final class SectionHeader extends OrderListRow {
      public final GarviDor garviDor;

      /**
       * A null order throws at once from the parameter check.
       */
      public SectionHeader(GarviDor garviDor) {
         super(null);
         Intrinsics.checkNotNullParameter(garviDor, "garviDor");
         this.garviDor = garviDor;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof SectionHeader)) {
            return false;
         }
         SectionHeader sectionHeader = (SectionHeader) other;
         return Intrinsics.areEqual(this.garviDor, sectionHeader.garviDor);
      }

      public int hashCode() {
         return this.garviDor.hashCode();
      }

      public String toString() {
         return StringBuilders.newBuilder("SectionHeader(garviDor=").append(this.garviDor).append(')').toString();
      }
   }

   public static final class TotalPriceRow extends OrderListRow {
      public final GarviDor garviDor;

      /**
       * The order isn't checked here, but hashCode dereferences it, so it must be non-null.
       */
      public TotalPriceRow(GarviDor garviDor2) {
         super(null);
         this.garviDor = garviDor2;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof TotalPriceRow)) {
            return false;
         }
         TotalPriceRow totalPriceRow = (TotalPriceRow) other;
         return Intrinsics.areEqual(this.garviDor, totalPriceRow.garviDor);
      }

      public int hashCode() {
         return this.garviDor.hashCode();
      }

      public String toString() {
         return StringBuilders.newBuilder("TotalPrice(garviDor=").append(this.garviDor).append(')').toString();
      }
   }

   // Title and detail are always null.
   public static final class FeeRow extends OrderListRow {

      /**
       * Both fields are fixed at null, so any FeeRow equals any other FeeRow.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof FeeRow)) {
            return false;
         }
         Objects.requireNonNull((FeeRow) other);
         if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
         }
         if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
         }
         return true;
      }

      public int hashCode() {
         throw null;
      }

      public String toString() {
         return "Fee(title=null, detail=null)";
      }
   }

   public static final class ItemCell extends OrderListRow {
      public final GarviDorItem garviDorItem;
      public final GarviDor garviDor;

      /**
       * Only the item is null-checked, yet hashCode also dereferences the order. Equality needs
       * both the item and the order to match, so the same item under two orders gives two unequal
       * cells.
       */
      public ItemCell(GarviDorItem garviDorItem, GarviDor garviDor2) {
         super(null);
         Intrinsics.checkNotNullParameter(garviDorItem, "garviDorItem");
         this.garviDorItem = garviDorItem;
         this.garviDor = garviDor2;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ItemCell)) {
            return false;
         }
         ItemCell itemCell = (ItemCell) other;
         return Intrinsics.areEqual(this.garviDorItem, itemCell.garviDorItem) && Intrinsics.areEqual(this.garviDor, itemCell.garviDor);
      }

      public int hashCode() {
         return this.garviDor.hashCode() + (this.garviDorItem.hashCode() * 31);
      }

      public String toString() {
         return StringBuilders.newBuilder("ItemCell(garviDorItem=").append(this.garviDorItem).append(", garviDor=").append(this.garviDor).append(')')
               .toString();
      }
   }

   public static final class Separator extends OrderListRow {
      /**
       * showOrders adds this same instance once at the top of the list and once after every order.
       */
      public static final Separator instance = new Separator();

      public Separator() {
         super(null);
      }
   }
}
