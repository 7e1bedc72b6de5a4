/*
 * Timer task that moves each tick onto its owner's main-thread handler. This way onPageRefreshed
 * runs on the UI thread and not on the Timer thread.
 */
package app.timetable;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public static final int INITIAL_DELAY = 0;

    public final BaseTimetableFragment owner;

    public RefreshTimerTask(BaseTimetableFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BaseTimetableFragment owner = this.owner;
        owner.mainHandler.post(() -> owner.onPageRefreshed());
    }
}
