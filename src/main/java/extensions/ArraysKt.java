/*
 * One static helper that checks isDisposed first, so disposing an already-disposed subscription
 * does nothing.
 */
package extensions;

import io.reactivex.disposables.Disposable;

public final class ArraysKt {
    private ArraysKt() {
    }

    /**
     * Disposes the subscription (a composite disposes all it holds) unless already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
