/*
 * Models the two kinds of user-list rows, Followee and User, each wrapping one PublicUser that
 * cannot be null. getUser lets callers read the wrapped user without checking which kind they
 * hold. Equality and hashing depend on that user alone.
 */
package userlist;

import com.solbevia.fespli.model.PublicUser;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
   public ListItem() {
   }

   public ListItem(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Returns the value of whichever of the two subclasses this is; any other ListItem subclass
    * throws NoWhenBranchMatchedException.
    */
   public final PublicUser getUser() {
      PublicUser user;
      if (this instanceof Followee) {
         user = ((Followee)this).value;
      } else {
         if (!(this instanceof User)) {
            throw new NoWhenBranchMatchedException();
         }

         user = ((User)this).value;
      }

      return user;
   }

   public static final class Followee extends ListItem {
      public final PublicUser value;

      public Followee(PublicUser value) {
         super((DefaultConstructorMarker)null);
         // Rejects a null user at construction, which lets getUser and hashCode use value without
         // null checks.
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      @Override
      public String toString() {
         return "Followee(value=" + this.value + ')';
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ListItem.Followee)) {
            return false;
         } else {
            ListItem.Followee followee = (ListItem.Followee)other;
            // Only the wrapped user is compared, and only against another Followee, so a Followee
            // and a User wrapping the same PublicUser are unequal.
            if (!Intrinsics.areEqual(this.value, followee.value)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Plain user row with the same shape and value rules as Followee, but a distinct type.
    */
   public static final class User extends ListItem {
      public final PublicUser value;

      public User(PublicUser value) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(value, "value");
         this.value = value;
      }

      @Override
      public String toString() {
         return "User(value=" + this.value + ')';
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ListItem.User)) {
            return false;
         } else {
            ListItem.User user = (ListItem.User)other;
            if (!Intrinsics.areEqual(this.value, user.value)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
