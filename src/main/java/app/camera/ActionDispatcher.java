/*
 * Three shared error consumers that all log through logError, so subscriptions can pass one
 * constant instead of a new lambda.
 */
package app.camera;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/**
 * Shared error consumers of subscriptions whose failures only get logged.
 */
public final class ActionDispatcher {
    public static final Consumer<Throwable> TYPE_24 = ActionDispatcher::logError;
    public static final Consumer<Throwable> TYPE_28 = ActionDispatcher::logError;
    public static final Consumer<Throwable> TYPE_29 = ActionDispatcher::logError;

    private ActionDispatcher() {
    }

    public static void logError(Throwable error) {
        // The error is logged as a warning only and is never rethrown.
        Logger2.logWarning("%s", error);
    }
}
