/*
 * Defines the two row kinds of the coin list: a header carrying the coin count and a description,
 * and a cell wrapping one orderable. Each kind has value-based equals, hashCode and toString, so
 * two rows built from equal data compare equal.
 */
package coin.orderable;

import com.solbevia.fespli.model.CoinOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderExt;

import unnamed.StringBuilders;

/**
 * Base of the row kinds; the adapter maps HeaderItem to view type 0 and CellItem to 1 and throws
 * on any other subclass.
 */
public abstract class OrderableListItem {
   public OrderableListItem(DefaultConstructorMarker marker) {
   }

   public OrderableListItem() {
   }

   public static final class HeaderItem extends OrderableListItem {
      public final int myCoinsQuantity;
      public final String description;

      /**
       * The description may be null, as when there is no category.
       */
      public HeaderItem(int myCoinsQuantity, String description) {
         super(null);
         this.myCoinsQuantity = myCoinsQuantity;
         this.description = description;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof HeaderItem)) {
               return false;
            }

            HeaderItem item = (HeaderItem) other;
            if (this.myCoinsQuantity != item.myCoinsQuantity) {
               return false;
            }

            if (!Intrinsics.areEqual(this.description, item.description)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         int quantity = this.myCoinsQuantity;
         int descriptionHash = 0;
         int result = quantity * 31;
         String description = this.description;
         if (description != null) {
            descriptionHash = description.hashCode();
         }

         return result + descriptionHash;
      }

      @Override
      public String toString() {
         return StringBuilderExt.appendClosing(StringBuilders.newBuilder("Header(myCoinsQuantity=").append(this.myCoinsQuantity).append(", description="), this.description, ')');
      }
   }

   public static final class CellItem extends OrderableListItem {
      public final CoinOrderable orderable;

      /**
       * Rejects a null orderable.
       */
      public CellItem(CoinOrderable orderable) {
         super(null);
         Intrinsics.checkNotNullParameter(orderable, "orderable");
         this.orderable = orderable;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof CellItem)) {
               return false;
            }

            CellItem item = (CellItem) other;
            if (!Intrinsics.areEqual(this.orderable, item.orderable)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         return this.orderable.hashCode();
      }

      @Override
      public String toString() {
         return StringBuilders.newBuilder("Cell(orderable=").append(this.orderable).append(')').toString();
      }
   }
}
