/*
 * Keeps the map's spots in step with the server through the RemoteResourceSync contract, passing
 * scheduling, staleness and lifecycle to RemoteResourceSync.DefaultImpls with this singleton.
 * retrieveObservable requests the spot list from the map API, or returns an error observable when
 * no API is reachable through the store. retrieveItem builds a MapStateData from the resource and
 * saves it at once. It does not dispatch directly, and leaves emission to a StateEmitter that runs
 * on subscription. createSpotsObservable wraps a CallbackDispatcher in the same way.
 * updateSpotFlags changes the liked flag of spots in place from two entity lists. The store,
 * subscription, timer and disposable are static and shared through INSTANCE.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.state.AppState;
import app.state.Event;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.MapMeta;
import com.solbevia.fespli.api.SpotAttributes;
import com.solbevia.fespli.api.SpotIncludedData;
import com.solbevia.fespli.api.SpotRelationships;
import com.solbevia.fespli.model.Spot;

import emitters.StateEmitter;

import entity.MySpotEntity;

import io.reactivex.internal.operators.observable.ObservableError;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import app.state2.MapStateData;

import app.api.ApiServices;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

import util.RxErrors;
import util.Timestamps;

import app.view.CallbackDispatcher;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class MapUpdater implements RemoteResourceSync {

    /**
     * Holds only the most recent Disposable passed to setDisposable, shared app-wide because it is
     * static.
     */
    public static Disposable listener;

    /**
     * Store read by both retrieval methods; while it is null they return error observables instead
     * of contacting the API or saving.
     */
    public static MainStore state;

    public static Subscription job;

    public static Timer timer;

    public static final RemoteResourceType resourceType;

    public static final MapUpdater INSTANCE;

    /**
     * Main-looper handler returned by getHandler, so work posted through it runs on the UI thread.
     */
    public static final Handler handler;

    static {
        MapUpdater mapUpdater = new MapUpdater();
        INSTANCE = mapUpdater;
        resourceType = RemoteResourceType.MAP;
        handler = new Handler(Looper.getMainLooper());
    }

    private MapUpdater() {}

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
        RemoteResourceSync.DefaultImpls.sync(this, needed);
    }

    @Override
    public void setSubscription(Subscription subscription) {
        job = subscription;
    }

    @Override
    public void setTimer(Timer timer) {
        MapUpdater.timer = timer;
    }

    @Override
    public void setStore(MainStore store) {
        state = store;
    }

    @Override
    public Observable<APIResource<List<APIResourceData<SpotAttributes, SpotRelationships>>, List<SpotIncludedData>, MapMeta>> createRetrieveObservable() {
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
        // Casts to APIResource before delegating, so a value of another type throws here.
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
    public Observable<APIResource<List<APIResourceData<SpotAttributes, SpotRelationships>>, List<SpotIncludedData>, MapMeta>> retrieveObservable() {
        Store store = state;
        AppState appState;
        ApiServices apiServices;
        // The assignment inside the condition runs only when the store is non-null, so a missing
        // store or AppState both end with apiServices null.
        if (store != null && (appState = (AppState) store.state) != null) {
            apiServices = appState.api;
        } else {
            apiServices = null;
        }
        if (apiServices == null) {
            Exception e = new Exception("FespliApi isn't initialized");
            // The exception is created once and handed to every subscriber through a callable, so
            // the error arrives via onError rather than being thrown here.
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(e);
            return new ObservableError<>(errorSupplier);
        }
        return apiServices.mapApi.getSpots();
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
            // The save happens immediately, before anything subscribes to the returned observable.
            MapStateData mapState = MapStateData.Companion.create(resource);
            appState.stores.map.save(context, mapState);
            // Emission is left to StateEmitter, which receives the AppState, the parsed map state
            // and the raw resource, and runs only when the ObservableCreate is subscribed.
            StateEmitter emitter = new StateEmitter(appState, mapState, resource, 2);
            result = new io.reactivex.internal.operators.observable.ObservableCreate<>(emitter);
        }
        return result;
    }

    @Override
    public long getItemUpdatedAt(Object o) {
        APIResource resource = (APIResource) o;
        // Reads MapMeta rather than APIResourceMeta, but the fallback from a missing
        // lastModifiedAt to Timestamps.now() is the same as in the other updaters.
        MapMeta meta = (MapMeta) resource.meta;
        Long lastModified = null;
        if (meta != null) {
            Date date = meta.lastModifiedAt;
            if (date != null) {
                lastModified = date.getTime();
            }
        }
        return lastModified == null ? Timestamps.now() : lastModified.longValue();
    }

    /**
     * Not part of RemoteResourceSync; the returned observable runs CallbackDispatcher with the
     * given AppState and Context only once subscribed, so calling this method alone does nothing.
     */
    public final Observable<MapStateData> createSpotsObservable(AppState appState, Context context) {
        CallbackDispatcher dispatcher = new CallbackDispatcher(appState, context, 14);
        return new io.reactivex.internal.operators.observable.ObservableCreate<>(dispatcher);
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    // Clears the liked flag for spots matching unlikeSpots, then sets it for spots matching likeSpots
    public final void updateSpotFlags(List<Spot> spots, List<MySpotEntity> unlikeSpots, List<MySpotEntity> likeSpots) {
        // Each entity scans the whole spot list, so the cost grows with spots times entities, and
        // every spot with a matching id changes, duplicates included.
        for (MySpotEntity entity : unlikeSpots) {
            ArrayList matchingSpots = new ArrayList<>();
            Iterator<Spot> iterator = spots.iterator();
            while (iterator.hasNext()) {
                Spot spot = iterator.next();
                if (spot.spotId == entity.id) {
                    matchingSpots.add(spot);
                }
            }
            Iterator matchingIterator = matchingSpots.iterator();
            while (matchingIterator.hasNext()) {
                ((Spot) matchingIterator.next()).isLiked = false;
            }
        }
        // The like pass runs second, so a spot named in both lists ends liked. For spots 1 and 2
        // with unlike [1] and like [1], spot 1 is true and spot 2 keeps its flag.
        for (MySpotEntity entity : likeSpots) {
            ArrayList matchingSpots = new ArrayList<>();
            Iterator<Spot> iterator = spots.iterator();
            while (iterator.hasNext()) {
                Spot spot = iterator.next();
                if (spot.spotId == entity.id) {
                    matchingSpots.add(spot);
                }
            }
            Iterator matchingIterator = matchingSpots.iterator();
            while (matchingIterator.hasNext()) {
                ((Spot) matchingIterator.next()).isLiked = true;
            }
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        // ON_START and ON_STOP from an observed lifecycle both delegate to the shared defaults
        // with this instance.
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
