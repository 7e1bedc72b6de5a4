/*
 * Timer task that posts UserRefreshRunnable to UserUpdater.handler from the timer thread.
 */
package app.sync;

import com.solbevia.fespli.service.UserUpdater;

import java.util.TimerTask;

public final class UserUpdaterTimerTask extends TimerTask {
    @Override
    public void run() {
        UserUpdater.handler.post(d6.UserRefreshRunnable.INSTANCE);
    }
}
