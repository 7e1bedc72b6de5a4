/*
 * Holds one shared Runnable that calls dispatchWaitingRequest on the AppEventDispatcher singleton
 * each time it runs.
 */
package app.task;

import app.sync.AppEventDispatcher;

/**
 * Shared runnables posted by the timers.
 */
public final class Runnables {
    /** A poll tick: a waiting timetable update is dismissed once the user is no longer pending. */
    public static final Runnable timerTick = () -> AppEventDispatcher.INSTANCE.dispatchWaitingRequest();

    private Runnables() {
    }
}
