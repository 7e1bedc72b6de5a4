/*
 * Keeps the locally stored shop carts in step with the server through a single shared
 * RemoteResourceSync instance, whose generic sync loop lives in RemoteResourceSync.DefaultImpls.
 * That loop fetches through retrieveObservable and hands the response to retrieveItem.
 * retrieveItem turns it into ShopCart models, saves them and dispatches them to the app store.
 * getItemUpdatedAt gives the sync code a timestamp for each response. All mutable sync state is
 * held in static fields, so setStore has to run first; until then the fetch and parse steps return
 * error observables. Selected and SignedIn events also force a sync.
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
import com.solbevia.fespli.api.ShopCartAttributes;
import com.solbevia.fespli.api.ShopCartRelationships;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopCartItem;
import com.solbevia.fespli.model.ShopOrderable;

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

public final class ShopCartUpdater implements RemoteResourceSync<APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> {
    /**
     * These four static fields default to null and are read and written through the accessors
     * below, which the default sync code calls, so all users of INSTANCE share one set of sync
     * state.
     */
    public static Disposable listener;
    /**
     * Supplies the state that holds the API client, context and local stores; every method here
     * null-checks it before use.
     */
    public static MainStore stateHolder;
    public static Subscription subscription;
    public static Timer timer;
    /**
     * The only instance, since the constructor is private.
     */
    public static final ShopCartUpdater INSTANCE = new ShopCartUpdater();
    /**
     * Created on the main thread's looper when the class loads and handed out by getHandler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.SHOP_CART;

    /**
     * Builds the request for all carts from the API client found in the store's state.
     */
    @Override
    public Observable<APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> retrieveObservable() {
        // Walking store, state and api with null checks means a missing store or uninitialised
        // state gives the same error observable as a missing client, rather than a
        // NullPointerException.
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        ApiServices fespliApi = state == null ? null : state.api;
        if (fespliApi == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return fespliApi.shopCartApi.getCarts();
    }

    /**
     * Converts one fetched response into carts, saves them and dispatches them. It then returns an
     * observable that re-emits the unchanged response so the sync chain continues with it.
     */
    @Override
    public Observable retrieveItem(APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        // Without state there is no context or store to save into, so this step fails as an error
        // observable instead of throwing.
        if (state == null) {
            return ObservableErrors.error("state isn't initialized");
        }
        Context context = state.context;
        List included = resource.included;
        // Orderables are parsed first because parseCartItems takes them to resolve each cart item.
        // A null included list is replaced by the empty list for every parser.
        List<ShopOrderable> orderables = ShopOrderable.Companion.fromIncludedData(included == null ? EmptyList.INSTANCE : included);
        List<ShopCartItem> items = ShopCartItem.Companion.parseCartItems(included == null ? EmptyList.INSTANCE : included, orderables);
        List<Shop> shops = Shop.Companion.filterShops(included == null ? EmptyList.INSTANCE : included);
        ArrayList<ShopCart> carts = new ArrayList<>();
        // Each data entry becomes one cart linked to the shared items and shops. Entries for which
        // fromData returns null are dropped, so carts can be shorter than resource.data.
        for (APIResourceData<ShopCartAttributes, ShopCartRelationships> data : resource.data) {
            ShopCart cart = ShopCart.Companion.fromData(data, items, shops);
            if (cart != null) {
                carts.add(cart);
            }
        }
        // save is called before the action is dispatched, so the local copy is written first.
        state.stores.shopCarts.save(context, carts);
        // stateHolder is read again, so the action goes to whichever store is set now. If none is
        // set, the dispatch is skipped but the save still stands.
        MainStore currentStore = stateHolder;
        if (currentStore != null) {
            currentStore.dispatch(new Action.LoadShopCarts(carts));
        }
        // Emits the original response once, then completes.
        return new ObservableJust<>(resource);
    }

    /**
     * Returns the server's lastModifiedAt in epoch milliseconds. If meta or its date is missing it
     * returns Clock.now(), so an undated response counts as modified at the moment it is read.
     */
    @Override
    public long getItemUpdatedAt(APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        APIResourceMeta aPIResourceMeta = resource.meta;
        Date timestamp = aPIResourceMeta == null ? null : aPIResourceMeta.lastModifiedAt;
        return timestamp != null ? timestamp.getTime() : Clock.now();
    }

    @Override
    public void handleEvent(Event event, AppState state) {
        // The default event handling runs first. Only Selected and SignedIn events then also call
        // sync(true).
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
        if (event instanceof Event.Selected || event instanceof Event.SignedIn) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
        }
    }

    @Override
    public boolean isUpdatedSinceSync(APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta> resource) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, resource);
    }

    /**
     * Private so that INSTANCE is the only object using the static state.
     */
    private ShopCartUpdater() {
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<ShopCartAttributes, ShopCartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Every later fetch, save and dispatch uses the store passed here.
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
     * The interface's stop maps onto the default stopSync.
     */
    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }
}
