/*
 * Lifecycle observer that calls setEnabled(false) when the app starts. A Retried or Dismissed
 * event later calls setEnabled(true). Since neither the class nor setEnabled is final, subclasses
 * can override setEnabled to react to these switches.
 */
package com.solbevia.fespli.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.host.MainStore;
import app.state.AppState;
import app.state.Event;
import app.lifecycle.Subscription;

import java.util.Timer;

public class UpdaterService implements LifecycleObserver {

    public Subscription subscription;
    public Timer timer;
    public MainStore stateHolder;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStart() {
        setEnabled(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
    }

    /**
     * All other event types leave the enabled state as it is.
     */
    public void handleEvent(Event event, AppState state) {
        if (event instanceof Event.Retried
                || event instanceof Event.Dismissed
        ) {
            setEnabled(true);
        }
    }

    public void setEnabled(boolean enabled) {
    }
}
