package common;

import io.reactivex.disposables.Disposable;

/**
 * Helpers of the map screen.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
