/*
 * Models each list row as a small subclass, so the adapter can tell a row's kind by its class and
 * read only the data that kind carries; PartyInvitationFragment.buildItems sets the order of the
 * rows.
 */
package partydetail;

import com.solbevia.fespli.model.Ticket;

import party.InvitationMethod;

/**
 * Rows of the party invitation list: the description, section headers, one row per invitation
 * method and the user's tickets that can be added to the party.
 */
public abstract class PartyInvitationItem {

    public static final class DescriptionItem extends PartyInvitationItem {
        /**
         * One shared instance serves every description row, since the row carries no data.
         */
        public static final DescriptionItem INSTANCE = new DescriptionItem();
    }

    public static final class SectionHeaderItem extends PartyInvitationItem {
        /**
         * Empty rather than null when buildItems finds no localized title.
         */
        public final String title;

        public SectionHeaderItem(String title) {
            this.title = title;
        }
    }

    public static final class InvitationItem extends PartyInvitationItem {
        public final InvitationMethod method;

        public InvitationItem(InvitationMethod method) {
            this.method = method;
        }
    }

    public static final class TicketItem extends PartyInvitationItem {
        public final Ticket ticket;

        public TicketItem(Ticket ticket) {
            this.ticket = ticket;
        }
    }
}
