/*
 * Factory for Rx streams that emit only an error. The source argument is accepted but never read.
 */
package app.rx;

import io.reactivex.Observable;

/** A stream that fails at once with an Exception carrying the message. */
public final class ErrorObservable {
    private ErrorObservable() {
    }

    /** The second argument is the call's source text, kept for the caller's log only. */
    public static <T> Observable<T> error(String message, String source) {
        // Each call makes a new Exception, and every subscriber to that stream receives the same
        // instance.
        return Observable.error(new Exception(message));
    }
}
