/*
 * Closed set of row kinds for the pass detail list. Most kinds carry no data and are exposed as
 * singletons through INSTANCE. This lets the view holders recognise a view's tag with instanceof
 * alone. TicketItem is the only kind with data, a ticket plus its pass, and it has value equality,
 * so two items holding equal ticket and pass compare equal.
 */
package app.pass;

import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PassListItem {

    public static final class ActionItem extends PassListItem {
        /**
         * These data-less classes keep Object's identity equality, so an instance built with the
         * public constructor is not equal to INSTANCE, though it passes the same instanceof
         * checks.
         */
        public static final ActionItem INSTANCE = new ActionItem();

        public ActionItem() {
            super(null);
        }
    }

    public static final class EmptyItem extends PassListItem {
        public static final EmptyItem INSTANCE = new EmptyItem();

        public EmptyItem() {
            super(null);
        }
    }

    public static final class FooterItem extends PassListItem {
        public static final FooterItem INSTANCE = new FooterItem();

        public FooterItem() {
            super(null);
        }
    }

    public static final class HeaderItem extends PassListItem {
        public static final HeaderItem INSTANCE = new HeaderItem();

        public HeaderItem() {
            super(null);
        }
    }

    public static final class ImageItem extends PassListItem {
        public static final ImageItem INSTANCE = new ImageItem();

        public ImageItem() {
            super(null);
        }
    }

    public static final class MessageItem extends PassListItem {
        public static final MessageItem INSTANCE = new MessageItem();

        public MessageItem() {
            super(null);
        }
    }

    public static final class PlaceholderItem extends PassListItem {
        public static final PlaceholderItem INSTANCE = new PlaceholderItem();

        public PlaceholderItem() {
            super(null);
        }
    }

    public static final class SliderItem extends PassListItem {
        public static final SliderItem INSTANCE = new SliderItem();

        public SliderItem() {
            super(null);
        }
    }

    public static final class SpotItem extends PassListItem {
        public static final SpotItem INSTANCE = new SpotItem();

        public SpotItem() {
            super(null);
        }
    }

    public static final class TicketItem extends PassListItem {
        /**
         * Both fields are used by hashCode without null checks.
         */
        public final Ticket ticket;
        public final Pass pass;

        public TicketItem(Ticket ticket, Pass pass) {
            super(null);
            this.ticket = ticket;
            this.pass = pass;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The result is ticket hash times 31 plus pass hash, consistent with equals using both
            // fields. For example, hashes 2 and 5 give 67. A null ticket or pass throws
            // NullPointerException here.
            int hashCode = this.ticket.hashCode() * 31;
            return this.pass.hashCode() + hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "TicketItem(ticket=" + this.ticket + ", pass=" + this.pass + ")";
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            // The same reference is equal at once. Otherwise only another TicketItem whose ticket
            // and pass both match is equal, and Intrinsics.areEqual makes that comparison
            // null-tolerant.
            if (this != other) {
                if (other instanceof TicketItem) {
                    TicketItem ticketItem = (TicketItem) other;
                    if (!Intrinsics.areEqual(this.ticket, ticketItem.ticket) || !Intrinsics.areEqual(this.pass, ticketItem.pass)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    public static final class UsedItem extends PassListItem {
        public static final UsedItem INSTANCE = new UsedItem();

        public UsedItem() {
            super(null);
        }
    }

    public PassListItem() {
    }

    /**
     * Every subclass calls this with a null DefaultConstructorMarker. The marker is ignored and
     * the call just delegates to the no-arg constructor.
     */
    public PassListItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
