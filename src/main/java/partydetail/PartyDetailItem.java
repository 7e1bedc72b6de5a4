/*
 * Defines the row models of the party detail list as a family of small subclasses: ticket rows,
 * section headers, a footer holding invite and leave permissions, and a spacer. Each class except
 * Spacer compares and hashes all of its fields, so two rows built from equal values are equal and
 * hash alike. Spacer has no fields, keeps Object identity and offers one shared instance.
 */
package partydetail;

import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.Intrinsics;

/** Items shown in the party detail list. */
public abstract class PartyDetailItem {

    public PartyDetailItem() { }

    /**
     * Ticket row flagged as clickable or not; the constructor rejects a null ticket.
     */
    public static final class TicketItem extends PartyDetailItem {

        public final Ticket ticket;
        public final boolean clickable;

        public TicketItem(Ticket ticket, boolean clickable) {
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
            this.clickable = clickable;
        }

        @Override
        public String toString() {
            return "TicketItem(" + "ticket=" + this.ticket + ", " + "clickable=" + this.clickable + ')';
        }
    
        /**
         * Combines the ticket hash with 1 or 0 for clickable: a ticket hashing to 10 gives 310
         * when not clickable and 311 when clickable; int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            int result = this.ticket.hashCode() * 31;
            int clickableHash = this.clickable ? 1 : 0;
            result = result + clickableHash;
            return result;
        }
    
        @Override
        public boolean equals(Object other) {
            // Equal only to another TicketItem whose ticket matches by Intrinsics.areEqual and
            // whose clickable flag matches; a TicketRowItem with the same ticket is never equal to
            // it.
            if (this == other) {
                return true;
            } else if (!(other instanceof PartyDetailItem.TicketItem)) {
                return false;
            } else {
                PartyDetailItem.TicketItem that = (PartyDetailItem.TicketItem)other;
                if (!Intrinsics.areEqual(this.ticket, that.ticket)) {
                    return false;
                } else {
                    return this.clickable == that.clickable;
                }
            }
        }
    }

    /** Item for Ticket of Party. */
    public static final class TicketRowItem extends PartyDetailItem {

        public final Ticket ticket;
        public final String title;
        public final String detail;
        public final int detailColor;
        public final boolean clickable;
        public final boolean visibleAlertIcon;

        /**
         * Parameter names differ from field names: name is stored as title, dateTime as detail and
         * highlightColor as detailColor.
         */
        public TicketRowItem(
            Ticket ticket,
            String name,
            String dateTime,
            int highlightColor,
            boolean clickable,
            boolean visibleAlertIcon
        ) {
            this.ticket = ticket;
            this.title = name;
            this.detail = dateTime;
            this.detailColor = highlightColor;
            this.clickable = clickable;
            this.visibleAlertIcon = visibleAlertIcon;
        }
    
        @Override
        public String toString() {
            // Prints with the label Item rather than the class name.
            return "Item(" + "ticket=" + this.ticket + ", " + "title=" + this.title + ", " + "detail=" + this.detail + ", " + "detailColor=" + this.detailColor + ", " + "clickable=" + this.clickable + ", " + "visibleAlertIcon=" + this.visibleAlertIcon + ')';
        }
    
        @Override
        public int hashCode() {
            int result = this.ticket.hashCode() * 31;
            String text = this.title;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.detail;
            result = ((result + (text != null ? text.hashCode() : 0)) * 31 + this.detailColor) * 31;
            int clickableHash = this.clickable ? 1 : 0;
            result = (result + clickableHash) * 31;
            int alertIconHash = this.visibleAlertIcon ? 1 : 0;
            return result + alertIconHash;
        }
    
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PartyDetailItem.TicketRowItem)) {
                return false;
            } else {
                PartyDetailItem.TicketRowItem that = (PartyDetailItem.TicketRowItem)other;
                if (!Intrinsics.areEqual(this.ticket, that.ticket)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.detail, that.detail)) {
                    return false;
                } else if (this.detailColor != that.detailColor) {
                    return false;
                } else if (this.clickable != that.clickable) {
                    return false;
                } else {
                    return this.visibleAlertIcon == that.visibleAlertIcon;
                }
            }
        }
    }

    /** Section header item. */
    public static final class SectionHeaderItem extends PartyDetailItem {
        public final String title;

        /**
         * The constructor parameter sectionName is stored as title.
         */
        public SectionHeaderItem(String sectionName) {
            this.title = sectionName;
        }

        @Override
        public String toString() {
            return "SectionHeader(" + "title=" + this.title + ')';
        }
    
        @Override
        public int hashCode() {
            return this.title.hashCode();
        }
    
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PartyDetailItem.SectionHeaderItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, ((PartyDetailItem.SectionHeaderItem)other).title);
            }
        }
    }

    /** Footer item. */
    public static final class FooterItem extends PartyDetailItem {
        public final boolean canInvite;
        public final boolean canLeave;

        public FooterItem(boolean canInvite, boolean canLeave) {
            this.canInvite = canInvite;
            this.canLeave = canLeave;
        }
    
        @Override
        public String toString() {
            return "Footer(" + "canInvite=" + this.canInvite + ", " + "canLeave=" + this.canLeave + ')';
        }
    
        @Override
        public int hashCode() {
            int canInviteHash = this.canInvite ? 1 : 0;
            int result = canInviteHash * 31;
            int canLeaveHash = this.canLeave ? 1 : 0;
            return result + canLeaveHash;
        }
    
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PartyDetailItem.FooterItem)) {
                return false;
            } else {
                PartyDetailItem.FooterItem that = (PartyDetailItem.FooterItem)other;
                if (this.canInvite != that.canInvite) {
                    return false;
                } else {
                    return this.canLeave == that.canLeave;
                }
            }
        }
    }

    /** Spacer item. */
    public static final class Spacer extends PartyDetailItem {
        public static final PartyDetailItem.Spacer instance = new PartyDetailItem.Spacer();

        public Spacer() { }
    }
}
