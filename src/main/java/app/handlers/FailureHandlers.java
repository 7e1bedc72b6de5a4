/*
 * Two separate constants with the same body. Each call site can pass its own named handler while
 * both share BitmapUtils.logError.
 */
package app.handlers;

import app.callbacks.BitmapUtils;

import io.reactivex.functions.Consumer;

/** Error consumers of the store's background work: each failure is logged. */
public final class FailureHandlers {
    public static final Consumer<Throwable> ACTIVATION_ERROR = BitmapUtils::logError;
    public static final Consumer<Throwable> UPDATE_USER_ERROR = BitmapUtils::logError;

    private FailureHandlers() {
    }
}
