/*
 * Models the rows of a reservation-dates list as three immutable value types under one abstract
 * base: a text header, a per-ticket section header, and a customer/date row that records whether
 * that customer already had an order for the date. ReservationDatesFragment builds the list as one
 * Header first, then for each customer an optional TicketHeader followed by one CustomerDate per
 * date. CustomerDateViewHolder turns a clicked row's tag back into a CustomerDate. Each type's
 * equals and hashCode compare every field, so two rows built from equal inputs count as the same
 * item.
 */
package app.reservation2;

import app.state2.CustomerState;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Ticket;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateListItem {
    /**
     * No-argument constructor; the three subclasses call the marker constructor at the end of the
     * class instead, which ignores its argument.
     */
    public DateListItem() {
    }

    public static final class Header extends DateListItem {
        /**
         * Reservation description shown at the top of the list; null when no reservation detail is
         * loaded, which equals, hashCode and toString all tolerate.
         */
        public final String description;

        public Header(String description) {
            super((DefaultConstructorMarker)null);
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Header)) {
                return false;
            } else {
                Header other = (Header)obj;
                // Intrinsics.areEqual is null-safe, so two headers with null descriptions are
                // equal.
                if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // A null description hashes to 0, which stays consistent with equals treating two
            // nulls as equal.
            return this.description == null ? 0 : this.description.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("Header(description=");
            return b.append(this.description).append(')').toString();
        }
    }

    public static final class TicketHeader extends DateListItem {
        public final Ticket ticket;

        public TicketHeader(Ticket ticket) {
            super((DefaultConstructorMarker)null);
            // Rejects a null ticket with an exception, which lets hashCode call ticket.hashCode()
            // without a check.
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof TicketHeader)) {
                 return false ;
            } else {
                TicketHeader other = (TicketHeader)obj;
                if (!Intrinsics.areEqual(this.ticket, other.ticket)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.ticket.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("TicketSectionHeader(ticket=");
            return b.append(this.ticket).append(')').toString();
        }
    }

    public static final class CustomerDate extends DateListItem {
        public final CustomerState customer;
        public final FestivalDate date;
        /**
         * True when at least one matching order existed for this customer and date at the moment
         * the row was built; the field is final, so it does not follow later changes.
         */
        public final boolean hasOrder;

        public CustomerDate(CustomerState customer, FestivalDate date, boolean hasOrder) {
            super((DefaultConstructorMarker)null);
            this.customer = customer;
            this.date = date;
            this.hasOrder = hasOrder;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CustomerDate)) {
                return false;
            } else {
                CustomerDate other = (CustomerDate)obj;
                if (!Intrinsics.areEqual(this.customer, other.customer)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.date, other.date)) {
                    return false;
                } else {
                    // hasOrder takes part in equality, so the same customer and date with a
                    // different order flag count as a different row.
                    return this.hasOrder == other.hasOrder;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiplier 31: for a customer hash of 2, a date
            // hash of 3 and hasOrder true, the result is (2 × 31 + 3) × 31 + 1 = 2016.
            int result = this.customer.hashCode() * 31;
            result = (result + this.date.hashCode()) * 31;
            int orderFlag = this.hasOrder ? 1 : 0;
            return result + orderFlag;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("Item(customer=");
            return b.append(this.customer).append(", date=").append(this.date).append(", hasOrder=")
                    .append(this.hasOrder).append(')').toString();
        }
    }

    /**
     * Constructor used by all three subclasses, each of which passes null; the marker is ignored.
     */
    public DateListItem(DefaultConstructorMarker marker) {
    }
}
