package rx.ops;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public final class SourceWrapper<T> extends Observable<T> {

    /**
     * The source argument is neither checked nor stored.
     */
    public SourceWrapper(ObservableOnSubscribe<T> source) {
    }
}
