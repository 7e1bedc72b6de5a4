/*
 * Models the events that change a lineup as an abstract base with four immutable variants: items
 * added, items removed, one entry updated, and a reset to a new filter. Each variant holds its
 * payload in public final fields and defines equality, hashing and toString from that payload
 * alone, so two events of the same variant with equal payloads compare equal. Every variant
 * constructor calls the base constructor that takes a DefaultConstructorMarker, passing null, and
 * that constructor simply delegates to the no-argument one.
 */
package app.state;

import app.callbacks.ViewBindings;

import com.solbevia.fespli.model.TimetableItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.state2.LineupFilter;
import app.state2.LineupItem;

import unnamed.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Lineup {

    public static final class TimetableAdded extends Lineup {
        public final List<TimetableItem> items;

        public TimetableAdded(List<TimetableItem> list) {
            super(null);
            // Rejects a null list at construction, so equals and hashCode can use items without a
            // null check; the list itself is stored as given.
            Intrinsics.checkNotNullParameter(
                    list,
                    "items"
            );
            this.items = list;
        }

        /**
         * Equal only to another TimetableAdded whose list is equal by List.equals, so order and
         * elements both matter.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimetableAdded)) {
                return false;
            }
            return Intrinsics.areEqual(
                    items,
                    ((TimetableAdded) obj).items
            );
        }

        public final int hashCode() {
            return items.hashCode();
        }

        /**
         * Prints with the label AddedToFavorite, not the class name, followed by the list and a
         * closing parenthesis.
         */
        public final String toString() {
            return ViewBindings.appendListSuffix(
                    StringBuilders.newBuilder("AddedToFavorite(items="),
                    items,
                    ')'
            );
        }
    }

    public static final class TimetableRemoved extends Lineup {
        public final List<TimetableItem> items;

        public TimetableRemoved(List<TimetableItem> list) {
            super(null);
            // Same null guard as the added variant, so the removed list is never null.
            Intrinsics.checkNotNullParameter(
                    list,
                    "items"
            );
            this.items = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimetableRemoved)) {
                return false;
            }
            return Intrinsics.areEqual(
                    items,
                    ((TimetableRemoved) obj).items
            );
        }

        public final int hashCode() {
            return items.hashCode();
        }

        /**
         * Prints with the label RemovedFromFavorite rather than the class name.
         */
        public final String toString() {
            return ViewBindings.appendListSuffix(
                    StringBuilders.newBuilder("RemovedFromFavorite(items="),
                    items,
                    ')'
            );
        }
    }

    public static final class TimetableUpdated extends Lineup {
        public final TimetableItem timetableItem;
        public final LineupItem item;

        public TimetableUpdated(LineupItem lineupItem, TimetableItem timetableItem) {
            super(null);
            // Only timetableItem is null-checked here; the LineupItem is stored as passed.
            Intrinsics.checkNotNullParameter(timetableItem, "timetableItem");
            this.item = lineupItem;
            this.timetableItem = timetableItem;
        }

        /**
         * Compares item first and then timetableItem, and both must match for the events to be
         * equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimetableUpdated)) {
                return false;
            }
            TimetableUpdated liked2Changed = (TimetableUpdated) obj;
            if (!Intrinsics.areEqual(item, liked2Changed.item)) {
                return false;
            }
            if (!Intrinsics.areEqual(timetableItem, liked2Changed.timetableItem)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Combines the two hashes as timetableItem + 31 * item; for example, item hash 2 and
            // timetableItem hash 5 give 5 + 62 = 67.
            return timetableItem.hashCode() + (item.hashCode() * 31);
        }

        /**
         * Prints with the label LikedChanged, showing the item before the timetable item.
         */
        public final String toString() {
            return StringBuilders
                    .newBuilder("LikedChanged(item=")
                    .append(item)
                    .append(", timetableItem=")
                    .append(timetableItem)
                    .append(')')
                    .toString();
        }
    }

    public static final class TimetableReset extends Lineup {
        public final LineupFilter filter;

        public TimetableReset(LineupFilter lineupFilter) {
            super(null);
            // A null filter is rejected, so hashCode and toString can use it directly.
            Intrinsics.checkNotNullParameter(
                    lineupFilter,
                    "filter"
            );
            this.filter = lineupFilter;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimetableReset)) {
                return false;
            }
            return Intrinsics.areEqual(
                    filter,
                    ((TimetableReset) obj).filter
            );
        }

        public final int hashCode() {
            return filter.hashCode();
        }

        /**
         * Prints with the label UpdatedLineupFilter around the filter value.
         */
        public final String toString() {
            return StringBuilders
                    .newBuilder("UpdatedLineupFilter(filter=")
                    .append(filter)
                    .append(')')
                    .toString();
        }
    }

    public Lineup() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; the subclasses reach it by
     * passing null.
     */
    public Lineup(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
