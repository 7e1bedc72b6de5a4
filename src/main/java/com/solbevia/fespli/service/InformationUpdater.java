/*
 * Keeps the information entries and their categories in step with the server through the
 * RemoteResourceSync contract. Scheduling, staleness and lifecycle handling are passed to
 * RemoteResourceSync.DefaultImpls with this singleton as the receiver. retrieveObservable asks the
 * information API for a resource whose data holds the entries and whose included list holds the
 * categories. retrieveItem builds the categories, then the entries that refer to them, stores both
 * together and dispatches Action.LoadInformation. The store, subscription, timer and disposable
 * are static fields shared through INSTANCE, so setStore must be called before retrieval works.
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
import com.solbevia.fespli.api.InformationAttributes;
import com.solbevia.fespli.api.InformationCategoryAttributes;
import com.solbevia.fespli.api.InformationRelationships;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;

import io.reactivex.internal.operators.observable.ObservableJust;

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

public final class InformationUpdater implements RemoteResourceSync {

    /**
     * Replaced on every setDisposable call; being static, only the most recent Disposable is kept.
     */
    public static Disposable listener;

    /**
     * Single store shared by every use of INSTANCE; retrieval returns error observables while this
     * is null.
     */
    public static MainStore state;

    public static Subscription job;

    public static Timer timer;

    public static final RemoteResourceType resourceType;

    public static final InformationUpdater INSTANCE;

    /**
     * Created once on the main looper and returned by getHandler, so posted work runs on the UI
     * thread.
     */
    public static final Handler handler;

    static {
        InformationUpdater informationUpdater = new InformationUpdater();
        INSTANCE = informationUpdater;
        resourceType = RemoteResourceType.INFORMATION;
        handler = new Handler(Looper.getMainLooper());
    }

    private InformationUpdater() {}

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
        // Delegates unchanged; any timestamp handling before syncing is left to the shared
        // default.
        RemoteResourceSync.DefaultImpls.sync(this, needed);
    }

    @Override
    public void setSubscription(Subscription subscription) {
        job = subscription;
    }

    @Override
    public void setTimer(Timer timer) {
        InformationUpdater.timer = timer;
    }

    @Override
    public void setStore(MainStore store) {
        state = store;
    }

    @Override
    public Observable<APIResource<List<APIResourceData<InformationAttributes, InformationRelationships>>, List<APIResourceData<InformationCategoryAttributes, Nothing>>, APIResourceMeta>> createRetrieveObservable() {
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
        // Casts to APIResource first, so a value of another type throws before the default logic
        // runs.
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
    public Observable<APIResource<List<APIResourceData<InformationAttributes, InformationRelationships>>, List<APIResourceData<InformationCategoryAttributes, Nothing>>, APIResourceMeta>> retrieveObservable() {
        // Null-safe lookup through store, AppState and api; any missing link ends in the error
        // branch below.
        Store store = state;
        ApiServices apiServices = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                apiServices = appState.api;
            }
        }
        if (apiServices == null) {
            // Wraps the failure in an observable instead of throwing, so callers handle it through
            // the normal error path.
            return Observables.error("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return apiServices.informationApi.getInformation();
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
            // Categories are parsed first because Information.fromResource takes them as an
            // argument to link each entry to its category.
            List<InformationCategory> categories = InformationCategory.Companion.fromResource(resource);
            List<Information> informationList = Information.Companion.fromResource(resource, categories);
            // Entries and categories are saved in one call, so the stored entries and categories
            // come from the same response.
            appState.stores.information.save(context, informationList, categories);
            // Reads the static store again before dispatching; if it is null at this point, the
            // data is saved but not loaded into state.
            Store currentStore = state;
            if (currentStore != null) {
                currentStore.dispatch(new Action.LoadInformation(informationList, categories));
            }
            // Re-emits the original resource rather than the parsed lists, keeping the server
            // response available downstream.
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
        // Prefers meta.lastModifiedAt in milliseconds; a missing meta or date falls back to
        // Timestamps.now(), so the result is never null.
        return lastModified == null ? Timestamps.now() : lastModified.longValue();
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        // Lifecycle ON_START and ON_STOP callbacks both delegate to the shared defaults with this
        // instance.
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
