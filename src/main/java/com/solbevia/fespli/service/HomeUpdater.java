/*
 * Keeps the home feed in step with the server by filling in the home-specific parts of
 * RemoteResourceSync. Sync, retrieve, staleness checks, timestamps and lifecycle handling are each
 * passed to RemoteResourceSync.DefaultImpls with this singleton as the receiver.
 * retrieveObservable builds the home request from the API services held in the store's AppState.
 * retrieveItem turns a fetched resource into HomeItem objects, saves them and dispatches
 * Action.LoadHome. The store, subscription, timer and disposable are static fields shared through
 * INSTANCE, and setStore must run before any request can succeed.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.HomeItemAttributes;
import com.solbevia.fespli.api.HomeItemIncludedData;
import com.solbevia.fespli.api.HomeItemRelationships;
import com.solbevia.fespli.model.HomeItem;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import util.Observables;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

import util.RxErrors;
import util.Timestamps;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class HomeUpdater implements RemoteResourceSync {

    /**
     * Holds the Disposable passed to setDisposable; because it is static, a later call replaces
     * the earlier value for the whole app.
     */
    public static Disposable listener;

    /**
     * Store read by retrieveObservable and retrieveItem; while it is null, both return an error
     * observable instead of fetching or saving.
     */
    public static MainStore state;

    public static Subscription job;

    public static Timer timer;

    public static final RemoteResourceType resourceType;

    public static final HomeUpdater INSTANCE;

    /**
     * Bound to the main looper, so anything posted through getHandler runs on the UI thread.
     */
    public static final Handler handler;

    static {
        HomeUpdater homeUpdater = new HomeUpdater();
        INSTANCE = homeUpdater;
        resourceType = RemoteResourceType.HOME;
        handler = new Handler(Looper.getMainLooper());
    }

    private HomeUpdater() {}

    @Override
    public Subscription getSubscription() {
        return job;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        listener = disposable;
    }

    @Override
    public void sync(boolean needed) {
        // Delegates with this instance as the receiver, the same pattern used by every delegating
        // method below.
        RemoteResourceSync.DefaultImpls.sync(this, needed);
    }

    @Override
    public void setSubscription(Subscription subscription) {
        job = subscription;
    }

    @Override
    public void setTimer(Timer timer) {
        HomeUpdater.timer = timer;
    }

    @Override
    public void setStore(MainStore store) {
        state = store;
    }

    @Override
    public Observable<APIResource<List<APIResourceData<HomeItemAttributes, HomeItemRelationships>>, List<HomeItemIncludedData>, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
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
    public Handler getHandler() {
        return handler;
    }

    @Override
    public boolean isUpdatedSinceSync(Object o) {
        // The argument is cast to APIResource before delegating, so any other type fails here with
        // a ClassCastException.
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
    }

    @Override
    public MainStore getStore() {
        return state;
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public void handleEvent(Event event, AppState appState) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, appState);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<HomeItemAttributes, HomeItemRelationships>>, List<HomeItemIncludedData>, APIResourceMeta>> retrieveObservable() {
        // Walks from the store to its AppState to the api field; a null at any step leaves
        // apiServices null.
        Store store = state;
        ApiServices apiServices = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                apiServices = appState.api;
            }
        }
        if (apiServices == null) {
            // Returns an error observable rather than throwing, so the failure reaches the
            // subscriber through onError.
            return Observables.error("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return apiServices.homeApi.getHome();
    }

    @Override
    public Observable retrieveItem(Object o) {
        APIResource resource = (APIResource) o;
        Store store = state;
        AppState appState;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        Observable result;
        if (appState == null) {
            result = RxErrors.error("state isn't initialized");
        } else {
            Context context = appState.context;
            // Parses, then persists, then dispatches, so the list saved and the list loaded into
            // state are the same ArrayList.
            ArrayList<HomeItem> homeItems = HomeItem.Companion.parseHomeItems(resource);
            appState.stores.homeItems.save(context, homeItems);
            // The static store is read again; if it has been cleared by then, the items are still
            // saved but no LoadHome action is dispatched.
            Store currentStore = state;
            if (currentStore != null) {
                currentStore.dispatch(new Action.LoadHome(homeItems));
            }
            // Emits the unchanged resource, so downstream operators still see the server response
            // after it has been stored.
            result = new ObservableJust<>(resource);
        }
        return result;
    }

    @Override
    public long getItemUpdatedAt(Object o) {
        APIResource resource = (APIResource) o;
        APIResourceMeta meta = (APIResourceMeta) resource.meta;
        Long lastModified = null;
        if (meta != null) {
            Date date = meta.lastModifiedAt;
            if (date != null) {
                lastModified = date.getTime();
            }
        }
        // Uses the server's lastModifiedAt in epoch milliseconds, so a date of 1,000 ms returns
        // 1000. With no meta or no date it falls back to Timestamps.now(), and the value becomes
        // the time of retrieval.
        return lastModified == null ? Timestamps.now() : lastModified.longValue();
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    /**
     * Runs when a lifecycle this object observes reaches ON_START; onAppStop handles ON_STOP in
     * the same delegating way.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        RemoteResourceSync.DefaultImpls.onAppStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        RemoteResourceSync.DefaultImpls.onAppStop(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }
}
