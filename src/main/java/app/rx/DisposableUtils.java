/*
 * Dispose helper for Rx disposables that accepts null, so callers need no check of their own.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public final class DisposableUtils {
    /**
     * Disposes the disposable, or a whole composite; null is ignored.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
