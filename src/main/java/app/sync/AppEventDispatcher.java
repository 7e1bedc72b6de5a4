/*
 * Keeps sync state shared across the process in static fields (store, subscription, poll timer,
 * delay and main-thread handler) and clears a waiting timetable update once the user is no longer
 * pending.
 */
package app.sync;

import android.os.Handler;
import android.os.Looper;

import app.host.MainStore;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.state2.UpdateState;

import app.state.Action;
import app.state.AppState;

import java.util.Timer;

/**
 * Holds the app store, the poll timer and the main thread handler used by app event handling.
 */
public final class AppEventDispatcher {
  public static MainStore store;
  public static Subscription listener;
  public static Timer pollTimer;
  public static long pollDelayMillis;
  public static final AppEventDispatcher INSTANCE = new AppEventDispatcher();
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Returns early while no store is set or the user is still pending. Otherwise a WAIT timetable
   * update state is cleared by dispatching Dismiss.
   */
  public final void dispatchWaitingRequest() {
    Store store = AppEventDispatcher.store;
    if (store == null) {
      return;
    }
    if (((AppState) store.state).user.isPending()) {
      return;
    }
    if (((AppState) store.state).myTimetableUpdateState == UpdateState.WAIT) {
      store.dispatch(Action.Dismiss.INSTANCE);
    }
  }
}
