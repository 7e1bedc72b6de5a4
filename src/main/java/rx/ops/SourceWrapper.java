package rx.ops;

import reactive.Observable;
import reactive.OnSubscribe;

public final class SourceWrapper<T> extends Observable<T> {

    /**
     * The source argument is neither checked nor stored.
     */
    public SourceWrapper(OnSubscribe<T> source) {
    }
}
