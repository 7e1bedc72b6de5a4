package app.task;

import app.callbacks.BitmapUtils;

import io.reactivex.functions.Consumer;

/** Error consumers of the map's background work: a failure is logged and otherwise dropped. */
public final class CartFunctions {
    public static final Consumer<Throwable> LOG_ERROR = BitmapUtils::logError;
    public static final Consumer<Throwable> LOG_ERROR_QUIET = BitmapUtils::logError;

    private CartFunctions() {
    }
}
