package app.sync;

import com.solbevia.fespli.service.UserUpdater;

import java.util.TimerTask;

/**
 * TimerTask that posts a {@link UserUpdateRunnable} to the user updater's handler.
 */
public final class UserUpdateTimerTask extends TimerTask {
  /**
   * Read by UserUpdateRunnable so that this class is loaded before use.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @Override
  public void run() {
    // Runs on the timer thread, so the work is posted to the updater's handler instead of running
    // here.
    UserUpdater.handler.post(UserUpdateRunnable.instance);
  }
}
