/*
 * Exposes ErrorConsumers.DEFAULT under a second name, so ON_ERROR and DEFAULT are the same
 * consumer instance.
 */
package handlers;

import errors.ErrorConsumers;

import io.reactivex.functions.Consumer;

/** Error consumer of requests whose failure needs no handling. */
public final class ErrorHandlers {
    public static final Consumer<Throwable> ON_ERROR = ErrorConsumers.DEFAULT;

    private ErrorHandlers() {
    }
}
