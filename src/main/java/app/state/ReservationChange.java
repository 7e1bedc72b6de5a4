/*
 * Declares the reservation change type; OrdersFetched is one shared instance, so a check for it
 * can compare by identity.
 */
package app.state;

/**
 * What changed in the reservations, carried by Event.ReservationChanged.
 */
public abstract class ReservationChange {
    /** The reservation orders were fetched. */
    public static final class OrdersFetched extends ReservationChange {
        public static final OrdersFetched INSTANCE = new OrdersFetched();

        private OrdersFetched() {
        }
    }
}
