/*
 * Models a customer as a parcelable hierarchy with two cases: a guest, held as one shared
 * instance, and a ticket holder wrapping a Ticket. getCount and getCountOrNull branch on the case,
 * and any other subclass makes them throw NoWhenBranchMatchedException. Each case writes itself to
 * a Parcel in its own format, and its CREATOR reads that same format back, so writeToParcel and
 * createFromParcel must be changed together.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilders;

public abstract class CustomerState implements Parcelable {
    public static final class TicketCustomer extends CustomerState {
        /**
         * Reads the ticket straight from the parcel with no tag in front of it, matching
         * writeToParcel below, which writes only the ticket's own fields.
         */
        public static final Parcelable.Creator<TicketCustomer> CREATOR = new Creator<>() {
            @Override
            public TicketCustomer createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TicketCustomer(Ticket.CREATOR.createFromParcel(parcel));
            }

            @Override
            public TicketCustomer[] newArray(int i) {
                return new TicketCustomer[i];
            }
        };
        public final Ticket ticket;

        public TicketCustomer(Ticket ticket) {
            // The null argument only selects the marker constructor, which chains to the
            // no-argument one.
            super(null);
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TicketCustomer)) {
                return false;
            }
            TicketCustomer ticketCustomer = (TicketCustomer) other;
            return Intrinsics.areEqual(this.ticket, ticketCustomer.ticket);
        }

        public int hashCode() {
            // Equality rests on the ticket alone, so the hash does too; the constructor has
            // already checked that ticket is non-null.
            return this.ticket.hashCode();
        }

        public String toString() {
            return StringBuilders.newBuilder("TicketCustomer(ticket=").append(this.ticket).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            this.ticket.writeToParcel(parcel, flags);
        }
    }

    public CustomerState() {
    }

    public CustomerState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Number of people this customer stands for: 1 for a guest, otherwise the numberOfPeople of
     * the ticket's type, so a ticket whose type covers 4 people gives 4.
     */
    public final int getCount() {
        if (Intrinsics.areEqual(this, GuestCustomer.INSTANCE)) {
            return 1;
        }
        if (this instanceof TicketCustomer) {
            return ((TicketCustomer) this).ticket.ticketType.numberOfPeople;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Null for a guest; for a ticket holder, the ticket's ticketId.
     */
    public final Integer getCountOrNull() {
        if (Intrinsics.areEqual(this, GuestCustomer.INSTANCE)) {
            return null;
        }
        if (this instanceof TicketCustomer) {
            return ((TicketCustomer) this).ticket.ticketId;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final class GuestCustomer extends CustomerState {
        /**
         * Shared instance that the CREATOR returns instead of building a new object, so the
         * identity match against INSTANCE in getCount still holds after a parcel round trip.
         */
        public static final GuestCustomer INSTANCE = new GuestCustomer();
        public static final Parcelable.Creator<GuestCustomer> CREATOR = new Creator<>() {
            @Override
            public GuestCustomer createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the single int that writeToParcel writes, which keeps the parcel
                // position in step; its value is not checked.
                parcel.readInt();
                return GuestCustomer.INSTANCE;
            }

            @Override
            public GuestCustomer[] newArray(int i) {
                return new GuestCustomer[i];
            }
        };

        public GuestCustomer() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes a placeholder int so the guest takes space in the parcel; createFromParcel
            // reads it and discards it.
            parcel.writeInt(1);
        }
    }
}
