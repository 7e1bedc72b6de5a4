/*
 * Builds an RxJava Observable that emits nothing and ends at once with an error for each
 * subscriber.
 */
package helpers;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;

/**
 * A stream that fails at once with an Exception carrying the message; the second argument only
 * names the failing expression.
 */
public final class ErrorObservables {
    private ErrorObservables() {
    }

    public static <T> Observable<T> create(String message, String expression) {
        // The Exception is created once, when create is called, and justCallable returns that same
        // instance to every subscriber. Its stack trace therefore points at the create call.
        return new ObservableError<>(Functions.justCallable(new Exception(message)));
    }
}
