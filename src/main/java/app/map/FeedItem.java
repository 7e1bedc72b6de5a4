/*
 * Models the rows of a feed as a closed set of immutable value types. Each type holds only what
 * its row shows: header and button labels, a description text, two action button labels, a single
 * SpotSelector, or a list of SpotSelector or SpotListItem entries. getViewType gives each type its
 * own fixed number, so code holding a FeedItem can branch on that number alone. Every type except
 * Spacer defines equals and hashCode over all of its fields, so two rows built from equal data
 * compare equal. Spacer has no data and offers one shared instance.
 */
package app.map;

import app.state2.SpotSelector;

import app.camera.EnumUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public abstract class FeedItem {
    public FeedItem() {

    }

    /**
     * Every subclass calls super(null), and the null picks this one-argument overload. It only
     * delegates to the no-argument constructor, so the marker value is never read.
     */
    public FeedItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Each subclass returns a constant: SectionHeader 1, FeaturedItems 2, Description 3, Action 4,
     * MyItems 5, Item 6, Spacer 7. No two subclasses share a number.
     */
    public abstract int getViewType();

    /**
     * Header row with a title and a button label. Either may be null, and equals and hashCode both
     * accept null.
     */
    public static final class SectionHeader extends FeedItem {
        public final String buttonTitle;
        public final String title;

        public SectionHeader(String title, String buttonTitle) {
            super(null);
            this.title = title;
            this.buttonTitle = buttonTitle;
        }

        @Override
        public int getViewType() {
            return 1;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SectionHeader)) {
                return false;
            }
            SectionHeader sectionHeader = (SectionHeader) obj;
            // Intrinsics.areEqual is null-safe, so two headers whose titles are both null still
            // pass this check.
            if (!Intrinsics.areEqual((Object) this.title, (Object) sectionHeader.title)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.buttonTitle, (Object) sectionHeader.buttonTitle)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two field hashes as 31 * h(title) + h(buttonTitle), with a null field
         * counting as 0. For example, a null title and a button title of "a" give 0 * 31 + 97 =
         * 97.
         */
        public int hashCode() {
            String title = this.title;
            int secondHash = 0;
            int hashCode = (title == null ? 0 : title.hashCode()) * 31;
            String buttonTitle = this.buttonTitle;
            if (buttonTitle != null) {
                secondHash = buttonTitle.hashCode();
            }
            return hashCode + secondHash;
        }

        public String toString() {
            StringBuilder sb = StringBuilders.of("SectionHeader(title=");
            sb.append(this.title);
            sb.append(", buttonTitle=");
            return EnumUtils.appendField(sb, this.buttonTitle, ')');
        }
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes through
     * that list show up in this row and in its equals and hashCode.
     */
    public static final class FeaturedItems extends FeedItem {
        public final List<SpotSelector> items;
        /**
         * Held as a constant field; getViewType just reads it back.
         */
        public final int viewType = 2;

        public FeaturedItems(List<? extends SpotSelector> list) {
            super(null);
            this.items = (List<SpotSelector>) list;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeaturedItems)) {
                return false;
            }
            // Delegates to the list's own equals, so equality depends on element order as well as
            // contents.
            if (!Intrinsics.areEqual((Object) this.items, (Object) ((FeaturedItems) obj).items)) {
                return false;
            }
            return true;
        }

        /**
         * Derived from the list alone, which matches equals comparing only the list.
         */
        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            StringBuilder sb = StringBuilders.of("FeaturedItems(items=");
            sb.append(this.items);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Row holding two button labels. Both are compared null-safely in equals and hashed with the
     * same 31-multiplier scheme as SectionHeader.
     */
    public static final class Action extends FeedItem {
        public final String shareCurrentLocationButtonTitle;
        public final String saveCurrentLocationButtonTitle;

        public Action(String shareCurrentLocationButtonTitle, String saveCurrentLocationButtonTitle) {
            super(null);
            this.shareCurrentLocationButtonTitle = shareCurrentLocationButtonTitle;
            this.saveCurrentLocationButtonTitle = saveCurrentLocationButtonTitle;
        }

        @Override
        public int getViewType() {
            return 4;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action action = (Action) obj;
            if (!Intrinsics.areEqual((Object) this.shareCurrentLocationButtonTitle,
                    (Object) action.shareCurrentLocationButtonTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.saveCurrentLocationButtonTitle,
                    (Object) action.saveCurrentLocationButtonTitle)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String shareCurrentLocationButtonTitle = this.shareCurrentLocationButtonTitle;
            int hashCode = (shareCurrentLocationButtonTitle == null ? 0 : shareCurrentLocationButtonTitle.hashCode()) * 31;
            String saveCurrentLocationButtonTitle = this.saveCurrentLocationButtonTitle;
            return hashCode + (saveCurrentLocationButtonTitle != null ? saveCurrentLocationButtonTitle.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = StringBuilders.of("Action(shareCurrentLocationButtonTitle=");
            sb.append(this.shareCurrentLocationButtonTitle);
            sb.append(", saveCurrentLocationButtonTitle=");
            return EnumUtils.appendField(sb, this.saveCurrentLocationButtonTitle, ')');
        }
    }

    /**
     * Row with a single, possibly null text.
     */
    public static final class Description extends FeedItem {
        public final String text;

        public Description(String text) {
            super(null);
            this.text = text;
        }

        @Override
        public int getViewType() {
            return 3;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Description)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.text, (Object) ((Description) obj).text)) {
                return false;
            }
            return true;
        }

        /**
         * A null text hashes to 0, matching equals, which treats two null texts as equal.
         */
        public int hashCode() {
            String str = this.text;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            StringBuilder sb = StringBuilders.of("Description(text=");
            return EnumUtils.appendField(sb, this.text, ')');
        }
    }

    /**
     * Same shape as FeaturedItems but holds SpotListItem entries, with its own view type of 5. The
     * list is kept by reference.
     */
    public static final class MyItems extends FeedItem {
        public final List<SpotListItem> items;
        public final int viewType = 5;

        public MyItems(List<? extends SpotListItem> list) {
            super(null);
            this.items = (List<SpotListItem>) list;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyItems)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.items, (Object) ((MyItems) obj).items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            // The printed prefix is "My(items=", which differs from the class name.
            StringBuilder sb = StringBuilders.of("My(items=");
            sb.append(this.items);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Row wrapping one SpotSelector. Equality and hash both come from that object alone.
     */
    public static final class Item extends FeedItem {
        public final SpotSelector item;
        public final int viewType = 6;

        public Item(SpotSelector mapGroup) {
            super(null);
            this.item = mapGroup;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.item, (Object) ((Item) obj).item)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            StringBuilder sb = StringBuilders.of("Item(item=");
            sb.append(this.item);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Defines no fields and does not override equals, so equality is by identity. Rows that reuse
     * instance compare equal; separately constructed Spacer objects do not.
     */
    public static final class Spacer extends FeedItem {
        public static final Spacer instance = new Spacer();

        public Spacer() {
            super(null);
        }

        @Override
        public int getViewType() {
            return 7;
        }
    }
}
