/*
 * Represents the current selection as one of four cases: a single list item, a spot filter list, a
 * location with an optional title, or nothing. The three cases that carry data compare and hash by
 * their fields, so selections built from equal values count as the same selection.
 */
package app.state2;

import app.camera.EnumUtils;
import com.solbevia.fespli.model.Location;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public abstract class Selection2 {
	public Selection2(final DefaultConstructorMarker marker) {
	}

	public Selection2() {
	}

	/**
	 * Wraps one non-null ListItem; equality and hash follow the item's own.
	 */
	public static final class ItemSelection extends Selection2 {
		public final ListItem item;

		public ItemSelection(final ListItem listItem) {
			super(null);
			Intrinsics.checkNotNullParameter((Object)listItem, "item");
			this.item = listItem;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ItemSelection)) {
				return false;
			}
			final ItemSelection itemSelection = (ItemSelection)o;
			return Intrinsics.areEqual((Object)this.item, (Object)itemSelection.item);
		}

		@Override
		public int hashCode() {
			return this.item.hashCode();
		}

		@Override
		public String toString() {
			return StringBuilders.create("Selected(item=").append(this.item).append(')').toString();
		}
	}

	/**
	 * Wraps a non-null SpotFilter; two of these are equal when their filters are equal.
	 */
	public static final class ListSelection extends Selection2 {
		public final SpotFilter list;

		public ListSelection(final SpotFilter list) {
			super(null);
			Intrinsics.checkNotNullParameter((Object)list, "list");
			this.list = list;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof ListSelection)) {
				return false;
			}
			final ListSelection listSelection = (ListSelection)o;
			return Intrinsics.areEqual((Object)this.list, (Object)listSelection.list);
		}

		@Override
		public int hashCode() {
			return this.list.hashCode();
		}

		@Override
		public String toString() {
			return StringBuilders.create("SelectedList(list=").append(this.list).append(')').toString();
		}
	}

	/**
	 * The location is required and the title may be null. Both take part in equals and hashCode,
	 * and a null title hashes as 0 and equals only another null title.
	 */
	public static final class LocationSelection extends Selection2 {
		public final Location location;
		public final String title;

		public LocationSelection(final Location location, final String s) {
			super(null);
			Intrinsics.checkNotNullParameter((Object)location, "location");
			this.location = location;
			this.title = s;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof LocationSelection)) {
				return false;
			}
			final LocationSelection locationSelection = (LocationSelection)o;
			return Intrinsics.areEqual((Object)this.location, (Object)locationSelection.location) && Intrinsics.areEqual((Object)this.title, (Object)locationSelection.title);
		}

		@Override
		public int hashCode() {
			int hashCode = this.location.hashCode() * 31;
			final String title = this.title;
			return hashCode + ((title == null) ? 0 : title.hashCode());
		}

		@Override
		public String toString() {
			final StringBuilder h = StringBuilders.create("SelectedLocation(location=");
			h.append(this.location);
			h.append(", title=");
			return EnumUtils.appendAndFinish(h, this.title, ')');
		}
	}

	/**
	 * Does not override equals, so comparisons use identity. Use the shared instance rather than
	 * constructing new ones, or equality checks against it will fail.
	 */
	public static final class NoSelection extends Selection2 {
		public static final NoSelection instance;
		public NoSelection() {
			super(null);
		}
		static {
			instance = new NoSelection();
		}
	}
}
