/*
 * Keeps the locally stored shop orders in step with the server as a singleton RemoteResourceSync
 * driven by RemoteResourceSync.DefaultImpls. The default loop fetches all orders through
 * retrieveObservable and passes the response to retrieveItem. retrieveItem parses order items and
 * shops from the included data, builds ShopOrder models, saves them and dispatches LoadShopOrders.
 * Sync state is kept in static fields reached through accessors, and setStore must be called
 * before a fetch can succeed. Selected and SignedIn events force an immediate sync.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.ApiServices;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import kotlin.collections.EmptyList;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ShopOrderAttributes;
import com.solbevia.fespli.api.ShopOrderRelationships;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderItem;

import io.reactivex.disposables.Disposable;

import app.help.HelpUtils;

import app.host.MainStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.lifecycle.Subscription;

import app.sync.RemoteResourceSync;

import util.Clock;
import util.ObservableErrors;

public final class ShopOrderUpdater implements RemoteResourceSync<APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> {
    /**
     * These statics start null and are shared by every user of INSTANCE; the default sync code
     * reaches them only through the setters and getters below.
     */
    public static Disposable listener;
    /**
     * Source of the API client, context and stores. It is null-checked at each use, so a missing
     * store produces error observables rather than crashes.
     */
    public static MainStore stateHolder;
    public static Subscription subscription;
    public static Timer timer;
    public static final ShopOrderUpdater INSTANCE = new ShopOrderUpdater();
    /**
     * Bound to the main looper when the class loads; getHandler returns it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.SHOP_ORDER;

    /**
     * Requests the full order list from the API client, or returns an error observable when store,
     * state or client is missing.
     */
    @Override
    public Observable<APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> retrieveObservable() {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        ApiServices fespliApi = state == null ? null : state.api;
        if (fespliApi == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return fespliApi.shopOrderApi.getOrders();
    }

    /**
     * Builds orders from one response, stores them, dispatches them and re-emits the response
     * unchanged for the rest of the sync chain.
     */
    @Override
    public Observable retrieveItem(APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        // No state means no context or store to write to, so the step reports an error observable.
        if (state == null) {
            return ObservableErrors.error("state isn't initialized");
        }
        Context context = state.context;
        List included = resource.included;
        // Replacing a null included list once with the empty list lets both parsers below run on
        // the same non-null list.
        if (included == null) {
            included = EmptyList.INSTANCE;
        }
        // Unlike cart items, order items are parsed from the included data alone, with no
        // orderables list.
        List<ShopOrderItem> items = ShopOrderItem.Companion.parseOrderItems(included);
        List<Shop> shops = Shop.Companion.filterShops(included);
        ArrayList<ShopOrder> orders = new ArrayList<>();
        // One order per data entry, linked to the shared items and shops. Entries for which
        // fromApiData returns null are skipped, so an all-null response saves and dispatches an
        // empty list.
        for (APIResourceData<ShopOrderAttributes, ShopOrderRelationships> data : resource.data) {
            ShopOrder order = ShopOrder.Companion.fromApiData(data, items, shops);
            if (order != null) {
                orders.add(order);
            }
        }
        // The save call happens before the dispatch.
        state.stores.shopOrders.save(context, orders);
        // stateHolder is re-read, so the dispatch targets the store set at this point and is
        // skipped if there is none.
        MainStore currentStore = stateHolder;
        if (currentStore != null) {
            currentStore.dispatch(new Action.LoadShopOrders(orders));
        }
        // A single emission of the response, then completion.
        return new ObservableJust<>(resource);
    }

    /**
     * Gives the server's lastModifiedAt in epoch milliseconds, or Clock.now() when meta or its
     * date is absent. A response without a date is thus treated as fresh.
     */
    @Override
    public long getItemUpdatedAt(APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        APIResourceMeta aPIResourceMeta = resource.meta;
        Date timestamp = aPIResourceMeta == null ? null : aPIResourceMeta.lastModifiedAt;
        return timestamp != null ? timestamp.getTime() : Clock.now();
    }

    @Override
    public void handleEvent(Event event, AppState state) {
        // Default handling first. Selected and SignedIn then additionally call sync(true), and
        // every other event stops there.
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
        if (event instanceof Event.Selected || event instanceof Event.SignedIn) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
        }
    }

    @Override
    public boolean isUpdatedSinceSync(APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, resource);
    }

    /**
     * The private constructor keeps INSTANCE as the single object over the static fields.
     */
    private ShopOrderUpdater() {
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<ShopOrderAttributes, ShopOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Later fetches, saves and dispatches all go through the store passed here.
     */
    @Override
    public void setStore(MainStore appStore) {
        stateHolder = appStore;
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public void setSubscription(Subscription subscription2) {
        subscription = subscription2;
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public void sync(boolean z) {
        RemoteResourceSync.DefaultImpls.sync(this, z);
    }

    @Override
    public void setTimer(Timer timer2) {
        timer = timer2;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        listener = disposable;
    }

    @Override
    public Timer getTimer() {
        return timer;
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

    @Override
    public MainStore getStore() {
        return stateHolder;
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    /**
     * Maps the interface's stop onto the default stopSync.
     */
    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }
}
