package app.host;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.state.Action;

import com.solbevia.fespli.FespliApplication;

import ui.StartUpdatersCallback;

/**
 * Tells the store when the app comes to the foreground (its first activity starts) and goes to
 * the background (its last activity stops).
 */
public final class AppStateObserver implements Application.ActivityLifecycleCallbacks {
    public final MainStore store;
    public final Application application;
    public int startedActivities;

    public AppStateObserver(MainStore store, Application application) {
        this.store = store;
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            // Coming to the foreground (re)starts every background updater after the dispatch.
            new StartUpdatersCallback(store, (FespliApplication) application).invoke(Action.EnterForeground.INSTANCE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            store.dispatch(Action.EnterBackground.INSTANCE);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
