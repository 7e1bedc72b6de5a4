/*
 * Represents one festival date with a required title, an optional subtitle and optional start and
 * finish times, compared and hashed as a value over all five fields.
 */
package entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FestivalDateEntity {
   public final int id;
   public final String title;
   public final String subtitle;
   public final Date startAt;
   public final Date finishAt;

   /**
    * The Date objects are stored by reference, so mutating one afterwards changes this entity's
    * equality and hash code; only title is null-checked.
    */
   public FestivalDateEntity(int id, String title, String subtitle, Date startAt, Date finishAt) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.startAt = startAt;
      this.finishAt = finishAt;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FestivalDateEntity)) {
         return false;
      } else {
         FestivalDateEntity that = (FestivalDateEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startAt, that.startAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.finishAt, that.finishAt);
         }
      }
   }

   public int hashCode() {
      // A null subtitle, startAt or finishAt each adds 0 before the next multiply by 31.
      int result = this.id;
      result = result * 31 + this.title.hashCode();
      result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
      result = result * 31 + (this.startAt != null ? this.startAt.hashCode() : 0);
      return result * 31 + (this.finishAt != null ? this.finishAt.hashCode() : 0);
   }

   public String toString() {
      return "FestivalDateEntity(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", startAt=" + this.startAt + ", finishAt=" + this.finishAt + ')';
   }
}
