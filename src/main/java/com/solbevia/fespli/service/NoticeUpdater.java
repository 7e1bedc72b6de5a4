/*
 * Downloads notices from the server and stores them in the local notice store and the app state,
 * as a singleton implementing RemoteResourceSync. RemoteResourceSync.DefaultImpls drives the
 * cycle, including retrieve, sync, staleness and the lifecycle hooks. This class supplies
 * retrieveObservable for the request, retrieveItem to persist and dispatch the response, and
 * getItemUpdatedAt to date it. State lives in public static fields, and dataSource must be set
 * through setStore before a retrieval can succeed.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import util.Clock;
import util.RxErrors;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.api.ApiServices;
import app.lifecycle.Subscription;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.host.MainStore;
import app.sync.RemoteResourceSync;
import app.help.HelpUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.NoticeAttributes;
import com.solbevia.fespli.model.Notice;

import java.util.Date;
import java.util.List;
import java.util.Timer;

public final class NoticeUpdater implements RemoteResourceSync {

    public static MainStore dataSource;
    public static Subscription scheduler;
    public static Timer timer;
    /**
     * Fully qualified so that the RemoteResourceType used is the one from this service package.
     */
    public static final com.solbevia.fespli.service.RemoteResourceType resourceType = com.solbevia.fespli.service.RemoteResourceType.NOTICE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Disposable currentTask;

    public static final NoticeUpdater INSTANCE = new NoticeUpdater();

    private NoticeUpdater() {}

    @Override
    public com.solbevia.fespli.service.RemoteResourceType getResourceType() {
        return resourceType;
    }

    @Override
    public MainStore getStore() {
        return dataSource;
    }

    @Override
    public void setStore(MainStore store) {
        dataSource = store;
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    @Override
    public Subscription getSubscription() {
        return scheduler;
    }

    @Override
    public void setSubscription(Subscription subscription) {
        scheduler = subscription;
    }

    @Override
    public void setDisposable(Disposable task) {
        currentTask = task;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    @Override
    public void setTimer(Timer value) {
        timer = value;
    }

    @Override
    public Observable<APIResource<List<APIResourceData<NoticeAttributes, Nothing>>, Nothing, APIResourceMeta>> retrieveObservable() {
        // Reads the API through the static dataSource field directly rather than through
        // getStore(), which returns the same field.
        ApiServices api = dataSource != null && dataSource.state != null ? dataSource.state.api : null;
        if (api == null) {
            // Yields an error result instead of throwing when the store, its state or the API is
            // missing.
            return HelpUtils.errorResult("FespliApi isn't initialized",
                    "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.noticeApi.getNotices();
    }

    @Override
    public Observable retrieveItem(Object o) {
        // Precondition: o must be an APIResource, or the cast throws ClassCastException.
        APIResource resource = (APIResource) o;

        AppState state = dataSource == null ? null : dataSource.state;
        if (state == null) {
            // Without state the notices cannot be saved, so an error Observable is returned and
            // nothing is stored or dispatched.
            return RxErrors.error("state isn't initialized");
        }

        Context context = state.context;
        List<Notice> notices = Notice.Companion.fromResponse(resource);
        // The notices are saved before LoadNotices is dispatched, and both use the same parsed
        // list.
        state.stores.noticeStore.save(context, notices);

        if (getStore() != null) {
            getStore().dispatch(new Action.LoadNotices(notices));
        }
        // The original response, not the parsed notices, is passed on down the Rx chain.
        return Observable.just(resource);
    }

    @Override
    public long getItemUpdatedAt(Object o) {
        APIResource response = (APIResource) o;
        // The meta field is cast to APIResourceMeta, so the response must carry that meta type or
        // be null there.
        APIResourceMeta meta = (APIResourceMeta) response.meta;
        Long nullableLong = null;
        if (meta != null) {
            Date date = meta.lastModifiedAt;
            if (date != null) {
                nullableLong = date.getTime();
            }
        }
        // Missing meta or a missing lastModifiedAt counts as modified now. For example,
        // lastModifiedAt at 1,000 ms gives 1000, while no meta gives Clock.now().
        return (nullableLong != null) ? nullableLong : Clock.now();
    }

    @Override
    public boolean isUpdatedSinceSync(Object o) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<NoticeAttributes, Nothing>>, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public void handleEvent(Event event, AppState state) {
        // Notices get only the default event handling, unlike the spot updaters, which also arm a
        // timer on like changes.
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public void sync(boolean active) {
        RemoteResourceSync.DefaultImpls.sync(this, active);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        // Active only once this object observes an androidx Lifecycle, where ON_START and ON_STOP
        // hand control to the default sync start and stop.
        RemoteResourceSync.DefaultImpls.onAppStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        RemoteResourceSync.DefaultImpls.onAppStop(this);
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public void stop() {
        // stop maps to the defaults' stopSync.
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }
}
