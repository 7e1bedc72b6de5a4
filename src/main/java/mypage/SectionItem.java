/*
 * Models the rows of the My Page list as one abstract type with six concrete kinds: ticket, party,
 * reservation order, divider, description and header. MyPageFragment.populateItems builds a list
 * of them in display order for MyPageAdapter. Every kind except the divider has value equality
 * over all its fields, so two rows built from equal data compare equal and hash alike. The divider
 * is one shared instance compared by identity.
 */
package mypage;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionItem {
    /**
     * Both constructors do nothing; every subclass calls the marker constructor with null.
     */
    public SectionItem() {
    }

    public SectionItem(DefaultConstructorMarker marker) {
    }

    /**
     * Row for one party of one ticket; both values are checked for null at construction.
     */
    public static final class PartyItem extends SectionItem {
        public final Ticket ticket;
        public final Party party;

        public PartyItem(Ticket ticket, Party party) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            Intrinsics.checkNotNullParameter(party, "party");
            this.ticket = ticket;
            this.party = party;
        }

        @Override
        public String toString() {
            return "PartyItem(ticket=" + this.ticket + ", party=" + this.party + ')';
        }

        @Override
        public int hashCode() {
            int ticketHash = this.ticket.hashCode();
            return ticketHash * 31 + this.party.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof PartyItem)) {
                return false;
            } else {
                PartyItem other = (PartyItem) obj;
                if (!Intrinsics.areEqual(this.ticket, other.ticket)) {
                    return false;
                }
                return Intrinsics.areEqual(this.party, other.party);
            }
        }
    }

    /**
     * Row for one festival date of one ticket; populateItems makes one per ticket–date pair.
     */
    public static final class ReservationOrderItem extends SectionItem {
        public final Ticket ticket;
        public final FestivalDate festivalDate;

        public ReservationOrderItem(Ticket ticket, FestivalDate festivalDate) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            Intrinsics.checkNotNullParameter(festivalDate, "festivalDate");
            this.ticket = ticket;
            this.festivalDate = festivalDate;
        }

        @Override
        public String toString() {
            return "ReservationOrdersItem(ticket=" + this.ticket + ", festivalDate=" + this.festivalDate + ')';
        }

        @Override
        public int hashCode() {
            int ticketHash = this.ticket.hashCode();
            return ticketHash * 31 + this.festivalDate.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ReservationOrderItem)) {
                return false;
            } else {
                ReservationOrderItem other = (ReservationOrderItem) obj;
                if (!Intrinsics.areEqual(this.ticket, other.ticket)) {
                    return false;
                }
                return Intrinsics.areEqual(this.festivalDate, other.festivalDate);
            }
        }
    }

    /**
     * Row for a single ticket; equality and hash depend on the ticket alone.
     */
    public static final class TicketItem extends SectionItem {
        public final Ticket ticket;

        public TicketItem(Ticket ticket) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
        }

        @Override
        public String toString() {
            return "TicketItem(ticket=" + this.ticket + ')';
        }

        @Override
        public int hashCode() {
            return this.ticket.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof TicketItem)) {
                return false;
            } else {
                TicketItem other = (TicketItem) obj;
                return Intrinsics.areEqual(this.ticket, other.ticket);
            }
        }
    }

    public static final class DividerItem extends SectionItem {
        /**
         * Shared instance used for every divider; with no equals override, dividers compare by
         * identity, so this instance equals only itself.
         */
        public static final DividerItem INSTANCE = new DividerItem();

        public DividerItem() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Placeholder row for an empty section; content and button title may be null, and section is
     * not checked here, but hashCode dereferences it, so it must be non-null.
     */
    public static final class DescriptionItem extends SectionItem {
        public final MyPageItemType section;
        public final String content;
        public final String actionButtonTitle;

        public DescriptionItem(MyPageItemType section, String content, String actionButtonTitle) {
            super((DefaultConstructorMarker) null);
            this.section = section;
            this.content = content;
            this.actionButtonTitle = actionButtonTitle;
        }

        @Override
        public String toString() {
            return "Description(section=" + this.section + ", content=" + this.content + ", actionButtonTitle=" + this.actionButtonTitle + ')';
        }

        @Override
        public int hashCode() {
            int result = this.section.hashCode() * 31;
            String content = this.content;
            result = (result + (content == null ? 0 : content.hashCode())) * 31;
            String actionButtonTitle = this.actionButtonTitle;
            return result + (actionButtonTitle != null ? actionButtonTitle.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DescriptionItem)) {
                return false;
            } else {
                DescriptionItem other = (DescriptionItem) obj;
                // Sections are compared by reference, which for enum constants is the same as
                // equality.
                if (this.section != other.section) {
                    return false;
                } else if (!Intrinsics.areEqual(this.content, other.content)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.actionButtonTitle, other.actionButtonTitle);
                }
            }
        }
    }

    /**
     * Section heading; a null actionButtonTitle is how populateItems builds a header with no
     * button label.
     */
    public static final class HeaderItem extends SectionItem {
        public final MyPageItemType section;
        public final String title;
        public final String actionButtonTitle;

        public HeaderItem(MyPageItemType section, String title, String actionButtonTitle) {
            super((DefaultConstructorMarker) null);
            this.section = section;
            this.title = title;
            this.actionButtonTitle = actionButtonTitle;
        }

        @Override
        public String toString() {
            return "Header(section=" + this.section + ", title=" + this.title + ", actionButtonTitle=" + this.actionButtonTitle + ')';
        }

        @Override
        public int hashCode() {
            int result = this.section.hashCode() * 31;
            String title = this.title;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            String actionButtonTitle = this.actionButtonTitle;
            return result + (actionButtonTitle != null ? actionButtonTitle.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof HeaderItem)) {
                return false;
            } else {
                HeaderItem other = (HeaderItem) obj;
                if (this.section != other.section) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, other.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.actionButtonTitle, other.actionButtonTitle);
                }
            }
        }
    }
}
