/*
 * Describes a stage logo image as a type string, a value string, a width and a height, compared
 * and hashed as a value over all four fields.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class StageLogoImageEntity {
   public final String type;
   public final String value;
   public final int width;
   public final int height;

   public StageLogoImageEntity(String type, String value, int width, int height) {
      // type and value are required non-null so that hashCode can call them without checks.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(value, "value");
      this.type = type;
      this.value = value;
      this.width = width;
      this.height = height;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StageLogoImageEntity)) {
         // An ArtistImageEntity with identical fields is still unequal, because only this exact
         // class passes the instanceof test.
         return false;
      } else {
         StageLogoImageEntity that = (StageLogoImageEntity)other;
         if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }

   public int hashCode() {
      // Example: with type and value hashes t and v, width 10 and height 20 give ((t * 31 + v) *
      // 31 + 10) * 31 + 20 in wrapping int arithmetic.
      int result = this.type.hashCode();
      result = result * 31 + this.value.hashCode();
      result = result * 31 + this.width;
      return result * 31 + this.height;
   }

   public String toString() {
      return "StageLogoImageEntity(type=" + this.type + ", value=" + this.value + ", width=" + this.width + ", height=" + this.height + ')';
   }
}
