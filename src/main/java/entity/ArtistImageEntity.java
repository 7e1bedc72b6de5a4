/*
 * Describes an artist image as a type string, a value string and integer width and height, with
 * all four fields taking part in equality and hashing.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistImageEntity {
   public final String type;
   public final String value;
   public final int width;
   public final int height;

   public ArtistImageEntity(String type, String value, int width, int height) {
      // Both strings must be non-null, so equals and hashCode can use them without null checks.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(value, "value");
      this.type = type;
      this.value = value;
      this.width = width;
      this.height = height;
   }

   public boolean equals(Object other) {
      if (this == other) {
         // A StageLogoImageEntity with the same four values is still unequal, because the
         // instanceof test rejects any other class.
         return true;
      } else if (!(other instanceof ArtistImageEntity)) {
         return false;
      } else {
         ArtistImageEntity that = (ArtistImageEntity)other;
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
      // Example: width 2 and height 3 give ((typeHash * 31 + valueHash) * 31 + 2) * 31 + 3,
      // wrapping on int overflow.
      int result = this.type.hashCode();
      result = result * 31 + this.value.hashCode();
      result = result * 31 + this.width;
      return result * 31 + this.height;
   }

   public String toString() {
      return "ArtistImageEntity(type=" + this.type + ", value=" + this.value + ", width=" + this.width + ", height=" + this.height + ')';
   }
}
