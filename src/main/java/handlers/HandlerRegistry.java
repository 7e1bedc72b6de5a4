/*
 * Pairs a mutable Registration holder with the Target it points at. Target.release is the only
 * operation a target must supply.
 */
package handlers;

public final class HandlerRegistry {
    /**
     * A registered handler; releasing the registration releases its target.
     */
    public static final class Registration {
        public Target target;
    }

    public interface Target {
        void release();
    }
}
