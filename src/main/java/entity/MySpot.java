/*
 * Wraps a spot record of an integer id, a deleted flag and an update time, exposing them through
 * the MyResourceItem interface with the id rendered as text.
 */
package entity;

import app.sync.MyResourceItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MySpot implements MyResourceItem {
   public final int id;
   public final boolean isDeleted;
   public final Date updatedAt;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MySpot)) {
         return false;
      } else {
         MySpot that = (MySpot)other;
         if (this.id != that.id) {
            return false;
         } else if (this.isDeleted != that.isDeleted) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatedAt, that.updatedAt);
         }
      }
   }

   public int hashCode() {
      int result = this.id;
      result = result * 31 + (this.isDeleted ? 1 : 0);
      // Example: id 3 with isDeleted true gives (3 * 31 + 1) * 31 + updatedAt.hashCode() = 2914 +
      // updatedAt.hashCode().
      return result * 31 + this.updatedAt.hashCode();
   }

   public String toString() {
      return "MySpot(id=" + this.id + ", isDeleted=" + this.isDeleted + ", updatedAt=" + this.updatedAt + ')';
   }

   public MySpot(int id, boolean isDeleted, Date updatedAt) {
      // updatedAt must be non-null, since hashCode dereferences it and getUpdatedAt hands it out.
      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
      this.id = id;
      this.isDeleted = isDeleted;
      this.updatedAt = updatedAt;
   }

   @Override
   public boolean isDeleted() {
      return this.isDeleted;
   }

   @Override
   public String getId() {
      // The id becomes its decimal string; for example 42 becomes "42" and -7 becomes "-7".
      return String.valueOf(this.id);
   }

   @Override
   public Date getUpdatedAt() {
      return this.updatedAt;
   }
}
