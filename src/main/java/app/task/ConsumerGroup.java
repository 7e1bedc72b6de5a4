/*
 * Consumer that ignores its response and stores the current wall-clock time in milliseconds as the
 * user-sync time in the state's shared preferences.
 */
package app.task;

import app.reservation.PreferenceUtils;
import app.state.AppState;

import io.reactivex.functions.Consumer;

import java.util.Date;

/** After the user was sent to the server, records the time of that sync. */
public final class ConsumerGroup implements Consumer<Object> {
    public final AppState state;
    public final int kind;

    public ConsumerGroup(AppState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        PreferenceUtils.setUserSyncedAt(this.state.sharedPreferences, new Date().getTime());
    }
}
