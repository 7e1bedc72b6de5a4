/*
 * Holds one static helper that disposes an Rx subscription at most once.
 */
package app.common;

import io.reactivex.disposables.Disposable;

/**
 * Disposal helpers.
 */
public final class Extensions {
    private Extensions() {
    }

    /** Disposes the subscription unless it is already disposed. */
    public static void disposeSafely(Disposable disposable) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
