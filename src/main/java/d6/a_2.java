package d6;

import com.solbevia.fespli.service.UserUpdater;

/**
 * The user updater's timer tick (x): the user is refreshed when it was modified on the server.
 */
public final class a_2 implements Runnable {
    public static final a_2 x = new a_2();

    @Override
    public void run() {
        UserUpdater.INSTANCE.refreshUserIfModified();
    }
}
