/*
 * Keeps congestion data in step with the server as a singleton plugged into RemoteResourceSync.
 * Most interface methods forward to RemoteResourceSync.DefaultImpls. This class supplies the fetch
 * in retrieveObservable, using the API found in the stored MainStore's state. It also supplies the
 * save step in retrieveItem, which converts the response to Congestion models, persists them to
 * the congestion store and dispatches LoadAlvato. The store, timer, disposable and subscription
 * live in static fields written by the setters, so setStore has to run before a fetch can reach
 * the API.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CongestionAttributes;
import com.solbevia.fespli.api.CongestionRelationships;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Congestion;

import app.callbacks.BindingRegistry;
import util.Clock;

import io.reactivex.disposables.Disposable;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.help.HelpUtils;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

/**
 * 混雑状況を更新する。
 */
public final class AlvatoUpdater implements RemoteResourceSync {
    /**
     * The private constructor makes this the only instance. Because the fields below are static,
     * any setter call changes the state every caller sees.
     */
    public static final AlvatoUpdater INSTANCE = new AlvatoUpdater();
    /**
     * Built from the main Looper at class initialisation, so it posts to the UI thread whichever
     * thread first touches the class.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static MainStore stateHolder;
    public static Timer timer;
    public static Disposable updateListener;
    public static final RemoteResourceType RESOURCE_TYPE = RemoteResourceType.CONGESTION;

    public static Subscription subscription;

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<CongestionAttributes, CongestionRelationships>>, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public long getItemUpdatedAt(Object resource) {
        // Returns the server's lastModifiedAt in epoch milliseconds, or the current Clock.now()
        // value when the meta block or its date is missing. For example, a date 1,000 ms after the
        // epoch yields 1000.
        APIResource apiResource = (APIResource) resource;
        Intrinsics.checkNotNullParameter(apiResource, "resource");
        APIResourceMeta meta = (APIResourceMeta) apiResource.meta;
        Long time = null;
        if (meta != null) {
            Date date = meta.lastModifiedAt;
            if (date != null) {
                time = date.getTime();
            }
        }
        return time == null ? Clock.now() : time.longValue();
    }

    @Override
    public boolean isUpdatedSinceSync(Object resource) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) resource);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<CongestionAttributes, CongestionRelationships>>, Nothing, APIResourceMeta>> retrieveObservable() {
        // The API is reached only through stateHolder. A call before setStore, or while the
        // store's state or its api field is null, yields the HelpUtils.errorResult value instead
        // of a network request.
        Store store = stateHolder;
        ApiServices api = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                api = state.api;
            }
        }

        if (api == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.congestionApi.getAlvato();
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public Observable retrieveItem(Object resource) {
        APIResource alvato = (APIResource) resource;

        Intrinsics.checkNotNullParameter(alvato, "resource");

        // A missing store or state returns the BindingRegistry.failedFuture result, and nothing is
        // converted, saved or dispatched.
        Store store = stateHolder;
        AppState state;
        if (store == null) {
            state = null;
        } else {
            state = (AppState) store.state;
        }
        Observable ret;
        if (state == null) {
            ret = BindingRegistry.failedFuture("state isn't initialized");
            Intrinsics.checkNotNullExpressionValue(ret, "error(Exception(\"state isn't initialized\"))");
        } else {
            Context ctx = state.context;
            List<Congestion> alvato2 = Congestion.Companion.fromResource(alvato);
            // save is called before LoadAlvato is dispatched, keeping that order for whatever
            // reacts to the action.
            state.stores.congestionStore.save(ctx, alvato2);

            // stateHolder is read again rather than reusing store, and dispatch is skipped if it
            // has been cleared in the meantime.
            Store store2 = stateHolder;
            if (store2 != null) {
                store2.dispatch(new Action.LoadAlvato(alvato2));
            }
            // The raw response is passed on unchanged, so later steps still receive the API
            // resource rather than the Congestion list.
            ret = new ObservableJust<>(alvato);
            Intrinsics.checkNotNullExpressionValue(ret, "just(resource)");
        }
        return ret;
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public void handleEvent(Event event, AppState state) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    @Override
    public void sync(boolean z) {
        RemoteResourceSync.DefaultImpls.sync(this, z);
    }

    @Override
    public RemoteResourceType getResourceType() {
        return RESOURCE_TYPE;
    }

    @Override
    public void setTimer(Timer timer) {
        AlvatoUpdater.timer = timer;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        updateListener = disposable;
    }

    @Override
    public void setStore(MainStore state) {
        stateHolder = state;
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public void setSubscription(Subscription subscription) {
        AlvatoUpdater.subscription = subscription;
    }

    /**
     * The OnLifecycleEvent annotations make onAppStart run on ON_START and onAppStop on ON_STOP
     * when this instance is registered as an observer of a Lifecycle.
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
    public MainStore getStore() {
        return stateHolder;
    }

    private AlvatoUpdater() {}
}
