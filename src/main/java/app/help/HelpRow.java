/*
 * Row models for the help list: a header row carrying a name that may be null or empty, and an
 * item row wrapping a Help entry. getViewType tells them apart, returning 1 for headers and 2 for
 * items. Equality and hashing go by the carried value, so two rows are equal when they hold equal
 * names or equal Help objects.
 */
package app.help;

import com.solbevia.fespli.model.Help;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HelpRow {
    public HelpRow() {}

    // synthetic constructor
    public HelpRow(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public abstract int getViewType();

    public static final class ItemRow extends HelpRow {
        /**
         * Fixed at 2 by the constructor.
         */
        public final int viewType;
        public final Help help;

        public ItemRow(Help help) {
            super(null);
            // Construction fails on a null Help.
            Intrinsics.checkNotNullParameter(help, "help");
            this.help = help;
            this.viewType = 2;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemRow)) {
                return false;
            }
            ItemRow itemRow = (ItemRow) other;
            if (!Intrinsics.areEqual(this.help, itemRow.help)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.help.hashCode();
        }

        @Override
        public String toString() {
            return "Item(help=" + this.help + ')';
        }
    }

    public static final class HeaderRow extends HelpRow {
        public final String name;

        public HeaderRow(String name) {
            super(null);
            this.name = name;
        }

        @Override
        public int getViewType() {
            // Always 1, distinct from the item rows' 2.
            return 1;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderRow)) {
                return false;
            }
            HeaderRow headerRow = (HeaderRow) other;
            if (!Intrinsics.areEqual(this.name, headerRow.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            // A null name hashes to 0, which agrees with equals treating two null names as equal.
            return name == null ? 0 : name.hashCode();
        }

        @Override
        public String toString() {
            return "Header(name=" + this.name + ')';
        }
    }
}
