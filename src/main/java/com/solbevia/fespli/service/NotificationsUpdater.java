/*
 * Singleton that fills in the RemoteResourceSync hooks for notifications: it picks which API call
 * to make, turns a fetched resource into Notification models, saves them and dispatches them to
 * the store. All of its state lives in static fields that the setters assign (store, subscription,
 * timer, disposable), so every caller shares one copy. setStore must have supplied a store whose
 * AppState is set, or retrieveObservable and retrieveItem return only error Observables.
 * Scheduling, staleness, lifecycle and event handling are passed unchanged to
 * RemoteResourceSync.DefaultImpls.
 */
package com.solbevia.fespli.service;

import app.host.MainStore;
import util.Clock;
import common.Errors;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.api.ApiServices;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.sync.RemoteResourceSync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.NotificationData;
import com.solbevia.fespli.model.Notification;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * お知らせをapiから取得し更新するクラス
 */
public final class NotificationsUpdater implements RemoteResourceSync {
    /**
     * These are static rather than per-instance, and the private constructor leaves INSTANCE as
     * the only object; the getters hand these values back to DefaultImpls.
     */
    public static Subscription callback;
    public static Disposable scheduler;
    public static MainStore state;
    public static Timer timer;
    public static final NotificationsUpdater INSTANCE = new NotificationsUpdater();
    /**
     * The handler is bound to the main looper, so anything posted through getHandler runs on the
     * UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.NOTIFICATION;

    private NotificationsUpdater() {
    }

    /**
     * Returns the meta lastModifiedAt in epoch milliseconds, so a Date 1,000 ms after the epoch
     * gives 1000. The cast to APIResource throws ClassCastException for any other argument.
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
     * With no store or no AppState it returns an error Observable instead of throwing, and with no
     * api it returns a different error. Otherwise a non-empty user id selects the per-user
     * endpoint: an id of "abc" calls getUserNotifications("abc"), while an empty id falls back to
     * getNotifications.
     */
    @Override
    public Observable<APIResource<List<NotificationData>, Nothing, APIResourceMeta>> retrieveObservable() {
        AppState appState;
        AppState currentState;
        Store store = state;
        ApiServices apiServices = null;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        if (appState == null) {
            return Errors.observableError("state isn't initialized");
        }
        if (store != null && (currentState = (AppState) store.state) != null) {
            apiServices = currentState.api;
        }
        if (apiServices != null) {
            if (appState.user.id.length() > 0) {
                return apiServices.notificationApi.getUserNotifications(appState.user.id);
            }
            return apiServices.notificationApi.getNotifications();
        }
        return Errors.observableError("FespliApi isn't initialized");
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

    /**
     * Both hooks are annotated, so a lifecycle owner this object is registered with calls them on
     * ON_START and ON_STOP; the work itself is done in DefaultImpls.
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

    /**
     * Saves the models to the notifications store with the app Context before LoadNotifications
     * carries the same list to the store. It then re-emits the unchanged resource so that later
     * steps still see the original value.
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
            List<Notification> notifications = Notification.Companion.fromResourceList(resource);
            appState.stores.notifications.save(context, notifications);
            // state is read again here; if it has become null since the check above, the save has
            // already happened but no action is dispatched.
            Store store2 = state;
            if (store2 != null) {
                store2.dispatch(new Action.LoadNotifications(notifications));
            }
            observable = new ObservableJust<>(resource);
        }
        return observable;
    }

    @Override
    public Observable<APIResource<List<NotificationData>, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    /**
     * Only the shared event handling runs here; unlike the pass and photo updaters, no event
     * forces an extra sync.
     */
    @Override
    public void handleEvent(Event event, AppState state2) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state2);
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
