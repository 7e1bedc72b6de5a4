/*
 * Distinguishes a description state from an idle state. Any two DescriptionState objects are
 * equal, and IdleState exposes a shared INSTANCE.
 */
package app.reservation2;

public abstract class ReservationState {
    public ReservationState() {}

    public static final class DescriptionState extends ReservationState {
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DescriptionState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "Description(items=null)";
        }

        protected DescriptionState() {
            super();
        }
    }

    public static final class IdleState extends ReservationState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super();
        }
    }
}
