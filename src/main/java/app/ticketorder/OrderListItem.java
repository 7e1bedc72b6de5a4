/*
 * Defines the closed set of entries an order list can show: a ticket orderable, a reservation, a
 * section header, or an action entry, each a final nested subclass of one abstract base. Each
 * subclass implements equals, hashCode and toString over its own fields, so two items with the
 * same content compare equal regardless of identity. The orderable and reservation variants reject
 * null at construction, while the header accepts any title and subtitle. Every subclass calls the
 * marker-taking base constructor with null, which only forwards to the no-argument one.
 */
package app.ticketorder;

import app.camera.EnumUtils;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.TicketOrderable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

import java.util.Objects;

public abstract class OrderListItem {

    /**
     * Wraps one TicketOrderable; equality and hashing delegate entirely to that object, so two
     * wrappers of equal orderables are interchangeable as map or set keys.
     */
    public static final class OrderableItem extends OrderListItem {
        public final TicketOrderable orderable;

        public OrderableItem(TicketOrderable ticketOrderable) {
            super(null);
            // Throws an exception naming the parameter when given null, which lets hashCode and
            // toString use the field without their own null checks.
            Intrinsics.checkNotNullParameter(ticketOrderable, "orderable");
            this.orderable = ticketOrderable;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls the left
                // operand's equals, so equality here is exactly TicketOrderable's equality.
                if (!(obj instanceof OrderableItem) || !Intrinsics.areEqual(this.orderable, ((OrderableItem) obj).orderable)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            return this.orderable.hashCode();
        }

        public String toString() {
            return StringBuilders.create("OrderableItem(orderable=").append(this.orderable).append(')').toString();
        }
    }

    /**
     * Has no fields; every ActionItem equals every other, and all share the same hash code.
     */
    public static final class ActionItem extends OrderListItem {

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ActionItem)) {
                    return false;
                }
                Objects.requireNonNull((ActionItem) obj);
                if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "ActionItem(title=null, message=null, buttonTitle=null)";
        }
    }

    /**
     * Header entry with a title and an optional subtitle; both fields take part in equality.
     */
    public static final class SectionHeaderItem extends OrderListItem {
        public final String title;
        public final String subtitle;

        public SectionHeaderItem(String title, String subtitle) {
            super(null);
            this.title = title;
            this.subtitle = subtitle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SectionHeaderItem)) {
                    return false;
                }
                SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) obj;
                if (!Intrinsics.areEqual(this.title, sectionHeaderItem.title) || !Intrinsics.areEqual(this.subtitle, sectionHeaderItem.subtitle)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            int i = 0;
            // Combines the field hashes as titleHash * 31 + subtitleHash, with a null subtitle
            // counting as 0; for example a title hash of 2 and no subtitle gives 62.
            int hashCode = this.title.hashCode() * 31;
            String str2 = this.subtitle;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            // The text starts with SectionHeader( rather than the class name, so log searches
            // should use that prefix.
            return EnumUtils.appendString(StringBuilders.create("SectionHeader(title=").append(this.title).append(", subtitle="), this.subtitle, ')');
        }
    }

    /**
     * Same null-checked single-field wrapper as OrderableItem, keyed on a Reservation instead.
     */
    public static final class ReservationItem extends OrderListItem {
        public final Reservation reservation;

        public ReservationItem(Reservation reservation) {
            super(null);
            Intrinsics.checkNotNullParameter(reservation, "reservation");
            this.reservation = reservation;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ReservationItem) || !Intrinsics.areEqual(this.reservation, ((ReservationItem) obj).reservation)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            return this.reservation.hashCode();
        }

        public String toString() {
            return StringBuilders.create("ReservationItem(reservation=").append(this.reservation).append(')').toString();
        }
    }

    /**
     * Subclasses always pass null here, so the argument's value never matters; it only forwards to
     * the no-argument constructor.
     */
    public OrderListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public OrderListItem() {
    }
}
