/*
 * Row model for the ticket list: singleton Header and Footer markers around immutable Cell rows,
 * each holding a ticket and its selection flag. TicketsAdapter maps Header, Cell and Footer to
 * view types 0, 1 and 2.
 */
package app.drarelio;

import app.camera.AuthNavigator;

import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TicketItem {

    /**
     * Never mutated; a toggle replaces the Cell with a new one.
     */
    public static final class Cell extends TicketItem {
        public final Ticket ticket;
        public final boolean selected;

        public Cell(Ticket ticket, boolean selected) {
            super(null);
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
            this.selected = selected;
        }

        /**
         * Two cells are equal when both the ticket (by its equals) and the selected flag match.
         */
        @Override
        public boolean equals(Object obj) {
            Cell cell;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TicketItem.Cell)) {
                return false;
            } else {
                cell = (TicketItem.Cell) obj;
                if (!Intrinsics.areEqual(this.ticket, cell.ticket)) {
                    return false;
                } else if (this.selected == cell.selected) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * The ticket hash times 31, plus 1 when selected: a ticket hashing to 7 gives 218 when
         * selected and 217 when not.
         */
        @Override
        public int hashCode() {
            int result = this.ticket.hashCode() * 31;
            boolean value = this.selected;
            if (value) {
                value = true;
            }
            return result + ((value) ? 1 : 0);
        }

        @Override
        public String toString() {
            return AuthNavigator.appendAndClose(unnamed.StringBuilders.start("Cell(ticket=").append(this.ticket).append(", selected="), this.selected, ')');
        }
    }

    public static final class Footer extends TicketItem {
        public static final Footer INSTANCE = new Footer();

        public Footer() {
            super(null);
        }
    }

    public static final class Header extends TicketItem {
        public static final Header INSTANCE = new Header();

        public Header() {
            super(null);
        }
    }

    /**
     * Subclasses pass null through this constructor.
     */
    public TicketItem(DefaultConstructorMarker constructorMarker) {
    }

    public TicketItem() {
    }
}
