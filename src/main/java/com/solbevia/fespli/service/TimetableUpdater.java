/*
 * Fetches timetables and turns them into the lineup shown to the user. The entries the user liked
 * are read from the local database and passed into the timetable build. retrieveItem builds the
 * timetable and its companion list at call time. The sectioning and later steps are chained as
 * RxJava stages that run only when the returned observable is subscribed. Like the other singleton
 * updaters, it keeps its sync state in static fields and hands scheduling and lifecycle to
 * RemoteResourceSync.DefaultImpls.
 */
package com.solbevia.fespli.service;

import app.api.ApiServices;
import app.host.MainStore;
import handlers.HomeListener;
import app.help.HelpUtils;
import app.lineup.TimetableTask;
import mapping.SectionFunction;
import app.state.AppState;
import app.state.Event;
import app.lifecycle.Subscription;
import app.sync.RemoteResourceSync;
import app.task.CartFunctions;
import app.task.TaskAdapter;
import util.ErrorResults;
import util.TimeProvider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.TimetableData;
import com.solbevia.fespli.api.TimetableIncludedData;
import com.solbevia.fespli.api.TimetableMeta;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.LineupSectionedBy;

import entity.TimetableEntity;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.state2.LineupValue;
import app.state2.Timetable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class TimetableUpdater implements RemoteResourceSync {

    /**
     * These are static and shared by all users of INSTANCE. setStore must fill stateHolder before
     * retrieval works.
     */
    public static Subscription task;
    public static Timer timer;
    public static Disposable listener;
    public static MainStore stateHolder;
    public static final TimetableUpdater INSTANCE = new TimetableUpdater();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.TIMETABLE;

    private TimetableUpdater() {
    }

    /**
     * Returns the timetables request, or an error observable if the store, its state or the API is
     * not available yet.
     */
    @Override
    public Observable<APIResource<List<TimetableData>, List<TimetableIncludedData>, TimetableMeta>> retrieveObservable() {
        AppState state = null;
        if (stateHolder != null) {
            state = stateHolder.state;
        }
        ApiServices api = state != null ? state.api : null;
        if (api == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.timetableApi.getTimetables();
    }

    /**
     * getSelectedIds and buildTimetable run at once when this is called. The TaskAdapter source
     * and both flatMap stages run only on subscription, because ObservableCreate defers its
     * source.
     */
    @Override
    public Observable retrieveItem(Object o) {
        APIResource resource = (APIResource) o;
        AppState state = null;
        if (stateHolder != null) {
            state = stateHolder.state;
        }

        if (state == null) {
            return ErrorResults.error("state isn't initialized");
        }
        Context context = state.context;
        // The liked ids are read before the timetable is built, so liked state is applied to this
        // build.
        Pair pair = Timetable.Companion.buildTimetable(resource, getSelectedIds(state), context);
        LineupSectionedBy sectionedBy = state.tenant.lineupSectionedBy;
        // The pair's first and second values are cast to ArrayList, so the build must return lists
        // of that type.
        TaskAdapter adapter = new TaskAdapter(state, (ArrayList) pair.getFirst(), (ArrayList) pair.getSecond(), 5);
        // Errors anywhere in the chain pass through the logging hook before they reach the
        // subscriber.
        return new ObservableCreate<>(adapter)
                .flatMap(new SectionFunction(state, sectionedBy, context, 5))
                .flatMap((io.reactivex.functions.Function) new HomeListener(resource, state, context))
                .doOnError(CartFunctions.LOG_ERROR);
    }

    /**
     * Returns the meta's lastModifiedAt in milliseconds, or the current time when the meta or date
     * is absent.
     */
    @Override
    public long getItemUpdatedAt(Object o) {
        APIResource resource = (APIResource) o;
        Date date;
        TimetableMeta meta = (TimetableMeta) resource.meta;
        if (meta != null) {
            date = meta.lastModifiedAt;
        } else {
            date = null;
        }
        if (date != null) {
            return date.getTime();
        }
        return TimeProvider.currentTimeMillis();
    }

    /**
     * Wraps a TimetableTask in a deferred observable. Nothing runs until it is subscribed.
     */
    public final Observable<Pair<LineupValue, Timetable>> buildSectionedTimetable(AppState state, LineupSectionedBy sectionedBy, Context context) {
        return new ObservableCreate<>(new TimetableTask(state, context, sectionedBy, 7));
    }

    /**
     * Returns the ids of liked timetable entities, in the order the DAO returns them. For example,
     * entities 4 (liked), 7 (not liked) and 9 (liked) give [4, 9]. With no database the result is
     * an empty list.
     */
    public final List<Integer> getSelectedIds(AppState state) {
        AppDatabase db = state.database;

        if (db == null) {
            return Collections.emptyList();
        }

        List<TimetableEntity> liked = new ArrayList<>();
        for (TimetableEntity entity : (Iterable<TimetableEntity>) db.timetableDao().getAll()) {
            if (entity.isLiked) {
                liked.add(entity);
            }
        }
        // The capacity is the number of liked entities, because liked is a collection.
        List<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(liked, 10));
        for (TimetableEntity entity : liked) {
            ids.add(Integer.valueOf(entity.id));
        }
        return ids;
    }

    @Override
    public boolean isUpdatedSinceSync(Object o) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
    }

    /**
     * Unlike the ticket updaters, Expanded and Collapsed events do not force a sync here.
     */
    @Override
    public void handleEvent(Event event, AppState state) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        listener = disposable;
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    /**
     * This must be set before retrieval, because both retrieve methods and getSelectedIds depend
     * on the store's state.
     */
    @Override
    public void setStore(MainStore store) {
        stateHolder = store;
    }

    @Override
    public MainStore getStore() {
        return stateHolder;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Subscription getSubscription() {
        return task;
    }

    @Override
    public void setSubscription(Subscription sub) {
        task = sub;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    @Override
    public void setTimer(Timer t) {
        timer = t;
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<List<TimetableData>, List<TimetableIncludedData>, TimetableMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public void sync(boolean force) {
        RemoteResourceSync.DefaultImpls.sync(this, force);
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    /**
     * App start and stop are forwarded to the default sync lifecycle handling.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onAppStart() {
        RemoteResourceSync.DefaultImpls.onAppStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onAppStop() {
        RemoteResourceSync.DefaultImpls.onAppStop(this);
    }
}
