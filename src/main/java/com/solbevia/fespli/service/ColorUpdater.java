/*
 * Synchronises the android color settings from the app API as a RemoteResourceSync singleton.
 * retrieveObservable fetches the colors through the API taken from the stored MainStore state.
 * retrieveItem wraps the whole response in a Colors object, saves it to the color store and
 * dispatches LoadColors before passing the response on. The store, timer, disposable and
 * subscription sit in static fields written by the setters. The remaining interface methods
 * forward to RemoteResourceSync.DefaultImpls.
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
import com.solbevia.fespli.api.ColorAttributes;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Colors;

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
 * カラー情報を更新
 */
public final class ColorUpdater implements RemoteResourceSync {
    /**
     * The private constructor leaves this as the single instance, and the static fields below
     * belong to it.
     */
    public static final ColorUpdater INSTANCE = new ColorUpdater();
    /**
     * Bound to the main Looper at class initialisation; getHandler returns this same handler on
     * every call.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static MainStore stateHolder;
    public static Timer timer;
    public static Disposable updateListener;
    public static final RemoteResourceType RESOURCE_TYPE = RemoteResourceType.COLOR;

    public static Subscription subscription;

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<ColorAttributes, Nothing>>, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public long getItemUpdatedAt(Object resource) {
        // Gives the response's time stamp: meta.lastModifiedAt in epoch milliseconds, or
        // Clock.now() if the meta block or the date is null. A response without meta is therefore
        // stamped with the time of the call.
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
    public Observable<APIResource<List<APIResourceData<ColorAttributes, Nothing>>, Nothing, APIResourceMeta>> retrieveObservable() {
        // stateHolder, its state and the state's api are checked in turn. If any is null, the
        // HelpUtils.errorResult value is returned and no request is made.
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
        // "android" selects the platform. By its type, the response is a list of color entries
        // with no relationships and no included data.
        return api.appApi.getAppColors("android");
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public Observable retrieveItem(Object resource) {
        APIResource colors = (APIResource) resource;

        Intrinsics.checkNotNullParameter(colors, "resource");

        // Without a store or state, the failedFuture result is returned and the color store and
        // app state are left untouched.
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
            // One Colors object is made from the entire response rather than one per data entry.
            Colors colors2 = new Colors(colors);
            state.stores.colorStore.save(ctx, colors2);

            // stateHolder is read a second time, so dispatch is skipped if it was cleared after
            // the save.
            Store store2 = stateHolder;
            if (store2 != null) {
                store2.dispatch(new Action.LoadColors(colors2));
            }
            // The response itself, not the Colors object, is what the returned Observable emits.
            ret = new ObservableJust<>(colors);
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
        ColorUpdater.timer = timer;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        updateListener = disposable;
    }

    /**
     * Stores the MainStore in a static field, making it the source of the API, context and stores
     * for every later fetch and save.
     */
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
        ColorUpdater.subscription = subscription;
    }

    /**
     * These are the ON_START and ON_STOP handlers that run once this singleton observes a
     * Lifecycle. Both forward to the default implementation.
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

    private ColorUpdater() {}
}
