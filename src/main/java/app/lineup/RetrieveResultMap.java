/*
 * When apply runs, it takes the preferences from AppState and the resource type from
 * RemoteResourceSync. It writes two stamps per resource type and re-emits the resource as a
 * one-item observable.
 */
package app.lineup;

import android.content.SharedPreferences;

import app.state.AppState;
import app.sync.RemoteResourceSync;

import java.util.Locale;

/**
 * Kind 6 of the remote resource retrieval: the retrieved resource's update time and the time of
 * this sync are stored under "<type>_last_modified_at" and "<type>_last_updated_at", and the
 * resource passes on.
 */
public final class RetrieveResultMap implements io.reactivex.functions.Function {
    public final Object state;
    public final Object sync;
    public final String countryCode;
    public final int kind;

    public RetrieveResultMap(Object state, Object sync, String countryCode, int kind) {
        this.state = state;
        this.sync = sync;
        this.countryCode = countryCode;
        this.kind = kind;
    }

    @Override
    public Object apply(Object resource) {
        RemoteResourceSync sync = (RemoteResourceSync) this.sync;
        SharedPreferences preferences = ((AppState) state).sharedPreferences;
        // Without preferences the stamps are skipped, but the resource still passes on.
        if (preferences != null) {
            // Lower case uses Locale.ROOT, so an enum constant NEWS gives news_last_modified_at
            // whatever the device locale.
            String name = sync.getResourceType().name().toLowerCase(Locale.ROOT);
            // Both keys go in one edit. apply updates memory at once and writes to disk in the
            // background.
            preferences.edit()
                    .putLong(name + "_last_modified_at", sync.getItemUpdatedAt(resource))
                    .putLong(name + "_last_updated_at", System.currentTimeMillis())
                    .apply();
        }
        return new io.reactivex.internal.operators.observable.ObservableJust<>(resource);
    }
}
