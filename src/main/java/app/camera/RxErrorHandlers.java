/*
 * Holds one shared error callback that reuses ActionDispatcher.logError, so failures end as a
 * logged warning.
 */
package app.camera;

import io.reactivex.functions.Consumer;

public final class RxErrorHandlers {
    /**
     * The error callback of a subscription whose failure needs no handling (a cache-only request
     * that finds nothing cached): the error is logged and dropped.
     */
    public static final Consumer<Throwable> ON_ERROR = ActionDispatcher::logError;

    private RxErrorHandlers() {
    }
}
