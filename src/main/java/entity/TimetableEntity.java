/*
 * Represents one timetable slot that links an artist, a stage and a festival date by id over an
 * optional time range, together with mutable like state and optional tags. Every field, the
 * mutable ones included, takes part in equality and hashing.
 */
package entity;

import com.solbevia.fespli.model.Tag;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableEntity {
   public final int id;
   public final Date startAt;
   public final Date finishAt;
   public final int artistId;
   public final int stageId;
   public final int festivalDateId;
   /**
    * likedAt and isLiked can be reassigned after construction, and each change alters equals and
    * hashCode, so an instance must not be changed while it serves as a hash key.
    */
   public Date likedAt;
   public boolean isLiked;
   public final List<Tag> tags;

   /**
    * No argument is null-checked; startAt, finishAt, likedAt and tags may all be null, and every
    * reference field is handled null-safely below.
    */
   public TimetableEntity(int id, Date startAt, Date finishAt, int artistId, int stageId, int festivalDateId, Date likedAt, boolean isLiked, List<Tag> tags) {
      this.id = id;
      this.startAt = startAt;
      this.finishAt = finishAt;
      this.artistId = artistId;
      this.stageId = stageId;
      this.festivalDateId = festivalDateId;
      this.likedAt = likedAt;
      this.isLiked = isLiked;
      this.tags = tags;
   }


   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimetableEntity)) {
         return false;
      } else {
         TimetableEntity that = (TimetableEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.startAt, that.startAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.finishAt, that.finishAt)) {
            return false;
         } else if (this.artistId != that.artistId) {
            return false;
         } else if (this.stageId != that.stageId) {
            return false;
         } else if (this.festivalDateId != that.festivalDateId) {
            return false;
         } else if (!Intrinsics.areEqual(this.likedAt, that.likedAt)) {
            return false;
         } else if (this.isLiked != that.isLiked) {
            return false;
         } else {
            // Tag lists match only when List.equals finds equal elements in the same order, and
            // null matches only null.
            return Intrinsics.areEqual(this.tags, that.tags);
         }
      }
   }

   public int hashCode() {
      // Example: id 1, null start and finish, artistId 2, stageId 3 and festivalDateId 4 give 1,
      // 31, 961, 29793, 923586 and then 28631170, before likedAt, isLiked and tags are folded in.
      int result = this.id;
      result = result * 31 + (this.startAt != null ? this.startAt.hashCode() : 0);
      result = result * 31 + (this.finishAt != null ? this.finishAt.hashCode() : 0);
      result = result * 31 + this.artistId;
      result = result * 31 + this.stageId;
      result = result * 31 + this.festivalDateId;
      result = result * 31 + (this.likedAt != null ? this.likedAt.hashCode() : 0);
      result = result * 31 + (this.isLiked ? 1 : 0);
      return result * 31 + (this.tags != null ? this.tags.hashCode() : 0);
   }

   public String toString() {
      return "TimetableEntity(id=" + this.id + ", startAt=" + this.startAt + ", finishAt=" + this.finishAt + ", artistId=" + this.artistId + ", stageId=" + this.stageId + ", festivalDateId=" + this.festivalDateId + ", likedAt=" + this.likedAt + ", isLiked=" + this.isLiked + ", tags=" + this.tags + ')';
   }
}
