/*
 * Connects two callbacks to the app store on the main activity. When a fragment posts a result
 * under the "introduction" key, the store's preferences get "admission" set to true. An error
 * event becomes an Action.Error dispatched to the store.
 */
package ui;

import app.host.MainActivity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import events.EventConsumer;

import prefs.Prefs;

import app.state.Action;
import app.state.AppState;

import app.lifecycle.Store;

public final class IntroductionResultListener implements FragmentResultListener, EventConsumer {
    public final MainActivity activity;

    public IntroductionResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        MainActivity activity = this.activity;
        if ("introduction".equals(requestKey)) {
            Store store = activity.getStore();
            // If the store, its state or the preferences are missing, the write is skipped
            // silently and the flag keeps its old value.
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    SharedPreferences preferences = state.sharedPreferences;
                    if (preferences != null) {
                        Prefs.putBoolean(preferences, "admission", true);
                    }
                }
            }
        }
    }

    @Override
    public void consume(Object o1) {
        MainActivity activity = this.activity;
        Throwable error = (Throwable) o1;
        Store store = activity.getStore();
        if (store != null) {
            // With no store the error is dropped.
            store.dispatch(new Action.Error(error));
        }
    }
}
