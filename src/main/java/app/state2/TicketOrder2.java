/*
 * Represents the ticket-order state as one of five parcelable variants. NoneOrder is a singleton;
 * IndividualOrder holds one ticket; PartyOrder holds a ticket and a party; UndeterminedOrder and
 * BulkOrder each hold a list of tickets. No variant writes a type tag, so a parcel can only be
 * read back with the creator of the subclass that wrote it. The single-object variants delegate to
 * the writeToParcel methods and creators of Ticket and Party in a fixed order. The list variants
 * write a count followed by each ticket. Value equality covers the held data, while NoneOrder
 * relies on its shared instance.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.ParcelListWriter;
import app.callbacks.ViewBindings;
import app.camera.EnumUtils;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TicketOrder2 implements Parcelable {
    public static final class NoneOrder extends TicketOrder2 {
        /**
         * NoneOrder does not override equals, so it is recognized by identity. The creator returns
         * this instance rather than a new object, so identity checks survive a parcel round trip.
         */
        public static final NoneOrder INSTANCE = new NoneOrder();
        public static final Parcelable.Creator<NoneOrder> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // Reads and discards the int that writeToParcel wrote, keeping the parcel
                    // position aligned.
                    parcel.readInt();
                    return NoneOrder.INSTANCE;
                }

                @Override
                public Object[] newArray(int i) {
                    return new NoneOrder[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public NoneOrder() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            // Written only so the creator has something to read and discard.
            parcel.writeInt(1);
        }
    }

    public static final class IndividualOrder extends TicketOrder2 {
        public static final Parcelable.Creator<IndividualOrder> CREATOR;
        public final Ticket ticket;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // The ticket's data starts exactly where this object's data starts, because
                    // writeToParcel writes nothing before the ticket.
                    return new IndividualOrder(Ticket.CREATOR.createFromParcel(parcel));
                }

                @Override
                public Object[] newArray(int i) {
                    return new IndividualOrder[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two individual orders are equal exactly when their tickets are equal.
                return (obj instanceof IndividualOrder) && Intrinsics.areEqual(this.ticket, ((IndividualOrder) obj).ticket);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ticket.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.of("Individual(ticket=");
            sb.append(this.ticket);
            sb.append(')');
            return sb.toString();
        }

        public IndividualOrder(Ticket ticket) {
            super(null);
            Intrinsics.checkNotNull(ticket, "ticket");
            this.ticket = ticket;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            this.ticket.writeToParcel(parcel, i);
        }
    }

    public static final class UndeterminedOrder extends TicketOrder2 {
        public static final Parcelable.Creator<UndeterminedOrder> CREATOR;
        /**
         * Stored by reference, not copied. Changes the caller later makes to the list show up in
         * this order's equals, hashCode and parcel output.
         */
        public final List<Ticket> tickets;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // The count comes first. Zero gives an empty order; a negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    int readInt = parcel.readInt();
                    ArrayList<Ticket> list = new ArrayList<>(readInt);
                    // Each step reads one ticket into the list and returns the next index
                    for (int i = 0; i != readInt; i = EnumUtils.readItem(Ticket.CREATOR, parcel, list, i, 1)) {}
                    return new UndeterminedOrder(list);
                }

                @Override
                public Object[] newArray(int i) {
                    return new UndeterminedOrder[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // List equality depends on order, so the same tickets in a different order do not
                // compare equal.
                return (obj instanceof UndeterminedOrder) && Intrinsics.areEqual(this.tickets, ((UndeterminedOrder) obj).tickets);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.tickets.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.of("NotDetermine(tickets=");
            return ViewBindings.appendListSuffix(sb, this.tickets, ')');
        }

        /**
         * tickets is not null-checked, but hashCode and writeToParcel dereference it, so callers
         * must pass a non-null list.
         */
        public UndeterminedOrder(List<Ticket> tickets) {
            super(null);
            this.tickets = tickets;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            // The tickets are written in list order after the count, matching the creator, which
            // reads the count and then that many tickets.
            Iterator iterator = ParcelListWriter.writeListAndIterate(this.tickets, parcel);
            while (iterator.hasNext()) {
                ((Ticket) iterator.next()).writeToParcel(parcel, i);
            }
        }
    }

    public static final class PartyOrder extends TicketOrder2 {
        public static final Parcelable.Creator<PartyOrder> CREATOR;
        public final Ticket ticket;
        public final Party party;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // The ticket is read before the party, matching writeToParcel. Swapping either
                    // side would misread both objects.
                    return new PartyOrder(Ticket.CREATOR.createFromParcel(parcel), Party.CREATOR.createFromParcel(parcel));
                }

                @Override
                public Object[] newArray(int i) {
                    return new PartyOrder[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PartyOrder) {
                    PartyOrder partyOrder = (PartyOrder) obj;
                    if (!Intrinsics.areEqual(this.ticket, partyOrder.ticket) || !Intrinsics.areEqual(this.party, partyOrder.party)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, a ticket hash of 10 and a party hash of 4 give 10*31+4 = 314.
            int hashCode = this.ticket.hashCode() * 31;
            return this.party.hashCode() + hashCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.of("PartyOrder(ticket=");
            sb.append(this.ticket);
            sb.append(", party=");
            sb.append(this.party);
            sb.append(')');
            return sb.toString();
        }

        public PartyOrder(Ticket ticket, Party party) {
            super(null);
            Intrinsics.checkNotNull(ticket, "ticket");
            Intrinsics.checkNotNull(party, "party");
            this.ticket = ticket;
            this.party = party;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            this.ticket.writeToParcel(parcel, i);
            // The party must come after the ticket, the same order the creator reads them in.
            this.party.writeToParcel(parcel, i);
        }
    }

    /**
     * BulkOrder has the same parcel layout as UndeterminedOrder, so the two can only be told apart
     * by which creator reads the parcel.
     */
    public static final class BulkOrder extends TicketOrder2 {
        public static final Parcelable.Creator<BulkOrder> CREATOR;
        public final List<Ticket> tickets;

        static {
            final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNull(parcel, "parcel");
                    // The count comes first. Zero gives an empty order; a negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    int readInt = parcel.readInt();
                    ArrayList<Ticket> list = new ArrayList<>(readInt);
                    // Each step reads one ticket into the list and returns the next index
                    for (int i = 0; i != readInt; i = EnumUtils.readItem(Ticket.CREATOR, parcel, list, i, 1)) {}
                    return new BulkOrder(list);
                }

                @Override
                public Object[] newArray(int i) {
                    return new BulkOrder[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality compares the ticket lists element by element, in order.
                return (obj instanceof BulkOrder) && Intrinsics.areEqual(this.tickets, ((BulkOrder) obj).tickets);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.tickets.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.of("Bulk(tickets=");
            return ViewBindings.appendListSuffix(sb, this.tickets, ')');
        }

        /**
         * Stored by reference and not null-checked. It must be non-null, because hashCode and
         * writeToParcel dereference it.
         */
        public BulkOrder(List<Ticket> tickets) {
            super(null);
            this.tickets = tickets;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNull(parcel, "out");
            // Each ticket is written after the count in list order, as the creator expects when it
            // reads them back.
            Iterator iterator = ParcelListWriter.writeListAndIterate(this.tickets, parcel);
            while (iterator.hasNext()) {
                ((Ticket) iterator.next()).writeToParcel(parcel, i);
            }
        }
    }

    public TicketOrder2() {
    }

    /**
     * The variants call this marker constructor with super(null).
     */
    public TicketOrder2(DefaultConstructorMarker marker) {
    }
}
