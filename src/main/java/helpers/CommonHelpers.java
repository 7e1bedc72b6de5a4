/*
 * Holds static helpers screens share for managing RxJava subscriptions.
 */
package helpers;

import io.reactivex.disposables.Disposable;

/**
 * Small helpers shared by screens.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** Disposes the subscription unless it is already disposed. */
    public static void disposeQuietly(Disposable disposable) {
        // A null disposable throws NullPointerException here, since isDisposed is called on it
        // unguarded.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
