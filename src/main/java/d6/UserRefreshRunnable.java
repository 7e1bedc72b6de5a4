/*
 * A stateless Runnable for a timer tick, where each run hands straight off to the UserUpdater
 * singleton.
 */
package d6;

import com.solbevia.fespli.service.UserUpdater;

/**
 * The user updater's timer tick: the user is refreshed when it was modified on the server.
 */
public final class UserRefreshRunnable implements Runnable {
    /**
     * One shared instance is enough because run holds no state.
     */
    public static final UserRefreshRunnable INSTANCE = new UserRefreshRunnable();

    @Override
    public void run() {
        UserUpdater.INSTANCE.refreshUserIfModified();
    }
}
