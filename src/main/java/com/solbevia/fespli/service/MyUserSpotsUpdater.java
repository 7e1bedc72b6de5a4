/*
 * Synchronizes user-created spots between the local UserSpotDao table and the remote user-spot
 * API, following the same singleton design as the spot updater. Its state sits in public static
 * fields, and the pull, push and scheduling flow comes from MyResourceUpdater.DefaultImpls. That
 * flow calls fetchResource and getEntitiesUpdatedSince to read, postEntities to upload full spot
 * details, and toEntity or saveEntity to store rows. setStore must run first: without a store,
 * reads are empty lists and API calls yield an error Observable. fetchUserSpots additionally
 * exposes UserSpotsSource as an Observable, and a LikeChanged map event arms the shared timer.
 */
package com.solbevia.fespli.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.db.UserSpotDao;
import app.state2.UserSpot;
import entity.UserSpotEntity;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.api.ApiServices;
import app.api.UserSpotApi;
import app.lifecycle.Subscription;
import app.state.AppState;
import app.state.Event;
import app.state.MapEvent;
import app.host.MainStore;
import app.sync.MyResourceEntity;
import app.sync.MyResourceItem;
import app.sync.MyResourceUpdater;
import sync.UserSpotsSource;

import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.UserSpotParam;
import com.solbevia.fespli.api.UserSpotParams;
import com.solbevia.fespli.api.UserSpotsAPIResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public final class MyUserSpotsUpdater implements MyResourceUpdater {

    /**
     * The only instance, since the constructor is private. The static fields below are shared
     * regardless.
     */
    public static final MyUserSpotsUpdater INSTANCE = new MyUserSpotsUpdater();

    private MyUserSpotsUpdater() {}

    /**
     * Null until setStore runs. Each accessor below guards against it.
     */
    public static MainStore dataSource;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The Rx task currently running, stored through setDisposable so that the defaults can dispose
     * of it on stop.
     */
    public static Disposable currentTask;

    public static Subscription scheduler;
    public static Timer timer;
    /**
     * Backs getInterval and setInterval. The last-updated time is not kept here, because
     * setLastUpdatedAt delegates to DefaultImpls.
     */
    public static long lastUpdateMillis;
    public static final MyResourceType resourceType = MyResourceType.USER_SPOT;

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
        // Both timestamp pairs are stored by the interface defaults rather than by fields of this
        // class.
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
    public Observable<UserSpotsAPIResponse> fetchResource(Date timestamp) {
        // A null store, state or api at any step gives null here instead of throwing.
        ApiServices api = getStore() != null && getStore().state != null ? getStore().state.api : null;
        if (api == null) {
            // The error travels through the Rx chain, so a subscriber sees it in onError rather
            // than as a thrown exception.
            return Observable.error(new Exception("FespliApi isn't initialized"));
        }
        // Converts milliseconds to whole seconds for the API, so 12,345 ms is sent as 12.
        return api.userSpotApi.getUserSpots(timestamp.getTime() / 1000);
    }

    @Override
    public List<UserSpotEntity> getEntitiesUpdatedSince(Date timestamp) {
        UserSpotDao dao = getStore() != null && getStore().state != null && getStore().state.database != null ? getStore().state.database.getUserSpotDao() : null;
        // Unlike the spot updater, this asks the DAO for rows updated since the given time in
        // milliseconds.
        List<UserSpotEntity> userSpotEntities = (dao != null) ? dao.getUpdatedSince(timestamp.getTime()) : null;
        // Never returns null: a missing store, database or DAO gives an empty list.
        return (userSpotEntities != null) ? userSpotEntities : CollectionsKt.<UserSpotEntity>emptyList();
    }

    @Override
    public Observable<Pair<List<UserSpotEntity>, List<UserSpotEntity>>> pull(AppState state) {
        return MyResourceUpdater.DefaultImpls.pull(this, state);
    }

    @Override
    public void saveEntity(MyResourceEntity entity) {
        // The entity must be a UserSpotEntity, or the cast throws ClassCastException.
        UserSpotEntity result = (UserSpotEntity) entity;
        // If the store chain is incomplete the entity is not written and no error is raised.
        if (getStore() != null && getStore().state != null && getStore().state.database != null) {
            UserSpotDao dao = getStore().state.database.getUserSpotDao();
            if (dao != null) {
                dao.insert(result);
            }
        }
    }

    @Override
    public List<UserSpotEntity> getAllEntities() {
        UserSpotDao dao = getStore() != null && getStore().state != null && getStore().state.database != null ? getStore().state.database.getUserSpotDao() : null;
        List<UserSpotEntity> userSpots = (dao != null) ? dao.getAll() : null;
        return (userSpots != null) ? userSpots : CollectionsKt.<UserSpotEntity>emptyList();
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
        UserSpotApi userSpotApi = api.userSpotApi;
        // Sized to the number of items when items is a Collection, and to 10 otherwise.
        List<UserSpotParam> spots = new ArrayList<UserSpotParam>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (UserSpotEntity item : (List<UserSpotEntity>) items) {
            // Each param copies the name, title, description and coordinates, sends the negated
            // isLiked flag and updatedAt, and passes null as the last argument.
            spots.add(new UserSpotParam(item.name, item.title, item.description, item.lat, item.lng, !(item.isLiked), item.updatedAt, null));
        }
        return userSpotApi.updateUserSpots(new UserSpotParams(spots));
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
        if (item instanceof UserSpot) {
            // The entity's flag is the negation of isDeleted(), the reverse of the negation
            // postEntities applies when uploading.
            UserSpotEntity entity = new UserSpotEntity(
                    ((UserSpot) item), !(item.isDeleted()));
            // The entity is inserted as part of conversion, so calling toEntity stores it even if
            // saveEntity is never called.
            if (getStore() != null && getStore().state != null && getStore().state.database != null) {
                UserSpotDao dao = getStore().state.database.getUserSpotDao();
                if (dao != null) {
                    dao.insert(entity);
                }
            }
            return entity;
        }
        // Any item that is not a UserSpot yields null.
        return null;
    }

    public final Observable<List<UserSpot>> fetchUserSpots(AppState state) {
        // Observable.create runs the UserSpotsSource emitter once for each subscriber, so each
        // subscription starts a fresh load.
        return Observable.create(UserSpotsSource.INSTANCE);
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
        // Runs only if this object is registered as a Lifecycle observer. It then starts syncing
        // through the defaults on ON_START.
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
        // Default event handling runs before the extra check below.
        MyResourceUpdater.DefaultImpls.handleEvent(this, event, state);

        if (event instanceof Event.MapLoaded) {
            MapEvent mapEvent = ((Event.MapLoaded) event).map;
            if (mapEvent instanceof MapEvent.LikeChanged) {
                // A like change inside a loaded map arms the shared timer through the defaults.
                // Other events get only the default handling.
                MyResourceUpdater.DefaultImpls.scheduleTimer(this);
            }
        }
    }
}
