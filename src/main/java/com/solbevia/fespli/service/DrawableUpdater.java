/*
 * Keeps the app's drawable resources in step with the server, using one instance plugged into the
 * shared RemoteResourceSync machinery. Scheduling, staleness and lifecycle behaviour are delegated
 * to RemoteResourceSync.DefaultImpls, which receives this instance and calls back into
 * retrieveObservable to fetch, retrieveItem to apply a response and getItemUpdatedAt to date it.
 * All mutable state lives in static fields, so the store, timer, subscription and disposable are
 * shared by every caller through INSTANCE. setStore has to run before a fetch can succeed. Until
 * then, both the fetch and the apply step return error streams and touch neither the network nor
 * local storage.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.DrawableAttributes;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Drawables;

import io.reactivex.disposables.Disposable;

import app.lifecycle.Subscription;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import app.lifecycle.Store;
import app.host.MainStore;

import streams.StreamResults;

import app.sync.RemoteResourceSync;

import util.Clock;
import util.StreamErrors;

public final class DrawableUpdater implements RemoteResourceSync
{
    /**
     * This is the only instance. The constructor is private and the static block creates it, so
     * every reference to the updater sees the same static fields below.
     */
    final public static DrawableUpdater INSTANCE;
    /**
     * Holds the app state that every fetch and apply reads. It stays null until setStore is
     * called.
     */
    public static MainStore stateHolder;
    public static Timer timer;
    public static Subscription job;
    public static Disposable listener;
    /**
     * Bound to the main looper when the class loads, so anything posted through it runs on the UI
     * thread.
     */
    final public static Handler handler;
    final public static RemoteResourceType resourceType;
    
    static
    {
        INSTANCE = new DrawableUpdater();
        handler = new Handler(Looper.getMainLooper());
        resourceType = RemoteResourceType.DRAWABLE;
    }

    private DrawableUpdater() {}
    
    @Override
    public Observable<APIResource<List<APIResourceData<DrawableAttributes, Nothing>>, Nothing, APIResourceMeta>> retrieveObservable() {
        // Copied into a local once, so the null checks and the read of its state refer to the same
        // store even if setStore replaces it in the meantime.
        final Store stateHolder = DrawableUpdater.stateHolder;
        ApiServices api;
        if (stateHolder != null) {
            final AppState appState = (AppState)stateHolder.state;
            if (appState != null) {
                api = appState.api;
            }
            else {
                api = null;
            }
        }
        else {
            api = null;
        }
        if (api == null) {
            // A missing store and a store without state both end here. The failure is returned as
            // an error stream rather than thrown, so it reaches subscribers through the usual
            // error path and no request is made.
            return StreamResults.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        // Requests the drawable set for the android platform from the app API.
        return api.appApi.getAppDrawables("android");
    }
    
    @Override
    public Observable retrieveItem(final Object o) {
        final APIResource apiResource = (APIResource)o;
        final Store stateHolder = DrawableUpdater.stateHolder;
        AppState appState;
        if (stateHolder == null) {
            appState = null;
        }
        else {
            appState = (AppState)stateHolder.state;
        }
        Observable result;
        if (appState == null) {
            result = StreamErrors.error("state isn't initialized");
        }
        else {
            final Context context = appState.context;
            // The response is converted, saved and then dispatched in that order, so the stored
            // copy is already written when the LoadDrawables action reaches listeners.
            final Drawables drawables = new Drawables(apiResource);
            appState.stores.drawables.save(context, drawables);
            // The static field is read again here. If the store was cleared after the first read,
            // saving still happens but no action is dispatched.
            final Store stateHolder2 = DrawableUpdater.stateHolder;
            if (stateHolder2 != null) {
                stateHolder2.dispatch(new Action.LoadDrawables(drawables));
            }
            // Emits the unchanged response once and completes, so the caller's chain continues
            // with the same resource it passed in.
            final ObservableJust just = new ObservableJust<>(apiResource);
            result = just;
        }
        return result;
    }
    
    @Override
    public long getItemUpdatedAt(final Object o) {
        // Example: meta whose lastModifiedAt is 1,500 ms after the epoch returns 1500. A response
        // with no meta, or meta with no date, returns Clock.now().
        final APIResource apiResource = (APIResource)o;
        final APIResourceMeta meta = (APIResourceMeta)apiResource.meta;
        Long value;
        if (meta != null) {
            final Date updatedAt = meta.lastModifiedAt;
            if (updatedAt != null) {
                value = updatedAt.getTime();
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
        }
        // Without a modification date in the response, fall back to the clock
        long lastModifiedAt;
        if (value == null) {
            lastModifiedAt = Clock.now();
        }
        else {
            lastModifiedAt = value;
        }
        return lastModifiedAt;
    }
    
    @Override
    public Subscription getSubscription() {
        return DrawableUpdater.job;
    }
    
    @Override
    public Timer getTimer() {
        return DrawableUpdater.timer;
    }
    
    @Override
    public RemoteResourceType getResourceType() {
        return DrawableUpdater.resourceType;
    }
    
    @Override
    public MainStore getStore() {
        return DrawableUpdater.stateHolder;
    }
    
    @Override
    public Handler getHandler() {
        return DrawableUpdater.handler;
    }

    @Override
    public void setDisposable(final Disposable listener) {
        DrawableUpdater.listener = listener;
    }

    @Override
    public void sync(final boolean b) {
        // The flag is passed through unchanged; DefaultImpls.sync decides what it means.
        RemoteResourceSync.DefaultImpls.sync(this, b);
    }

    @Override
    public void setStore(final MainStore stateHolder) {
        // Replaces the shared store for every user of INSTANCE. Passing null makes later fetches
        // fail with the not-initialized error and later applies fail with the state error.
        DrawableUpdater.stateHolder = stateHolder;
    }

    @Override
    public void setSubscription(final Subscription job) {
        DrawableUpdater.job = job;
    }

    @Override
    public void setTimer(final Timer timer) {
        DrawableUpdater.timer = timer;
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<DrawableAttributes, Nothing>>, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public boolean isUpdatedSinceSync(final Object o) {
        // The argument is cast to APIResource before delegating, so any other object type fails
        // with ClassCastException.
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource)o);
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public void handleEvent(final Event event, final AppState appState) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, appState);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStart() {
        // Runs on ON_START of the lifecycle this object observes. The start behaviour itself comes
        // from DefaultImpls.onAppStart.
        RemoteResourceSync.DefaultImpls.onAppStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
        RemoteResourceSync.DefaultImpls.onAppStop(this);
    }
}
