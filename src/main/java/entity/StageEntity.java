/*
 * Holds one stage's id, two priority numbers, name, colour name, optional group, URL, category and
 * logo image as a value compared and hashed over all nine fields. Equality of category and
 * logoImage is delegated to those classes' own equals methods.
 */
package entity;

import com.solbevia.fespli.model.StageCategory;

import kotlin.jvm.internal.Intrinsics;

public final class StageEntity {
   public final int id;
   public final int priority;
   public final int lineupPriority;
   public final String name;
   public final String colorName;
   public final String group;
   public final String url;
   public final StageCategory category;
   public final StageLogoImageEntity logoImage;

   public StageEntity(int id, int priority, int lineupPriority, String name, String colorName, String group, String url, StageCategory category, StageLogoImageEntity logoImage) {
      // Only name and colorName are null-checked; group, url, category and logoImage may be null
      // and are handled null-safely by equals and hashCode.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(colorName, "colorName");
      this.id = id;
      this.priority = priority;
      this.lineupPriority = lineupPriority;
      this.name = name;
      this.colorName = colorName;
      this.group = group;
      this.url = url;
      this.category = category;
      this.logoImage = logoImage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StageEntity)) {
         return false;
      } else {
         StageEntity that = (StageEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (this.priority != that.priority) {
            // priority and lineupPriority are compared separately, so two stages that differ only
            // in lineup order are unequal.
            return false;
         } else if (this.lineupPriority != that.lineupPriority) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorName, that.colorName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.logoImage, that.logoImage);
         }
      }
   }

   public int hashCode() {
      // The nine fields fold in declaration order as result * 31 + part, so reordering lines
      // changes every hash, though equal objects still hash alike. Example: id 1, priority 2 and
      // lineupPriority 3 give (1 * 31 + 2) * 31 + 3 = 1026 before name is added.
      int result = this.id;
      result = result * 31 + this.priority;
      result = result * 31 + this.lineupPriority;
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.colorName.hashCode();
      result = result * 31 + (this.group != null ? this.group.hashCode() : 0);
      result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
      result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
      return result * 31 + (this.logoImage != null ? this.logoImage.hashCode() : 0);
   }

   public String toString() {
      return "StageEntity(id=" + this.id + ", priority=" + this.priority + ", lineupPriority=" + this.lineupPriority + ", name=" + this.name + ", colorName=" + this.colorName + ", group=" + this.group + ", url=" + this.url + ", category=" + this.category + ", logoImage=" + this.logoImage + ')';
   }
}
