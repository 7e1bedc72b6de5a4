/*
 * Fetches the app information for the android platform through the RemoteResourceSync pattern as a
 * singleton. retrieveObservable asks the app API for "android" and passes the response through
 * ActionDispatcher.CONFIG_READER. retrieveItem neither persists nor dispatches anything and only
 * hands the resource back, so within this class that mapping step is the only processing of the
 * response. The timer, disposable, subscription and store are static fields written by the
 * setters. Most interface methods forward to RemoteResourceSync.DefaultImpls.
 */
package com.solbevia.fespli.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.AppAttributes;
import com.solbevia.fespli.api.Nothing;

import app.callbacks.BindingRegistry;
import util.Clock;

import dispatch.ActionDispatcher;

import io.reactivex.disposables.Disposable;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Date;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.state.AppState;
import app.state.Event;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

/**
 * アプリのバージョン情報をチェックする。
 */
public final class AppVersionChecker implements RemoteResourceSync {
    /**
     * This is the sole instance, since the constructor is private; the static fields below are
     * shared by every caller.
     */
    public static final AppVersionChecker INSTANCE = new AppVersionChecker();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static MainStore stateHolder;
    public static Timer timer;
    public static Disposable updateListener;
    public static final RemoteResourceType RESOURCE_TYPE = RemoteResourceType.APP;
    public static Subscription subscription;

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<APIResourceData<AppAttributes, Nothing>, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public long getItemUpdatedAt(Object resource) {
        // Uses meta.lastModifiedAt in epoch milliseconds. When meta or its date is absent,
        // Clock.now() is returned instead, so that response is stamped with the moment of the
        // call.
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
    public Observable<APIResource<APIResourceData<AppAttributes, Nothing>, Nothing, APIResourceMeta>> retrieveObservable() {
        // The store, its state and the state's api may each be null. Any null leaves api unset and
        // selects the failedFuture branch, so nothing is requested until setStore has supplied a
        // store whose state carries the API.
        Store store = stateHolder;
        ApiServices api = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                api = state.api;
            }
        }
        Observable observable;

        if (api == null) {
            observable = BindingRegistry.failedFuture("FespliApi isn't initialized");
            Intrinsics.checkNotNullExpressionValue(observable, "error(Exception(\"FespliApi isn't initialized\"))");
        } else {
            // The platform string "android" is fixed here, and map applies
            // ActionDispatcher.CONFIG_READER to each emitted response.
            observable = api.appApi
                    .getApp("android")
                    .map(ActionDispatcher.CONFIG_READER);

            Intrinsics.checkNotNullExpressionValue(observable, "api.appApi.fetchApp(\"and\u2026  return@map it\n        }");
        }
        return observable;
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public Observable retrieveItem(Object resource) {
        APIResource app = (APIResource) resource;

        Intrinsics.checkNotNullParameter(app, "resource");

        // RxJavaPlugins.onAssembly applies any global assembly hook registered with RxJava to the
        // new ObservableJust, the same step Observable.just performs. With no hook installed it
        // returns the same Observable.
        Observable ret = RxJavaPlugins.onAssembly(new ObservableJust<>(app));
        Intrinsics.checkNotNullExpressionValue(ret, "just(resource)");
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
        AppVersionChecker.timer = timer;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        updateListener = disposable;
    }

    /**
     * setStore must be called before retrieveObservable can reach the API. Setting null later
     * sends later fetches down the "FespliApi isn't initialized" branch.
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
        AppVersionChecker.subscription = subscription;
    }

    /**
     * These two methods are annotated for ON_START and ON_STOP, so they run when the singleton
     * observes a Lifecycle. They only forward to the default start and stop handling.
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


    private AppVersionChecker() {}
}
