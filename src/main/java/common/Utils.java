package common;

import io.reactivex.disposables.Disposable;

/**
 * Small helpers of the screens.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
