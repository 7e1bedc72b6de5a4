/*
 * Defines the row values of a list, each a final nested subclass of an abstract base that wraps
 * either one order or bundle object or a few display strings. Every subclass has value semantics:
 * equals matches only an instance of the same subclass whose fields are all equal, hashCode is
 * built from the same fields, and toString prints the class name followed by its fields in
 * parentheses. Fields are final and set only in constructors, so two rows built from equal inputs
 * compare equal.
 */
package app.ticketorder;

import app.state2.ReservationOrderBundle;
import app.state2.TicketBundle;

import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.TicketOrder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;
import unnamed.CombineFunction;
import unnamed.StringBuilders;

/**
 * Holds no fields or behaviour of its own and serves only as the common type, so telling rows
 * apart means checking which nested subclass an instance is.
 */
public abstract class ListItem {

    public static final class TicketOrderItem extends ListItem {

        public final TicketOrder order;

        public TicketOrderItem(TicketOrder ticketOrder) {
            // Null is rejected at construction, which is what lets hashCode below call
            // order.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(ticketOrder, "order");
            this.order = ticketOrder;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            // Because of this instanceof test, an item of another subclass is never equal, even
            // when it wraps an equal object.
            if (!(object instanceof TicketOrderItem)) return false;
            TicketOrderItem other = (TicketOrderItem) object;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, otherwise it defers to
            // equals on the first argument.
            if (!Intrinsics.areEqual(this.order, other.order)) return false;
            return true;
        }

        public int hashCode() {
            // Uses the wrapped order's hash unchanged, so items that are equal under equals above
            // always hash alike.
            return this.order.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("TicketOrderItem(order=").append(this.order).append(')').toString();
        }

    }

    public static final class TicketBundleItem extends ListItem {
        public final TicketBundle bundle;

        public TicketBundleItem(TicketBundle ticketBundle) {
            // The same null guard as in TicketOrderItem, which keeps bundle.hashCode() below from
            // meeting null.
            Intrinsics.checkNotNullParameter(ticketBundle, "bundle");
            this.bundle = ticketBundle;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof TicketBundleItem)) return false;
            TicketBundleItem other = (TicketBundleItem) object;
            if (!Intrinsics.areEqual(this.bundle, other.bundle)) return false;
            return true;
        }

        public int hashCode() {
            return this.bundle.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("TicketBundleItem(bundle=").append(this.bundle).append(')').toString();
        }

    }

    public static final class ReservationOrderItem extends ListItem {

        public final ReservationOrder order;

        public ReservationOrderItem(ReservationOrder reservationOrder) {
            // No null check here: a null order is stored as given, equals still works on it, but
            // hashCode would throw NullPointerException.
            this.order = reservationOrder;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ReservationOrderItem)) return false;
            ReservationOrderItem other = (ReservationOrderItem) object;
            if (!Intrinsics.areEqual(this.order, other.order)) return false;
            return true;
        }

        public int hashCode() {
            return this.order.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("ReservationOrderItem(order=").append(this.order).append(')').toString();
        }
    }

    public static final class ReservationOrderBundleItem extends ListItem {

        public final ReservationOrderBundle bundle;

        public ReservationOrderBundleItem(ReservationOrderBundle reservationOrderBundle) {
            // Like ReservationOrderItem, a null bundle is accepted here but makes hashCode throw.
            this.bundle = reservationOrderBundle;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ReservationOrderBundleItem)) return false;
            ReservationOrderBundleItem other = (ReservationOrderBundleItem) object;
            if (!Intrinsics.areEqual(this.bundle, other.bundle)) return false;
            return true;
        }

        public int hashCode() {
            return this.bundle.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("ReservationOrderBundleItem(bundle=").append(this.bundle).append(')').toString();
        }
    }

    public static final class PassBundleItem extends ListItem {

        public final PassBundle bundle;

        public PassBundleItem(PassBundle passBundle) {
            // A null bundle is stored as given, and hashCode then throws NullPointerException.
            this.bundle = passBundle;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof PassBundleItem)) return false;
            PassBundleItem other = (PassBundleItem) object;
            if (!Intrinsics.areEqual(this.bundle, other.bundle)) return false;
            return true;
        }

        public int hashCode() {
            return this.bundle.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("PassBundleItem(bundle=").append(this.bundle).append(')').toString();
        }
    }
    public static final class SectionHeader extends ListItem {

        public final String title;
        public final String subtitle;

        /**
         * Either string may be null; equals and hashCode both handle null for these two fields.
         */
        public SectionHeader(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof SectionHeader)) return false;
            SectionHeader other = (SectionHeader) object;
            if (!Intrinsics.areEqual(this.title, other.title)) return false;
            if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
            return true;
        }

        public int hashCode() {
            String title = this.title;
            // A null title contributes 0. For example, title "A" (hash 65) with a null subtitle
            // gives 65 * 31 + 0 = 2015.
            int i = (title == null ? 0 : title.hashCode()) * 31;
            String subtitle = this.subtitle;

            return i + (subtitle == null ? 0 : subtitle.hashCode());
        }

        public String toString() {
            // Produces text of the form SectionHeader(title=..., subtitle=...), with the subtitle
            // and closing parenthesis appended in one call.
            return text.TextBuilders.appendAndClose(StringBuilders.newBuilder("SectionHeader(title=").append((Object) this.title).append(", subtitle="), this.subtitle, ')');
        }


    }

    public static final class ActionItem extends ListItem {
        public final String title;
        public final String message;
        public final String buttonTitle;

        /**
         * None of the three strings is checked here, but hashCode dereferences title, so a row
         * that will be hashed needs a non-null title.
         */
        public ActionItem(String title, String message, String buttonTitle) {
            this.title = title;
            this.message = message;
            this.buttonTitle = buttonTitle;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ActionItem)) return false;
            ActionItem other = (ActionItem) object;
            if (!Intrinsics.areEqual(this.title, other.title)) return false;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;
            if (!Intrinsics.areEqual(this.buttonTitle, other.buttonTitle)) return false;
            return true;
        }

        public int hashCode() {
            // The title's hash is multiplied by 31 first, then the message is mixed in through
            // CombineFunction.combine with that running value and 31. A null buttonTitle adds 0 at
            // the end, so only title is required to be non-null.
            int i = this.title.hashCode() * 31;
            int i2 = CombineFunction.combine(this.message, i, 31);
            String buttonTitle = this.buttonTitle;
            return i2 + (buttonTitle == null ? 0 : buttonTitle.hashCode());
        }

        public String toString() {
            // Produces ActionItem(title=..., message=..., buttonTitle=...), with the last field
            // and the closing parenthesis appended together.
            return text.TextBuilders.appendAndClose(StringBuilders.newBuilder("ActionItem(title=").append(this.title).append(", message=").append(this.message).append(", buttonTitle="), this.buttonTitle, ')');
        }
    }

    /**
     * This public no-argument constructor is what each nested subclass constructor calls
     * implicitly.
     */
    public ListItem() {
    }

    // Synthetic constructor used by the generated subclass constructors.
    public ListItem(DefaultConstructorMarker marker) {
        // Ignores the marker argument and just runs the no-argument constructor, so both paths
        // leave the base in the same state.
        this();
    }

}
