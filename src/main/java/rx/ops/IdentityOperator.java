package rx.ops;

import io.reactivex.Observable;

/**
 * Produces the same element type as its source.
 */
public final class IdentityOperator<T> extends SourceOperator<T, T> {

    public IdentityOperator(Observable<T> source) {
        super(source);
    }
}
