/*
 * Holds a shared error consumer that logs the throwable at verbose level after a fixed
 * timetable-sync message.
 */
package app.task;

import logging.Logger2;

/**
 * Error handlers of the store's background syncs: a failure is logged.
 */
public final class StoreErrorHandlers {
    public static final io.reactivex.functions.Consumer<Throwable> onError =
            error -> Logger2.logVerbose("Failed to sync my timetables " + error);

    private StoreErrorHandlers() {
    }
}
