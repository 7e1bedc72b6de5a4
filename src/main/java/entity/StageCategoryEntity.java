/*
 * Describes a stage category with an id, a priority, a name, a colour name, an optional parent id,
 * an optional united flag and an optional logo image. It is compared and hashed as a value over
 * all seven fields.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

public final class StageCategoryEntity {
   public final int id;
   public final int priority;
   public final String name;
   public final String colorName;
   /**
    * Boxed so that null can mean no parent.
    */
   public final Integer parentId;
   /**
    * A three-state flag: true, false or null, each distinct under equals.
    */
   public final Boolean united;
   public final StageLogoImageEntity logoImage;

   public StageCategoryEntity(int id, int priority, String name, String colorName, Integer parentId, Boolean united, StageLogoImageEntity logoImage) {
      // name and colorName are required; parentId, united and logoImage may be null.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(colorName, "colorName");
      this.id = id;
      this.priority = priority;
      this.name = name;
      this.colorName = colorName;
      this.parentId = parentId;
      this.united = united;
      this.logoImage = logoImage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StageCategoryEntity)) {
         return false;
      } else {
         StageCategoryEntity that = (StageCategoryEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (this.priority != that.priority) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorName, that.colorName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.united, that.united)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.logoImage, that.logoImage);
         }
      }
   }

   public int hashCode() {
      int result = this.id;
      result = result * 31 + this.priority;
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.colorName.hashCode();
      result = result * 31 + (this.parentId != null ? this.parentId.hashCode() : 0);
      // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so all three
      // states hash differently.
      result = result * 31 + (this.united != null ? this.united.hashCode() : 0);
      return result * 31 + (this.logoImage != null ? this.logoImage.hashCode() : 0);
   }

   public String toString() {
      return "StageCategoryEntity(id=" + this.id + ", priority=" + this.priority + ", name=" + this.name + ", colorName=" + this.colorName + ", parentId=" + this.parentId + ", united=" + this.united + ", logoImage=" + this.logoImage + ')';
   }
}
