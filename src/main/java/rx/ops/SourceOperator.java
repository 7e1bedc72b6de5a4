/*
 * Base for observables built over a source; the constructor throws NullPointerException with
 * message "source is null" for a null source.
 */
package rx.ops;

import java.util.Objects;

import io.reactivex.Observable;

public abstract class SourceOperator<T, R> extends Observable<R> {

    public SourceOperator(Observable<T> source) {
        Objects.requireNonNull(source, "source is null");
    }
}
