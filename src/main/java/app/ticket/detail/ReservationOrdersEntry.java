/*
 * Models the rows of a reservation-orders list as a closed set of value types under one abstract
 * base. The rows are a header with a title, a message row for when there are no orders, a row
 * wrapping one ReservationOrder, and a section header. Each subclass holds one final field and
 * builds equals, hashCode and toString from that field alone, so two rows of the same class are
 * equal exactly when their fields are equal. Only the order row rejects a null value at
 * construction; the text rows accept null.
 */
package app.ticket.detail;

import app.camera.EnumUtils;

import com.solbevia.fespli.model.ReservationOrder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.StringBuilders;

public abstract class ReservationOrdersEntry {

    public final static class HeaderItem extends ReservationOrdersEntry {
        public final String title;

        public HeaderItem(String title) {
            super();
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HeaderItem)) {
                return false;
            }
            HeaderItem other = (HeaderItem) o;
            return Intrinsics.areEqual(title, other.title);
        }

        @Override
        public int hashCode() {
            // A null title hashes to 0, which agrees with equals, since Intrinsics.areEqual counts
            // two null titles as equal.
            return title == null ? 0 : title.hashCode();
        }

        @Override
        public String toString() {
            // The prefix builder, the title and a closing ')' are handed to appendAndClose to form
            // the text.
            return EnumUtils.appendAndClose(StringBuilders.newBuilder("Header(title="), title, ')');
        }
    }

    public final static class NoItemEntry extends ReservationOrdersEntry {

        public final String message;

        public NoItemEntry(String message) {
            super();
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NoItemEntry)) {
                return false;
            }
            NoItemEntry other = (NoItemEntry) o;
            return Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            // The toString labels (Header, NoItemMessage, Item, SectionHeader) differ from the
            // class names, so log lines must be searched by these labels.
            return EnumUtils.appendAndClose(StringBuilders.newBuilder("NoItemMessage(message="), message, ')');
        }
    }

    public final static class OrderEntry extends ReservationOrdersEntry {

        public final ReservationOrder order;

        public OrderEntry(ReservationOrder order) {
            super();
            // Throws at once if order is null, which is why hashCode below can call order.hashCode
            // without its own null check.
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderEntry)) {
                return false;
            }
            OrderEntry other = (OrderEntry) o;
            return Intrinsics.areEqual(order, other.order);
        }

        @Override
        public int hashCode() {
            return order.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.newBuilder("Item(order=").append(order).append(')').toString();
        }
    }

    public final static class SectionHeaderEntry extends ReservationOrdersEntry {

        public final String title;

        public SectionHeaderEntry(String title) {
            super();
            this.title = title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SectionHeaderEntry)) {
                return false;
            }
            SectionHeaderEntry other = (SectionHeaderEntry) o;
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


    /**
     * The marker argument is ignored; both constructors leave the base with no state of its own.
     */
    public ReservationOrdersEntry(DefaultConstructorMarker marker) {
    }

    public ReservationOrdersEntry() {
    }
}
