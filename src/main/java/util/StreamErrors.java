/*
 * Wraps a message in an Exception once and returns an Observable that emits no items. It hands
 * that same exception to onError for every subscriber.
 */
package util;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableError;

/**
 * A stream that fails at once with an Exception carrying the message, so a missing store or API
 * reaches the subscriber as an error instead of being thrown.
 */
public final class StreamErrors {
    private StreamErrors() {
    }

    public static <T> Observable<T> error(String message) {
        return new ObservableError<>(Functions.justCallable(new Exception(message)));
    }
}
