package rx.ops;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Produces the same element type as its source.
 */
public final class IdentityOperator<T> extends SourceOperator<T, T> {

    public IdentityOperator(Observable<T> source) {
        super(source);
    }

    /** No source is kept, so a subscriber is completed at once. */
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        EmptyDisposable.complete(observer);
    }
}
