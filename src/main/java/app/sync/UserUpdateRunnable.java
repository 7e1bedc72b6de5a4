package app.sync;

import com.solbevia.fespli.service.UserUpdater;

/**
 * Asks the {@link UserUpdater} to refresh the user.
 */
public final class UserUpdateRunnable implements Runnable {
  public static final UserUpdateRunnable instance = new UserUpdateRunnable();
  @Override
  public final void run() {
    // Reading this constant forces UserUpdateTimerTask to be initialised before the refresh.
    int zero = UserUpdateTimerTask.ZERO;
    UserUpdater.INSTANCE.refreshUserIfModified();
  }
}
