/*
 * Holds Callable implementations used as stream suppliers. Constant returns the very reference it
 * was built with on every call, so a mutable value is shared by every caller.
 */
package functions;

import java.util.concurrent.Callable;

/**
 * Suppliers for streams.
 */
public final class Suppliers {
    private Suppliers() {
    }

    /**
     * Always supplies the same value.
     */
    public static final class Constant<T> implements Callable<T> {
        public final T value;

        public Constant(T value) {
            this.value = value;
        }

        @Override
        public T call() {
            return value;
        }
    }
}
