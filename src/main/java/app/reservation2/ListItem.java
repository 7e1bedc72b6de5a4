/*
 * A closed set of row models for a reservation list. Each subclass wraps one domain value (a
 * category, an information entry, a list of pass bundles, a reservation, a pass or an action), and
 * EmptyItem wraps none. Every subclass except EmptyItem compares and hashes by its wrapped fields,
 * so rows rebuilt from equal data count as the same row. Their toString output takes the form
 * "Type(field=value)". Subclasses call the marker constructor with null, and it simply delegates
 * to the no-argument one.
 */
package app.reservation2;

import app.callbacks.ViewBindings;

import app.camera.AuthNavigator;

import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public abstract class ListItem {
    public ListItem() {
    }

    /**
     * The marker argument is ignored; it only gives subclasses a constructor they can call with
     * super(null).
     */
    public /* synthetic */ ListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
    public static final class Category extends ListItem {
        /**
         * Equality and hashCode for this row depend only on this field.
         */
        public final ReservationCategory category;

        public Category(ReservationCategory reservationCategory) {
            super(null);
            this.category = reservationCategory;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            if (!Intrinsics.areEqual(this.category, category.category)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.category.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Category(category=");
            builder.append(this.category);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class EmptyItem extends ListItem {
        /**
         * EmptyItem does not override equals, so it compares by identity. Use INSTANCE: a
         * separately constructed EmptyItem is not equal to it.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();

        public EmptyItem() {
            super(null);
        }
    }

    public static final class Info extends ListItem {
        public final Information item;
        /**
         * This flag is part of equality, so the same information entry with and without a divider
         * counts as two different rows.
         */
        public final boolean needDivider;

        public Info(Information information, boolean needDivider) {
            super(null);
            Intrinsics.checkNotNullParameter(information, "item");
            this.item = information;
            this.needDivider = needDivider;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Info)) {
                return false;
            }
            Info info = (Info) obj;
            if (!Intrinsics.areEqual(this.item, info.item)) {
                return false;
            }
            if (this.needDivider != info.needDivider) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is item.hashCode() * 31 plus 1 when a divider is needed and 0 when not. For
            // example, an item hash of 10 with a divider gives 311.
            int hashCode = this.item.hashCode() * 31;
            boolean needDivider = this.needDivider;
            int dividerHash = 1;
            if (!needDivider) {
                dividerHash = 0;
            }
            return hashCode + dividerHash;
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Info(item=");
            builder.append(this.item);
            builder.append(", needDivider=");
            return AuthNavigator.appendClosing(builder, this.needDivider, ')');
        }
    }

    public static final class PassCarousel extends ListItem {
        /**
         * Two carousels are equal when their lists are equal element by element in the same order,
         * following the List equals contract.
         */
        public final List<PassBundle> passBundles;

        public PassCarousel(List<PassBundle> list) {
            super(null);
            this.passBundles = list;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PassCarousel)) {
                return false;
            }
            PassCarousel passCarousel = (PassCarousel) obj;
            if (!Intrinsics.areEqual(this.passBundles, passCarousel.passBundles)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.passBundles.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("PassCarousel(passBundles=");
            return text.TextBuilders.appendClosing(builder, this.passBundles, ')');
        }
    }

    public static final class ReservationCard extends ListItem {
        public final Reservation reservation;

        public ReservationCard(Reservation reservation) {
            super(null);
            // This null check is what lets hashCode call reservation.hashCode() without a null
            // check of its own.
            Intrinsics.checkNotNullParameter(reservation, "reservation");
            this.reservation = reservation;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReservationCard)) {
                return false;
            }
            ReservationCard reservationCard = (ReservationCard) obj;
            if (!Intrinsics.areEqual(this.reservation, reservationCard.reservation)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.reservation.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("ReservationCard(reservation=");
            builder.append(this.reservation);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class SpacePass extends ListItem {
        public final PassBundle pass;

        public SpacePass(PassBundle passBundle) {
            super(null);
            // The pass is required to be non-null, and equality and hashCode use it alone.
            Intrinsics.checkNotNullParameter(passBundle, "pass");
            this.pass = passBundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpacePass)) {
                return false;
            }
            SpacePass spacePass = (SpacePass) obj;
            if (!Intrinsics.areEqual(this.pass, spacePass.pass)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.pass.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("SpacePass(pass=");
            builder.append(this.pass);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Task extends ListItem {
        /**
         * Two Task rows are equal exactly when their actions are equal according to
         * Intrinsics.areEqual.
         */
        public final ReservationAction task;

        public Task(ReservationAction reservationAction) {
            super(null);
            this.task = reservationAction;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Task)) {
                return false;
            }
            Task other = (Task) obj;
            if (!Intrinsics.areEqual(this.task, other.task)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.task.hashCode();
        }

        public String toString() {
            StringBuilder builder = StringBuilders.newBuilder("Task(task=");
            builder.append(this.task);
            builder.append(')');
            return builder.toString();
        }
    }
}
