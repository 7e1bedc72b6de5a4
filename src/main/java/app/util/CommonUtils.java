/*
 * Holds one helper that disposes an Rx subscription only while it is still live.
 */
package app.util;

import io.reactivex.disposables.Disposable;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Disposes the subscription (a composite disposes all it holds) unless already disposed.
     */
    public static void dispose(Disposable disposable) {
        // A null disposable throws NullPointerException here.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
