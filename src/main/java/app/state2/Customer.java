/*
 * Models a customer as one of three variants: the shared GuestCustomer instance, a
 * CompanionCustomer identified by an int, and a TicketCustomer wrapping a Ticket. The base class's
 * getTicketId and getKey branch on the concrete variant, and each of their branch chains throws
 * NoWhenBranchMatchedException for any subclass outside the three. Each variant is Parcelable with
 * its own CREATOR and writes no variant tag, so the reading side must use the creator of the same
 * variant that wrote the data.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.callbacks.ViewFinder;
import com.solbevia.fespli.model.Ticket;

import unnamed.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class Customer implements android.os.Parcelable {

    /**
     * Both constructors do nothing; each variant calls this one with null, and the marker value is
     * never read.
     */
    public Customer(DefaultConstructorMarker marker) {}

    public Customer() {
        super();
    }

    /**
     * Returns the ticket id only for a TicketCustomer; guest and companion customers give null.
     * Guest is recognised by equality with GuestCustomer.INSTANCE, which is also what the guest
     * creator returns when unparcelling.
     */
    public final java.lang.Integer getTicketId() {
        boolean isGuest = Intrinsics.areEqual(this, GuestCustomer.INSTANCE);
        Integer ticketId = null;
        if (!isGuest && !(this instanceof CompanionCustomer)) {
            if (!(this instanceof TicketCustomer)) {
                throw new NoWhenBranchMatchedException();
            }
            ticketId = ((TicketCustomer) this).ticket.ticketId;
        }
        return ticketId;
    }

    /**
     * Yields a key only for companions, built by appending the number to the literal prefix, so
     * CompanionCustomer(2) gives companion2; guest and ticket customers fall through with null.
     */
    public final java.lang.String getKey() {
        boolean isGuest = Intrinsics.areEqual(this, GuestCustomer.INSTANCE);
        String key = null;
        if (!isGuest) {
            if (this instanceof CompanionCustomer) {
                key = Intrinsics.stringPlus("companion", ((CompanionCustomer) this).number);
            } else if (!(this instanceof TicketCustomer)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return key;
    }

    /**
     * A companion is identified solely by its number, which drives equality, hash and the one-int
     * parcel form.
     */
    public static final class CompanionCustomer extends app.state2.Customer {
        public static final Parcelable.Creator<CompanionCustomer> CREATOR;
        public final int number;

        static {
            final class CompanionCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    // Reads back the single int written by writeToParcel.
                    return new CompanionCustomer(parcel.readInt());
                }

                @Override
                public Object[] newArray(int size) {
                    return new CompanionCustomer[size];
                }
            }
            CREATOR = new CompanionCreator();
        }

        public CompanionCustomer(int number) {
            super(null);
            this.number = number;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompanionCustomer)) {
                return false;
            }
            CompanionCustomer customer = (CompanionCustomer) other;
            return number == customer.number;
        }

        @java.lang.Override()
        public int hashCode() {
            // The number itself is the hash, so CompanionCustomer(7).hashCode() is 7, consistent
            // with equals comparing only the number.
            return number;
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return ViewFinder.appendClosing(StringBuilders.create("CompanionCustomer(number="), number, ')');
        }

        @java.lang.Override()
        public int describeContents() {
            return 0;
        }

        @java.lang.Override()
        public void writeToParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel out, int flags) {
            out.writeInt(number);
        }
    }

    public static final class GuestCustomer extends app.state2.Customer {
        @org.jetbrains.annotations.NotNull()
        public static final app.state2.Customer.GuestCustomer INSTANCE = new GuestCustomer();
        public static final Parcelable.Creator<GuestCustomer> CREATOR;

        static {
            final class GuestCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    // Discards the placeholder int so the read position advances past exactly what
                    // writeToParcel wrote, then hands back the shared instance instead of
                    // constructing a new one.
                    parcel.readInt();
                    return GuestCustomer.INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    return new GuestCustomer[size];
                }
            }
            CREATOR = new GuestCreator();
        }

        @java.lang.Override()
        public int describeContents() {
            return 0;
        }

        @java.lang.Override()
        public void writeToParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel out, int flags) {
            // Writes a fixed placeholder int because the guest carries no data; the creator above
            // consumes this value to stay in step.
            out.writeInt(1);
        }

        public GuestCustomer() {
            super(null);
        }
    }

    /**
     * Equality, hash and parcelling all delegate to the wrapped Ticket, so two wrappers of equal
     * tickets are equal and hash alike.
     */
    public static final class TicketCustomer extends app.state2.Customer {
        public static final Parcelable.Creator<TicketCustomer> CREATOR;
        public final Ticket ticket;

        static {
            final class TicketCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    // No variant tag precedes the ticket in the parcel, so this creator depends on
                    // the reader choosing it for data written by a TicketCustomer.
                    return new TicketCustomer(Ticket.CREATOR.createFromParcel(parcel));
                }

                @Override
                public Object[] newArray(int size) {
                    return new TicketCustomer[size];
                }
            }
            CREATOR = new TicketCreator();
        }

        public TicketCustomer(@org.jetbrains.annotations.NotNull()
        com.solbevia.fespli.model.Ticket ticket) {
            super(null);
            this.ticket = ticket;
        }

        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TicketCustomer)) {
                return false;
            }
            TicketCustomer customer = (TicketCustomer) other;
            if (!Intrinsics.areEqual(ticket, customer.ticket)) {
                return false;
            }
            return true;
        }

        @java.lang.Override()
        public int hashCode() {
            return ticket.hashCode();
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return StringBuilders.create("TicketCustomer(ticket=").append(ticket).append(')').toString();
        }

        @java.lang.Override()
        public int describeContents() {
            return 0;
        }

        @java.lang.Override()
        public void writeToParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel out, int flags) {
            ticket.writeToParcel(out, flags);
        }
    }
}
