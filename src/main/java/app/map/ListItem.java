/*
 * Models rows as a closed set of immutable kinds. Each kind reports a fixed number through
 * getType: 1 for a section header, 2 for featured groups, 3 for a group and 4 for an item. Each
 * subclass compares and hashes only its single payload, so two rows of the same kind with equal
 * payloads are equal. Rows of different kinds are never equal, because each equals checks the
 * exact class with instanceof.
 */
package app.map;

import app.callbacks.ViewBindings;
import app.camera.EnumUtils;
import app.state2.SpotSelector;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

// Rows of a list: section headers, featured groups, groups and items.
public abstract class ListItem {
    public static final class Item extends ListItem {
        /**
         * This is a different class from the enclosing ListItem despite sharing its simple name,
         * which is why the fully qualified name is used.
         */
        public final app.state2.ListItem item;
        public final int type;

        public Item(app.state2.ListItem listItem) {
            super(null);
            Intrinsics.checkNotNullParameter(listItem, "item");
            this.item = listItem;
            // The type is fixed at 4 for every Item. Equality and hashing ignore this field and
            // use only item.
            this.type = 4;
        }

        @Override // app.map.ListItem
        public int getType() {
            return this.type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            return Intrinsics.areEqual(this.item, item.item);
        }

        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.create("Item(item=");
            builder.append(this.item);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Header row of view type 1. Two SectionHeaders are equal when their titles are equal.
     */
    public static final class SectionHeader extends ListItem {
        public final String title;

        // The title argument is stored as given and may be null.
        public SectionHeader(String title) {
            super(null);
            this.title = title;
        }

        @Override // app.map.ListItem
        public int getType() {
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
            return Intrinsics.areEqual(this.title, sectionHeader.title);
        }

        /**
         * A null title hashes to 0; otherwise the title's own hash is used.
         */
        public int hashCode() {
            String title = this.title;
            if (title == null) {
                return 0;
            }
            return title.hashCode();
        }

        public String toString() {
            // This produces text such as SectionHeader(title=…), and a null title is printed as
            // null.
            return EnumUtils.appendAndBuild(StringBuilders.create("SectionHeader(title="), this.title, ')');
        }
    }

    public static final class FeaturedGroups extends ListItem {
        public final List<SpotSelector> groups;

        public final int type;

        /**
         * A null list is rejected.
         */
        public FeaturedGroups(List<? extends SpotSelector> groups) {
            super(null);
            Intrinsics.checkNotNullParameter(groups, "groups");
            // The cast only relaxes the wildcard type. The caller's list object itself is stored,
            // so later changes made through the caller's reference affect equals and hashCode.
            this.groups = (List<SpotSelector>) groups;
            this.type = 2;
        }

        @Override // app.map.ListItem
        public int getType() {
            return this.type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeaturedGroups)) {
                return false;
            }
            // List equality compares elements pairwise in order, so the same groups in a different
            // order are not equal.
            return Intrinsics.areEqual(this.groups, ((FeaturedGroups) obj).groups);
        }

        public int hashCode() {
            return this.groups.hashCode();
        }

        public String toString() {
            return ViewBindings.appendListSuffix(StringBuilders.create("FeaturedGroups(groups="), this.groups, ')');
        }
    }

    public static final class Group extends ListItem {
        public final SpotSelector group;
        public final int type;

        /**
         * A null group is rejected, which lets hashCode call group.hashCode() without a check.
         */
        public Group(SpotSelector mapGroup) {
            super(null);
            Intrinsics.checkNotNullParameter(mapGroup, "group");
            this.group = mapGroup;
            // The type is fixed at 3 for every Group.
            this.type = 3;
        }

        @Override // app.map.ListItem
        public int getType() {
            return this.type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Group)) {
                return false;
            }
            return Intrinsics.areEqual(this.group, ((Group) obj).group);
        }

        public int hashCode() {
            return this.group.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.create("Group(group=");
            builder.append(this.group);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Subclasses call this constructor as super(null); the marker argument is ignored.
     */
    public ListItem(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public ListItem() {
    }

    /**
     * Each subclass returns a constant here, which lets callers tell row kinds apart by number
     * instead of by class.
     */
    public abstract int getType();
}
