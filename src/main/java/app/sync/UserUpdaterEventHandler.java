/*
 * Handles store events for UserUpdater as a two-argument function. Refresh events ask the updater
 * to refresh the user if modified. UserTimerReset restarts the static timer, and Reset restarts
 * location updates.
 */
package app.sync;

import com.solbevia.fespli.service.UserUpdater;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;
import app.state.AppState;

public final class UserUpdaterEventHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState state = (AppState) o1;
        UserUpdater receiver = (UserUpdater) this.receiver;
        // Both the general refresh event and the user-specific one take the same path.
        if (event instanceof Event.RefreshRequested || event instanceof Event.UserRefreshRequested) {
            receiver.refreshUserIfModified();
        } else if (event instanceof Event.UserTimerReset) {
            Timer timer = UserUpdater.timer;
            if (timer != null) {
                timer.cancel();
            }
            // After the old timer is cancelled and purged, a new one-shot timer fires
            // UserUpdaterTimerTask after UserUpdater.interval milliseconds.
            Timer currentTimer = UserUpdater.timer;
            if (currentTimer != null) {
                currentTimer.purge();
            }
            (UserUpdater.timer = new Timer()).schedule(new UserUpdaterTimerTask(), UserUpdater.interval);
        } else if (event instanceof Event.Reset) {
            // Other events fall through and do nothing.
            receiver.startLocationUpdates();
        }
        return Unit.INSTANCE;
    }

    public UserUpdaterEventHandler(Object o) {
        super(2, o, UserUpdater.class, "handleEvent",
                "handleEvent(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
