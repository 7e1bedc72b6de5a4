package app.sync;

import app.task.Runnables;

import java.util.TimerTask;

/**
 * TimerTask that posts to the main handler of {@link AppEventDispatcher}.
 */
public final class TimerPostTask extends TimerTask {
  /**
   * Constant kept only so that reading it loads this class.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @Override
  public void run() {
    // Timer threads cannot touch UI state, so the tick is posted to the main looper.
    AppEventDispatcher.mainHandler.post(Runnables.timerTick);
  }
}
