/*
 * A static helper around RxJava Disposable.
 */
package rxutil;

import io.reactivex.disposables.Disposable;

public final class RxUtils {
    private RxUtils() {
    }

    /**
     * Disposes the subscription unless it is already disposed.
     */
    public static void dispose(Disposable disposable) {
        // A null disposable throws NullPointerException; one that is already disposed is left
        // alone.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
