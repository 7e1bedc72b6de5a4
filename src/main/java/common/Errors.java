/*
 * Builds ready-made error streams.
 */
package common;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;

/**
 * A stream that fails at once with an Exception carrying the message.
 */
public final class Errors {
    private Errors() {
    }

    public static <T> Observable<T> observableError(String message) {
        // The Exception is created once, so every subscriber receives the same instance.
        return new ObservableError<>(Functions.justCallable(new Exception(message)));
    }
}
