/*
 * A static holder whose private constructor blocks instances; DEFAULT is one stateless consumer
 * shared by every subscription that uses it.
 */
package errors;

import io.reactivex.functions.Consumer;

/**
 * Shared error consumers for subscriptions whose failures need no handling.
 */
public final class ErrorConsumers {
    /** Drops the error, so a failed request just ends without an undeliverable-error crash. */
    public static final Consumer<Throwable> DEFAULT = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
        }
    };

    private ErrorConsumers() {
    }
}
