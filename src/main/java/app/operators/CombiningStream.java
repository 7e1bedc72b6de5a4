/*
 * An Observable that delegates each subscription to RxJava's zip over the two stored sources, so
 * every subscriber gets its own fresh zip. The three fields are fixed at construction and are read
 * only when a subscriber arrives.
 */
package app.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiFunction;

/**
 * Pairs the items of two streams in order (the first of each, then the second of each, ...) and
 * emits what the combiner makes of each pair; it completes when either stream does.
 */
public final class CombiningStream<T, U, R> extends Observable<R> {
    public final ObservableSource<? extends T> first;
    public final BiFunction<? super T, ? super U, ? extends R> combiner;
    public final ObservableSource<? extends U> second;

    public CombiningStream(ObservableSource<? extends T> first, BiFunction<? super T, ? super U, ? extends R> combiner,
            ObservableSource<? extends U> second) {
        this.first = first;
        this.combiner = combiner;
        this.second = second;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // The sources go in as first then second, matching the combiner's argument order; each
        // call builds a new zip, so both sources are subscribed once per subscriber.
        Observable.<T, U, R>zip(first, second, combiner).subscribe(observer);
    }
}
