/*
 * Holds one artist's identity, names, summary, optional thumbnail and tag list as an immutable
 * value whose equality and hash cover every field. The constructor rejects a null name or tag
 * list, while phoneticName, summary and thumbnail may be null and are compared and hashed
 * null-safely.
 */
package entity;

import com.solbevia.fespli.model.Tag;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistEntity {
   public final int id;
   public final String name;
   public final String phoneticName;
   public final String summary;
   public final ArtistImageEntity thumbnail;
   public final List<Tag> tags;

   /**
    * The tag list is kept by reference, so later changes to the caller's list also change this
    * entity's equality and hash code.
    */
   public ArtistEntity(int id, String name, String phoneticName, String summary, ArtistImageEntity thumbnail, List<Tag> tags) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.id = id;
      this.name = name;
      this.phoneticName = phoneticName;
      this.summary = summary;
      this.thumbnail = thumbnail;
      this.tags = tags;
   }


   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArtistEntity)) {
         return false;
      } else {
         ArtistEntity that = (ArtistEntity)other;
         // Fields are checked in declaration order with Intrinsics.areEqual, which treats two
         // nulls as equal; tag lists match only when List.equals finds equal elements in the same
         // order.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneticName, that.phoneticName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tags, that.tags);
         }
      }
   }

   public int hashCode() {
      // Each field folds in as result * 31 + fieldHash, with null contributing 0 and int overflow
      // wrapping silently, so equal entities always hash alike.
      int result = this.id;
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.phoneticName != null ? this.phoneticName.hashCode() : 0);
      result = result * 31 + (this.summary != null ? this.summary.hashCode() : 0);
      result = result * 31 + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
      return result * 31 + this.tags.hashCode();
   }

   public String toString() {
      return "ArtistEntity(id=" + this.id + ", name=" + this.name + ", phoneticName=" + this.phoneticName + ", summary=" + this.summary + ", thumbnail=" + this.thumbnail + ", tags=" + this.tags + ')';
   }
}
