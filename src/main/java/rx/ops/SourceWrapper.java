package rx.ops;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SourceWrapper<T> extends Observable<T> {

    /**
     * The source argument is neither checked nor stored.
     */
    public SourceWrapper(ObservableOnSubscribe<T> source) {
    }

    /** No source is kept, so a subscriber is completed at once. */
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        EmptyDisposable.complete(observer);
    }
}
