/*
 * Synchronizes the spot resource between the local EventDao table and the remote spot API, as a
 * singleton whose state lives in public static fields. The scheduling, pull and push flow comes
 * from MyResourceUpdater.DefaultImpls. This class supplies the pieces those defaults call:
 * fetchResource and getEntitiesUpdatedSince for reading, postEntities for uploading, and toEntity
 * and saveEntity for storing. Every database or API lookup goes through dataSource, so setStore
 * must run before any sync. Until then reads return empty lists and network calls return an error
 * Observable. A LikeChanged map event arms the shared timer.
 */
package com.solbevia.fespli.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.db.EventDao;
import entity.MySpot;
import entity.MySpotEntity;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.api.ApiServices;
import app.api.MySpotService;
import app.lifecycle.Subscription;
import app.state.AppState;
import app.state.Event;
import app.state.MapEvent;
import app.host.MainStore;
import app.sync.MyResourceEntity;
import app.sync.MyResourceItem;
import app.sync.MyResourceUpdater;

import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.MySpotAttributes;
import com.solbevia.fespli.api.MySpotParams;
import com.solbevia.fespli.api.MySpotsAPIResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public final class MySpotsUpdater implements MyResourceUpdater {

    /**
     * The private constructor makes this the only instance. All state is static, so it would be
     * shared in any case.
     */
    public static final MySpotsUpdater INSTANCE = new MySpotsUpdater();

    private MySpotsUpdater() {}

    /**
     * Null until setStore is called, and every database and API accessor below checks it before
     * use.
     */
    public static MainStore dataSource;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the running Rx task that the default update logic hands over through setDisposable, so
     * that it can be disposed of later.
     */
    public static Disposable currentTask;

    public static Subscription scheduler;
    public static Timer timer;
    /**
     * Read by getInterval and written by setInterval. setLastUpdatedAt does not touch this field,
     * since that value is kept through DefaultImpls.
     */
    public static long lastUpdateMillis;
    public static final MyResourceType resourceType = MyResourceType.SPOT;

    @Override
    public MyResourceType getResourceType() {
        return resourceType;
    }

    @Override
    public void setStore(MainStore store) {
        dataSource = store;
    }

    @Override
    public MainStore getStore() {
        return dataSource;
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
    public Disposable getDisposable() {
        return currentTask;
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
    public long getInterval() {
        return lastUpdateMillis;
    }

    @Override
    public void setLastUpdatedAt(long timestamp) {
        // The last-updated and last-retrieved times are kept by the interface defaults, not by a
        // field of this class.
        MyResourceUpdater.DefaultImpls.setLastUpdatedAt(this, timestamp);
    }

    @Override
    public long getLastUpdatedAt() {
        return MyResourceUpdater.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public void setInterval(long delay) {
        lastUpdateMillis = delay;
    }

    @Override
    public void setLastRetrievedAt(long timestamp) {
        MyResourceUpdater.DefaultImpls.setLastRetrievedAt(this, timestamp);
    }

    @Override
    public long getLastRetrievedAt() {
        return MyResourceUpdater.DefaultImpls.getLastRetrievedAt(this);
    }

    @Override
    public Observable<MySpotsAPIResponse> fetchResource(Date timestamp) {
        // Walks from store to state to api, null-safe at each step, so a missing link gives null
        // rather than an exception.
        ApiServices api = getStore() != null && getStore().state != null ? getStore().state.api : null;
        if (api == null) {
            // Returning an error Observable instead of throwing lets the caller's Rx chain handle
            // a store that is not yet configured through its error path.
            return Observable.error(new Exception("FespliApi isn't initialized"));
        }
        // The API takes seconds, and integer division drops the milliseconds, so 5,999 ms becomes
        // 5.
        return api.mySpotApi.getMySpots(timestamp.getTime() / 1000);
    }

    @Override
    public List<MySpotEntity> getEntitiesUpdatedSince(Date timestamp) {
        EventDao dao = getStore() != null && getStore().state != null && getStore().state.database != null ? getStore().state.database.getEventDao() : null;
        // Queries the DAO by start time, passing the timestamp in milliseconds, unlike the seconds
        // sent to the API.
        List<MySpotEntity> entities = (dao != null) ? dao.getByStartTime(timestamp.getTime()) : null;
        // Callers always get a non-null list: with no store, database or DAO the result is an
        // empty list.
        return (entities != null) ? entities : CollectionsKt.<MySpotEntity>emptyList();
    }

    @Override
    public Observable<Pair<List<MySpotEntity>, List<MySpotEntity>>> pull(AppState state) {
        return MyResourceUpdater.DefaultImpls.pull(this, state);
    }

    @Override
    public void saveEntity(MyResourceEntity entity) {
        // Precondition: the entity must be a MySpotEntity, or the cast throws ClassCastException.
        MySpotEntity result = (MySpotEntity) entity;
        // Without a store, state or database the entity is not written and no error is reported.
        if (getStore() != null && getStore().state != null && getStore().state.database != null) {
            EventDao dao = getStore().state.database.getEventDao();
            if (dao != null) {
                dao.insertAll(result);
            }
        }
    }

    @Override
    public List<MySpotEntity> getAllEntities() {
        EventDao dao = getStore() != null && getStore().state != null && getStore().state.database != null ? getStore().state.database.getEventDao() : null;
        List<MySpotEntity> entities = (dao != null) ? dao.getAll() : null;
        return (entities != null) ? entities : CollectionsKt.<MySpotEntity>emptyList();
    }

    @Override
    public Observable postEntitiesIfAny(List items) {
        return MyResourceUpdater.DefaultImpls.postEntitiesIfAny(this, items);
    }

    @Override
    public Observable postEntities(List items) {
        ApiServices api = getStore() != null && getStore().state != null ? getStore().state.api : null;
        if (api == null) {
            return Observable.error(new Exception("FespliApi isn't initialized"));
        }
        MySpotService mySpotApi = api.mySpotApi;
        // Pre-sizes the list to the item count when items is a Collection, and to 10 otherwise.
        List<MySpotAttributes> attributes = new ArrayList<MySpotAttributes>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MySpotEntity item : (List<MySpotEntity>) items) {
            // The flag sent is the negation of isLiked. toEntity applies the same kind of negation
            // the other way, passing !isDeleted() into the entity.
            attributes.add(new MySpotAttributes(item.id, !(item.isLiked), item.updatedAt));
        }
        return mySpotApi.updateMySpots(new MySpotParams(attributes));
    }

    @Override
    public Observable<APIResponse> push(AppState state) {
        return MyResourceUpdater.DefaultImpls.push(this, state);
    }

    @Override
    public void saveResourceItem(MyResourceItem response) {

    }

    @Override
    public MyResourceEntity toEntity(MyResourceItem item) {
        if (item instanceof MySpot) {
            // The third argument stamps the entity with the current time, while the item's own
            // updatedAt is kept as the last argument.
            MySpotEntity entity = new MySpotEntity(((MySpot) item).id, !(item.isDeleted()), new Date(), item.getUpdatedAt());
            // The entity is inserted here as a side effect of conversion, so toEntity alone
            // already stores it.
            if (getStore() != null && getStore().state != null && getStore().state.database != null) {
                EventDao dao = getStore().state.database.getEventDao();
                if (dao != null) {
                    dao.insertAll(entity);
                }
            }
            return entity;
        }
        // Items of any other type give null, which callers must handle.
        return null;
    }

    @Override
    public void requestUpdate() {
        MyResourceUpdater.DefaultImpls.requestUpdate(this);
    }

    @Override
    public void update() {
        MyResourceUpdater.DefaultImpls.update(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        // Fires only after this object is added as an observer of an androidx Lifecycle. ON_START
        // and ON_STOP then reach the default start and stop handling.
        MyResourceUpdater.DefaultImpls.onAppStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        MyResourceUpdater.DefaultImpls.onAppStop(this);
    }

    @Override
    public void stop() {
        MyResourceUpdater.DefaultImpls.stop(this);
    }

    @Override
    public void handleEvent(Event event, AppState state) {
        // The default handling runs first, so the timer scheduling below comes on top of it, not
        // in place of it.
        MyResourceUpdater.DefaultImpls.handleEvent(this, event, state);

        if (event instanceof Event.MapLoaded) {
            MapEvent mapEvent = ((Event.MapLoaded) event).map;
            if (mapEvent instanceof MapEvent.LikeChanged) {
                // Only a LikeChanged inside a MapLoaded event arms the shared timer. Other events
                // get just the default handling.
                MyResourceUpdater.DefaultImpls.scheduleTimer(this);
            }
        }
    }
}
