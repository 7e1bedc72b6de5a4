/*
 * Singleton that fills in the RemoteResourceSync hooks for passes. A fetch first uploads the ids
 * of passes stored locally as used, then chains the pass request through ActionRouter.
 * retrieveItem turns the response into Pass models, saves them and dispatches LoadPasses. Store,
 * subscription, timer and disposable sit in static fields assigned by the setters, so setStore
 * must have run with a populated AppState before a fetch can succeed. handleEvent adds a forced
 * sync for purchase, reservation, expand and restore events on top of the shared event handling.
 */
package com.solbevia.fespli.service;

import app.host.MainStore;
import util.Clock;
import common.Errors;
import app.dispatch.ActionRouter;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.state.ReservationResult;
import functions.Mappers;
import helpers.ErrorObservables;
import app.api.ApiServices;
import app.api.PassApi;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.sync.RemoteResourceSync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PassAttributes;
import com.solbevia.fespli.api.PassBundleParams;
import com.solbevia.fespli.api.PassRelationships;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.model.Pass;

import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * パスをapiから取得し更新するクラス
 */
public final class PassUpdater implements RemoteResourceSync {
    /**
     * These are static and shared; the private constructor leaves INSTANCE as the only object, and
     * DefaultImpls reads them back through the getters.
     */
    public static Subscription callback;
    public static Disposable scheduler;
    public static MainStore state;
    public static Timer timer;
    public static final PassUpdater INSTANCE = new PassUpdater();
    /**
     * The handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.PASS;

    private PassUpdater() {
    }

    /**
     * Returns the meta lastModifiedAt in epoch milliseconds. When meta or its date is absent it
     * returns Clock.now(), so a resource without meta fetched at time 5,000 yields 5000.
     */
    @Override
    public long getItemUpdatedAt(Object o) {
        Long time;
        APIResource resource = (APIResource) o;
        APIResourceMeta aPIResourceMeta = (APIResourceMeta) resource.meta;
        Date date = aPIResourceMeta == null ? null : aPIResourceMeta.lastModifiedAt;
        if (date != null) {
            time = Long.valueOf(date.getTime());
        } else {
            time = null;
        }
        // メタ情報に日時がなければ現在時刻を使う
        return time == null ? Clock.now() : time.longValue();
    }

    /**
     * Fails early with an error Observable when there is no AppState or no api, and both guards
     * use the same message. ErrorObservables.create receives the message along with a second
     * descriptive string.
     */
    @Override
    public Observable<APIResource<List<APIResourceData<PassAttributes, PassRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> retrieveObservable() {
        AppState currentState;
        AppState stateForApi;
        ApiServices apiServices;
        Store store = state;
        AppState appState = null;
        if (store == null) {
            currentState = null;
        } else {
            currentState = (AppState) store.state;
        }
        if (currentState == null) {
            return ErrorObservables.create("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        if (store != null && (stateForApi = (AppState) store.state) != null) {
            apiServices = stateForApi.api;
        } else {
            apiServices = null;
        }
        if (apiServices == null) {
            return ErrorObservables.create("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        if (store != null) {
            appState = (AppState) store.state;
        }
        // 使用済みパスを送信してからパスを取得する
        Observable usedPasses;
        // This is a third read of store.state. Its null branch yields a plain Exception error
        // rather than one built by ErrorObservables.
        if (appState == null) {
            usedPasses = Observable.error(new Exception("FespliApi isn't initialized"));
        } else {
            ApiServices api = appState.api;
            if (api != null) {
                // Used passes are read from local storage with the app Context; passes with ids 3
                // and 7 become PassBundleParams([3, 7]).
                Iterable passes = appState.stores.passes.loadUsedPasses(appState.context);
                PassApi passApi = api.passApi;
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when passes is only an Iterable.
                ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(passes, 10));
                for (Pass pass : (Iterable<Pass>) passes) {
                    arrayList.add(Integer.valueOf(pass.id));
                }
                // Mapping to unit drops the upload response body, so each emitted item only
                // triggers the flatMap below.
                usedPasses = passApi.updatePassBundle(new PassBundleParams(arrayList)).map(Mappers.TO_UNIT);
            } else {
                usedPasses = Observable.error(new Exception("FespliApi isn't initialized"));
            }
        }
        // flatMap subscribes to the next step only after the upload emits, so a failed upload
        // becomes this Observable's error and ActionRouter is never called. ActionRouter receives
        // the AppState and api read above, along with the constant 20.
        return usedPasses.flatMap(new ActionRouter(currentState, apiServices, 20));
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    @Override
    public void setStore(MainStore state2) {
        state = state2;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Subscription getSubscription() {
        return callback;
    }

    @Override
    public void setSubscription(Subscription subscription) {
        callback = subscription;
    }

    @Override
    public void sync(boolean z) {
        RemoteResourceSync.DefaultImpls.sync(this, z);
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public void setTimer(Timer timer2) {
        timer = timer2;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        scheduler = disposable;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    @Override
    public MainStore getStore() {
        return state;
    }

    @Override
    public boolean isUpdatedSinceSync(Object o) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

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

    /**
     * Converts the response to Pass models and saves them with the app Context before LoadPasses
     * dispatches the same list. It then re-emits the unchanged resource downstream.
     */
    @Override
    public Observable retrieveItem(Object o) {
        Observable observable;
        AppState appState;
        APIResource resource = (APIResource) o;
        Store store = state;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        if (appState == null) {
            observable = Errors.observableError("state isn't initialized");
        } else {
            Context context = appState.context;
            List<Pass> list = Pass.Companion.fromResourceList(resource);
            appState.stores.passes.save(context, list);
            // state is re-read here; if it is null now, the passes are saved but no action reaches
            // the store.
            Store store2 = state;
            if (store2 != null) {
                store2.dispatch(new Action.LoadPasses(list));
            }
            observable = new ObservableJust<>(resource);
        }
        return observable;
    }

    @Override
    public Observable<APIResource<List<APIResourceData<PassAttributes, PassRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    /**
     * After the shared handling, sync(true) is forced for Purchased, Expanded and Restored events.
     * It is also forced for ReservationLoaded when the result is ReservationOrdersCreated, Pending
     * or ReservationOrderCanceled, and every other event returns early. For example, a
     * ReservationLoaded carrying any other result hits the inner return and triggers no sync.
     */
    @Override
    public void handleEvent(Event event, AppState state2) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state2);
        // Purchased skips both checks and falls straight through to the sync.
        if (!(event instanceof Event.Purchased)) {
            if (event instanceof Event.ReservationLoaded) {
                ReservationResult reservationResult = ((Event.ReservationLoaded) event).reservation;
                if (!(reservationResult instanceof ReservationResult.ReservationOrdersCreated) && !(reservationResult instanceof ReservationResult.Pending) && !(reservationResult instanceof ReservationResult.ReservationOrderCanceled)) {
                    return;
                }
            } else if (!(event instanceof Event.Expanded) && !(event instanceof Event.Restored)) {
                return;
            }
        }
        // This calls DefaultImpls directly, which is the same code the sync override reaches.
        RemoteResourceSync.DefaultImpls.sync(this, true);
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }
}
