/*
 * Defines the event values of the reservation flow as subclasses of ReservationEvent, covering
 * fetch results and failures, registration values and order changes. Each payload-carrying
 * subclass derives equals, hashCode and toString from its single field, and equals checks the
 * exact type first. Because of that type check, subclasses with the same payload type never match
 * each other. Idle is a shared field-less value compared by identity, while every
 * ProceedReservationOrder equals every other.
 */
package app.state;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationCategory;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.TicketType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.state2.DrareLio;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReservationEvent {

    /**
     * The marker argument is never read; every subclass constructor here passes null.
     */
    public ReservationEvent(DefaultConstructorMarker marker) {
    }

    public ReservationEvent() {
    }

    /**
     * Carries a list of ticket types; list equality is element-wise and order-sensitive.
     */
    public static final class FetchTicketTypes extends ReservationEvent {
        public final List<TicketType> ticketTypes;

        public FetchTicketTypes(List<TicketType> ticketTypes) {
            super(null);
            this.ticketTypes = ticketTypes;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof FetchTicketTypes)) return false;
            FetchTicketTypes p00 = (FetchTicketTypes) p0;
            if (!Intrinsics.areEqual(this.ticketTypes, p00.ticketTypes))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.ticketTypes.hashCode();
        }

        @Override
        public String toString() {
            // Labels itself Fetch rather than FetchTicketTypes, so logged text does not show the
            // full class name.
            StringBuilder sb = new StringBuilder("Fetch(ticketTypes=");
            sb.append(this.ticketTypes);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Has no payload and keeps Object's identity equals, so only the shared instance matches
     * itself.
     */
    public static final class Idle extends ReservationEvent {

        public static final Idle instance = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Maps each ReservationCategory to a list of reservations. HashMap equality compares the key
     * sets and each key's list element by element, regardless of insertion order. Its text is
     * labelled Fetched.
     */
    public static final class FetchedReservations extends ReservationEvent {

        public final HashMap<ReservationCategory, ArrayList<Reservation>> items;

        public FetchedReservations(HashMap<ReservationCategory, ArrayList<Reservation>> items) {
            super(null);
            this.items = items;
        }


        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof FetchedReservations)) return false;
            FetchedReservations p00 = (FetchedReservations) p0;
            if (!Intrinsics.areEqual(this.items, p00.items))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Fetched(items=");
            sb.append(this.items);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Wraps a Throwable. Throwable does not override equals, so two events are equal only when
     * they hold the very same Throwable object, not merely the same message.
     */
    public static final class FailedToFetch extends ReservationEvent {

        public final Throwable error;

        public FailedToFetch(Throwable error) {
            super(null);
            this.error = error;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof FailedToFetch)) return false;
            FailedToFetch p00 = (FailedToFetch) p0;
            if (!Intrinsics.areEqual(this.error, p00.error))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the Throwable's identity hash, which stays consistent with its identity equals.
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("FailedToFetch(error=");
            sb.append(this.error);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries one DrareLio as registration; equality and hash follow that object's own equals and
     * hashCode.
     */
    public static final class NewDrareLio extends ReservationEvent {

        public final DrareLio registration;

        public NewDrareLio(DrareLio registration) {
            super(null);
            this.registration = registration;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof NewDrareLio)) return false;
            NewDrareLio p00 = (NewDrareLio) p0;
            if (!Intrinsics.areEqual(this.registration, p00.registration))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.registration.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("NewDrareLio(registration=");
            sb.append(this.registration);
            sb.append(')');
            return sb.toString();
        }
    }


    /**
     * Same shape as NewDrareLio, but it is a different type, so the two never compare
     * equal.
     */
    public static final class AuthDrareLio extends ReservationEvent {

        public final DrareLio registration;

        public AuthDrareLio(DrareLio registration) {
            super(null);
            this.registration = registration;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof AuthDrareLio)) return false;
            AuthDrareLio p00 = (AuthDrareLio) p0;
            if (!Intrinsics.areEqual(this.registration, p00.registration))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.registration.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("AuthDrareLio(registration=");
            sb.append(this.registration);
            sb.append(')');
            return sb.toString();
        }
    }


    /**
     * Carries the orders list, rejected at construction if null; equality is element-wise over the
     * list, in order.
     */
    public static final class CreateReservationOrders extends ReservationEvent {

        public final List<ReservationOrder> orders;

        public CreateReservationOrders(List<ReservationOrder> orders) {
            super(null);
            Intrinsics.checkNotNullParameter(orders, "orders");
            this.orders = orders;
        }


        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof CreateReservationOrders)) return false;
            CreateReservationOrders p00 = (CreateReservationOrders) p0;
            if (!Intrinsics.areEqual(this.orders, p00.orders))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.orders.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("CreateReservationOrders(orders=");
            sb.append(this.orders);
            sb.append(')');
            return sb.toString();
        }
    }


    /**
     * Carries a single order, stored without a null check.
     */
    public static final class CancelReservationOrder extends ReservationEvent {
        public final ReservationOrder order;

        public CancelReservationOrder(ReservationOrder order) {
            super(null);
            this.order = order;


        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof CancelReservationOrder)) return false;
            CancelReservationOrder p00 = (CancelReservationOrder) p0;
            if (!Intrinsics.areEqual(this.order, p00.order))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("CancelReservationOrder(order=");
            sb.append(this.order);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Has no fields and relies on the implicit constructor, which calls the no-argument
     * ReservationEvent constructor.
     */
    public static final class ProceedReservationOrder extends ReservationEvent {

        @Override
        public boolean equals(Object p0) {
            // Intrinsics.areEqual(null, null) is true, so after the type check every
            // ProceedReservationOrder equals every other, in line with the constant hashCode.
            if (this == p0) return true;
            if (!(p0 instanceof ProceedReservationOrder)) return false;
            if (!Intrinsics.areEqual((Object) null, null))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 全インスタンスが等しいので常に 0 を返す
            return 0;
        }

        @Override
        public String toString() {
            // The text always reports form=null because this type stores no form.
            return "ProceedReservationOrder(form=null)";
        }
    }
}
