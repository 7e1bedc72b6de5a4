/*
 * The four row kinds of the user-detail list, in the order UserDetailFragment.updateItems adds
 * them: a header holding the profile, an edit row, an artist-list header and one row per lineup
 * entry. HeaderItem and ArtistItem carry data and compare by value. EditItem and ArtistHeaderItem
 * carry none and are shared single instances. The render callback finds ArtistItem rows with
 * instanceof to redraw them.
 */
package app.userdetail;

import com.solbevia.fespli.model.PublicUser;

import app.state2.LineupItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserDetailItem {

  /**
   * Marker constructor called by every subclass here with null.
   */
  public UserDetailItem(DefaultConstructorMarker $constructor_marker) {
  }

  public UserDetailItem() {
  }

  public static final class HeaderItem extends UserDetailItem {
    public final PublicUser user;

    public HeaderItem(PublicUser user) {
      super(null);
      this.user = user;
    }

    /**
     * Two headers are equal when their profiles are equal, regardless of identity.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HeaderItem)) {
        return false;
      }
      HeaderItem headerItem = (HeaderItem) other;
      if (!Intrinsics.areEqual(this.user, headerItem.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.user.hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Header(user=");
      builder.append(this.user);
      builder.append(')');
      return builder.toString();
    }
  }

  public static final class ArtistHeaderItem extends UserDetailItem {
    /**
     * updateItems adds this same instance each time; without an equals override, comparisons are
     * by identity.
     */
    public static final UserDetailItem.ArtistHeaderItem instance = new ArtistHeaderItem();

    public ArtistHeaderItem() {
      super(null);
    }
  }

  public static final class EditItem extends UserDetailItem {
    public static final UserDetailItem.EditItem instance = new EditItem();

    public EditItem() {
      super(null);
    }
  }

  public static final class ArtistItem extends UserDetailItem {
    public final LineupItem value;

    public ArtistItem(LineupItem value) {
      super(null);
      this.value = value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ArtistItem)) {
        return false;
      }
      ArtistItem artistItem = (ArtistItem) other;
      // Rows for equal lineup items are equal, so duplicates compare equal.
      if (!Intrinsics.areEqual(this.value, artistItem.value)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.value.hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("ArtistItem(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
    }
  }
}
