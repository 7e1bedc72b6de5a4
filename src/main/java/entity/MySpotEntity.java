/*
 * Records a liked spot as an integer id, a mutable liked flag and creation and update times, and
 * implements MyResourceEntity with isDeleted derived from that flag.
 */
package entity;

import app.sync.MyResourceEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MySpotEntity implements MyResourceEntity {
   /**
    * id and isLiked are mutable and both feed equals and hashCode, so an instance must not be
    * changed while it is held in a hash-based set or used as a map key.
    */
   public int id;
   public boolean isLiked;
   public final Date createdAt;
   public final Date updatedAt;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MySpotEntity)) {
         return false;
      } else {
         MySpotEntity that = (MySpotEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (this.isLiked != that.isLiked) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatedAt, that.updatedAt);
         }
      }
   }

   public int hashCode() {
      // Example: id 5 and liked give 156 after the flag, then 156 * 31 + createdAt.hashCode(),
      // then that times 31 plus updatedAt.hashCode().
      int result = this.id;
      result = result * 31 + (this.isLiked ? 1 : 0);
      result = result * 31 + this.createdAt.hashCode();
      return result * 31 + this.updatedAt.hashCode();
   }

   public String toString() {
      return "MySpotEntity(id=" + this.id + ", isLiked=" + this.isLiked + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
   }

   public MySpotEntity(int id, boolean isLiked, Date createdAt, Date updatedAt) {
      // Both timestamps are required non-null, which lets hashCode call them directly.
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
      this.id = id;
      this.isLiked = isLiked;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   /**
    * Reports deletion from isLiked, so an entry that is no longer liked is treated as deleted by sync callers.
    */
   @Override
   public boolean isDeleted() {
      return !this.isLiked;
   }

   @Override
   public String getId() {
      // The id becomes its decimal string, so 12 becomes "12".
      return String.valueOf(this.id);
   }
}
