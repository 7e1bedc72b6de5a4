/*
 * Describes every kind of row on a ticket detail screen as immutable value types under one
 * abstract base. The rows run from the ticket header and info rows to party, festival date,
 * reservation order, action button and footer rows. Each subclass derives equals and hashCode from
 * all of its fields, so rows built from equal data compare equal and a list of them can be diffed
 * item by item. PartyTicket, PartyItem, FestivalDateItem and ReservationOrderItem reject a null
 * model at construction, while string fields may be null and hash to 0.
 */
package app.ticket.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.camera.AuthNavigator;
import app.camera.EnumUtils;
import app.state2.PartyDetail;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.Intrinsics;


import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

public abstract class TicketDetailItem {

    /**
     * The marker argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    public TicketDetailItem(DefaultConstructorMarker marker) {}

    public TicketDetailItem() {}

    public static final class ActionButtons extends TicketDetailItem {

        /**
         * The two flags are the row's whole state; equals compares both of them.
         */
        public final boolean canRegistration;
        public final boolean canTransfer;

        public ActionButtons(boolean canRegistration, boolean canTransfer) {
            super();
            this.canRegistration = canRegistration;
            this.canTransfer = canTransfer;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionButtons)) {
                return false;
            }
            ActionButtons other = (ActionButtons) o;
            if (canRegistration != other.canRegistration) {
                return false;
            }
            return canTransfer == other.canTransfer;
        }

        @Override
        public int hashCode() {
            // Example: (true, false) gives 1*31+0 = 31, (false, true) gives 1, and (true, true)
            // gives 32. So the four flag pairs hash to 0, 1, 31 and 32 with no collisions.
            return (canRegistration ? 1 : 0) * 31 + (canTransfer ? 1 : 0);
        }

        @Override
        public String toString() {
            // The builder is filled up to "canTransfer=", and appendAndClose then receives the
            // last flag and the closing ')'.
            return AuthNavigator.appendAndClose(StringBuilders.newBuilder("ActionButtons(canRegistration=").append(canRegistration).append(", canTransfer="), canTransfer, ')');
        }
    }


    public static final class Description extends TicketDetailItem {
        /**
         * May be null; a null content then equals only another Description whose content is also
         * null.
         */
        public final String content;

        public Description(String content) {
            super();
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Description)) {
                return false;
            }
            Description other = (Description) o;
            return Intrinsics.areEqual(content, other.content);
        }

        @Override
        public int hashCode() {
            return content == null ? 0 : content.hashCode();
        }

        @Override
        public String toString() {
            return EnumUtils.appendAndClose(StringBuilders.newBuilder("Description(content="), content, ')');
        }
    }


    public static final class Footer extends TicketDetailItem {

        /**
         * A null alertMessage is accepted and hashes to 0.
         */
        public final String alertMessage;

        public Footer(String alertMessage) {
            super();
            this.alertMessage = alertMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Footer)) {
                return false;
            }
            Footer other = (Footer) o;
            return Intrinsics.areEqual(alertMessage, other.alertMessage);
        }

        @Override
        public int hashCode() {
            return alertMessage == null ? 0 : alertMessage.hashCode();
        }

        @Override
        public String toString() {
            return EnumUtils.appendAndClose(StringBuilders.newBuilder("Footer(alertMessage="), alertMessage, ')');
        }
    }


    public static final class PartyTicket extends TicketDetailItem {

        public final Ticket ticket;

        public PartyTicket(Ticket ticket) {
            super();
            // Rejecting a null ticket here lets hashCode call ticket.hashCode directly.
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartyTicket)) {
                return false;
            }
            PartyTicket other = (PartyTicket) o;
            return Intrinsics.areEqual(ticket, other.ticket);
        }

        @Override
        public int hashCode() {
            return ticket.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("PartyTicket(ticket=").append(ticket).append(')').toString();
        }

    }

    public static final class InfoItem extends TicketDetailItem {

        public final String title;

        public final String detail;

        /**
         * equals compares the raw int. hashCode folds in ItemTypeHelper.ordinalOf(type) instead,
         * and toString shows the value through EnumUtils.nameOf.
         */
        public final int type;

        /**
         * Takes part in equals, and appears as isSelectable in toString.
         */
        public final boolean selectable;

        public InfoItem(String title, String detail, int type, boolean selectable) {
            super();

            Intrinsics.checkNotNull(type, "type");

            this.title = title;
            this.detail = detail;
            this.type = type;
            this.selectable = selectable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InfoItem)) {
                return false;
            }
            InfoItem other = (InfoItem) o;
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(detail, other.detail)) {
                return false;
            }
            if (type != other.type) {
                return false;
            }
            return selectable == other.selectable;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the order title, detail, type, selectable, multiplying by 31
            // after each of the first three. Example: null title, null detail, ordinalOf(type) = 2
            // and selectable true give 0, then 0, then (2+0)*31 = 62, then 62+1 = 63.
            int result = (title == null ? 0 : title.hashCode()) * 31;
            result = (result + (detail != null ? detail.hashCode() : 0)) * 31;
            result = (ItemTypeHelper.ordinalOf(type) + result) * 31;
            return result + (selectable ? 1 : 0);
        }

        @Override
        public String toString() {
            // The label is Item(...) rather than InfoItem, and the selectable field prints as
            // isSelectable.
            return AuthNavigator.appendAndClose(StringBuilders.newBuilder("Item(title=").append(title).append(", detail=").append(detail)
                    .append(", type=").append(EnumUtils.nameOf(type)).append(", isSelectable="), selectable, ')');
        }
    }

    public static final class PartyEdit extends TicketDetailItem {

        public final PartyDetail partyDetail;

        public PartyEdit(PartyDetail partyDetail) {
            super();
            this.partyDetail = partyDetail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartyEdit)) {
                return false;
            }
            PartyEdit other = (PartyEdit) o;
            // Compared with Intrinsics.areEqual, so two PartyEdit rows match whenever their
            // PartyDetail values are equal by PartyDetail.equals.
            return Intrinsics.areEqual(partyDetail, other.partyDetail);
        }

        @Override
        public int hashCode() {
            return partyDetail.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("PartyEdit(partyDetail=").append(partyDetail).append(')').toString();
        }

    }

    public static final class PartyItem extends TicketDetailItem {

        public final Party party;

        public PartyItem(Party party) {
            super();
            // Rejecting a null party keeps the party field set for equals, hashCode and toString.
            Intrinsics.checkNotNullParameter(party, "party");
            this.party = party;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartyItem)) {
                return false;
            }
            PartyItem other = (PartyItem) o;
            return Intrinsics.areEqual(party, other.party);
        }

        @Override
        public int hashCode() {
            return party.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("PartyItem(party=").append(party).append(')').toString();
        }

    }

    public static final class FestivalDateItem extends TicketDetailItem {

        public final FestivalDate festivalDate;

        public FestivalDateItem(FestivalDate festivalDate) {
            super();
            Intrinsics.checkNotNullParameter(festivalDate, "festivalDate");
            this.festivalDate = festivalDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FestivalDateItem)) {
                return false;
            }
            FestivalDateItem other = (FestivalDateItem) o;
            return Intrinsics.areEqual(festivalDate, other.festivalDate);
        }

        @Override
        public int hashCode() {
            return festivalDate.hashCode();
        }

        @Override
        public String toString() {
            // The label is ReservationOrdersItem(festivalDate=...), not the class name
            // FestivalDateItem.
            return StringBuilders.newBuilder("ReservationOrdersItem(festivalDate=").append(festivalDate).append(')').toString();
        }

    }


    public static final class ReservationOrderItem extends TicketDetailItem {
        public final ReservationOrder order;
        /**
         * Part of equality, so the same order with a different flag counts as a different row.
         */
        public final boolean needsPriority;

        public ReservationOrderItem(ReservationOrder order, boolean needsPriority) {
            super();
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
            this.needsPriority = needsPriority;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReservationOrderItem)) {
                return false;
            }
            ReservationOrderItem other = (ReservationOrderItem) o;
            if (!Intrinsics.areEqual(order, other.order)) {
                return false;
            }
            return needsPriority == other.needsPriority;
        }

        @Override
        public int hashCode() {
            // Example: with order.hashCode() = 10, needsPriority true gives 10*31+1 = 311, and
            // false gives 310.
            return order.hashCode() * 31 + (needsPriority ? 1 : 0);
        }

        @Override
        public String toString() {
            return AuthNavigator.appendAndClose(StringBuilders.newBuilder("ReservationOrderItem(order=").append(order).append(", needsPriority="), needsPriority, ')');
        }
    }

    public static final class SectionHeader extends TicketDetailItem {

        public final String title;

        /**
         * Has the same shape as ReservationOrdersEntry.SectionHeaderEntry but is a separate class.
         * Because equals checks instanceof, a row of one type never equals a row of the other.
         */
        public SectionHeader(String title) {
            super();
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionHeader)) {
                return false;
            }
            SectionHeader other = (SectionHeader) o;
            return Intrinsics.areEqual(title, other.title);
        }

        @Override
        public int hashCode() {
            return title == null ? 0 : title.hashCode();
        }

        @Override
        public String toString() {
            return EnumUtils.appendAndClose(StringBuilders.newBuilder("SectionHeader(title="), title, ')');
        }

    }

    public static final class TicketHeader extends TicketDetailItem {

        public final Ticket ticket;

        public TicketHeader(Ticket ticket) {
            super();
            // Set without a null check, unlike PartyTicket, which wraps the same Ticket type.
            this.ticket = ticket;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TicketHeader)) {
                return false;
            }
            TicketHeader other = (TicketHeader) o;
            return Intrinsics.areEqual(ticket, other.ticket);
        }

        @Override
        public int hashCode() {
            return ticket.hashCode();
        }

        @Override
        public String toString() {
            // The label Header(ticket=...) shares its prefix with
            // ReservationOrdersEntry.HeaderItem, whose text is Header(title=...). In logs the two
            // differ only by the field name.
            return StringBuilders.newBuilder("Header(ticket=").append(ticket).append(')').toString();
        }

    }
}
