/*
 * Builds an Observable that emits nothing and fails each subscriber with an error.
 */
package streams;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;

/**
 * A stream that fails at once with an Exception carrying the message; the second argument only
 * names the failing expression.
 */
public final class StreamResults {
    private StreamResults() {
    }

    public static <T> Observable<T> errorResult(String message, String expression) {
        // The Exception is made once here, so every subscriber gets the same instance and the same
        // stack trace.
        return new ObservableError<>(Functions.justCallable(new Exception(message)));
    }
}
