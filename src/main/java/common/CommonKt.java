/*
 * Wraps an RxJava disposal call and a single-element list factory.
 */
package common;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

/**
 * Collection and disposable helpers.
 */
public final class CommonKt {
    private CommonKt() {
    }

    public static void disposeAll(CompositeDisposable disposables) {
        // After dispose, any disposable added to the same container is disposed immediately.
        disposables.dispose();
    }

    public static <T> List<T> singletonList(T element) {
        // The list is fixed-size and immutable; set or add throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }
}
