/*
 * Keeps user data and location in step with the app state. On app start it compares the saved user
 * modification and update times and dispatches either RetrieveUser or Cancel. startLocationUpdates
 * replaces any existing LocationFetcher with a new one that reports to this singleton. Each result
 * is dispatched as a CurrentLocation action, and updates are removed right after. All state is
 * static and shared through INSTANCE.
 */
package com.solbevia.fespli.service;

import app.host.MainStore;
import app.map.LocationFetcher;
import app.map.LocationUpdateListener;
import app.state.Action;
import app.state.AppState;
import app.lifecycle.Store;
import app.lifecycle.Subscription;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.Timer;

import app.state2.UpdateState;

public final class UserUpdater implements LifecycleObserver, LocationUpdateListener {

    public static Subscription subscription;
    public static Timer timer;
    public static Timer pollTimer;
    /**
     * The store is null until assigned. Each entry point checks it and returns early or skips
     * dispatching.
     */
    public static MainStore stateHolder;
    public static LocationFetcher locationProvider;
    public static long interval;
    public static observing.ObserverHandle observerHandle;

    public static final UserUpdater INSTANCE = new UserUpdater();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UserUpdater() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStart() {
        refreshUserIfModified();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
    }

    /**
     * Acts only for a signed-in user whose update state is WAIT. Guests and users in any other
     * update state cause no dispatch.
     */
    public final void refreshUserIfModified() {
        Store holder = stateHolder;
        if (holder == null) return;

        if (((AppState) holder.state).user.isGuest()) return;
        AppState state = (AppState) holder.state;
        if (state.userUpdateState != UpdateState.WAIT) {
            return;
        }

        if (state.user.isGuest()) {
            holder.dispatch(Action.Activation.INSTANCE);
        } else {
            Long lastModified = null;
            SharedPreferences sharedPreferences = null;

            Store s = stateHolder;
            if (s != null) {
                AppState st = (AppState) s.state;
                if (st != null) {
                    sharedPreferences = st.sharedPreferences;
                }
            }

            if (sharedPreferences != null) {
                // A missing key reads as 0.
                lastModified = sharedPreferences.getLong("user_last_modified_at", 0L);
            }

            // The null check comes first, so sharedPreferences is only read again when it exists.
            // For example, modified 2000 and updated 1500 dispatch RetrieveUser. Equal values, or
            // both keys missing (0 and 0), dispatch Cancel.
            boolean needRefresh = lastModified != null && lastModified > sharedPreferences.getLong("user_last_updated_at", 0L);
            holder.dispatch(needRefresh
                    ? Action.RetrieveUser.INSTANCE
                    : Action.Cancel.INSTANCE);
        }
    }

    /**
     * Needs a context from the store's state and does nothing without one. Updates are removed
     * from any previous fetcher first, so only the new fetcher reports here.
     */
    public final void startLocationUpdates() {
        AppState state = null;
        Store s = stateHolder;
        if (s != null) {
            state = (AppState) s.state;
        }
        Context context = state != null ? state.context : null;
        if (context == null) return;
        LocationFetcher provider = locationProvider;
        if (provider != null) {
            provider.getLocationClient().removeLocationUpdates(provider);
        }

        LocationFetcher created = new LocationFetcher(context, null, this);
        locationProvider = created;
        // From API level 23, fine location permission is checked at runtime. With the permission
        // granted it calls restartUpdates, otherwise requestUpdates. Older versions always call
        // requestUpdates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationFetcher n = locationProvider;
                if (n != null) {
                    n.restartUpdates();
                }
            } else {
                LocationFetcher n = locationProvider;
                if (n != null) {
                    n.requestUpdates();
                }
            }
        } else {
            created.requestUpdates();
        }
    }

    /**
     * Dispatches the last location, or null if the result has none, and then removes updates. Each
     * start therefore acts on one result.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location location = locationResult.getLastLocation();
        com.solbevia.fespli.model.Location stateLocation = location == null ? null : new com.solbevia.fespli.model.Location(location.getLatitude(), location.getLongitude());
        Store holder = stateHolder;
        if (holder != null) {
            holder.dispatch(new Action.CurrentLocation(stateLocation));
        }
        LocationFetcher provider = locationProvider;
        if (provider != null) {
            provider.getLocationClient().removeLocationUpdates(provider);
        }
    }

    @Override
    public void onLocationAvailability(LocationAvailability t) {
    }

    @Override
    public void onLocationRequestFinished() {
    }
}
