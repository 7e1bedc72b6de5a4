/*
 * Keeps the user's carts in step with the server as a RemoteResourceSync singleton.
 * retrieveObservable requests all carts through the cart API held in the store's state.
 * retrieveItem rebuilds Cart models from the primary data and the included records, saves them to
 * the cart store and dispatches LoadCarts. handleEvent also requests a sync on selection, sign-in
 * and loading events. The store, timer, disposable and subscription are static fields set through
 * the setters, and most other methods forward to RemoteResourceSync.DefaultImpls.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CartAttributes;
import com.solbevia.fespli.api.CartRelationships;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CartItem;
import com.solbevia.fespli.model.MerchOrderable;
import com.solbevia.fespli.model.PickupDate;

import app.callbacks.BindingRegistry;
import util.Clock;

import io.reactivex.disposables.Disposable;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.help.HelpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

/**
 * カートの情報を更新
 */
public final class CartUpdater implements RemoteResourceSync {
    /**
     * This is the sole instance, since the constructor is private.
     */
    public static final CartUpdater INSTANCE = new CartUpdater();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static MainStore stateHolder;
    public static Timer timer;
    public static Disposable updateListener;
    public static final RemoteResourceType RESOURCE_TYPE = RemoteResourceType.CART;

    public static Subscription subscription;

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<CartAttributes, CartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public long getItemUpdatedAt(Object resource) {
        // Returns meta.lastModifiedAt as epoch milliseconds, falling back to Clock.now() when
        // either meta or the date is null.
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
    public void handleEvent(Event event, AppState state) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(state, "state");

        // The default event handling runs first and the extra sync is requested afterwards, so the
        // three listed events get both.
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);

        // Selected, SignedIn and Loading each call sync with true on top of the default handling;
        // every other event gets only the default handling.
        if (event instanceof Event.Selected
                || event instanceof Event.SignedIn
                || event instanceof Event.Loading) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
        }
    }

    @Override
    public boolean isUpdatedSinceSync(Object resource) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) resource);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<CartAttributes, CartRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> retrieveObservable() {
        // A null store, state or api returns the HelpUtils.errorResult value, so carts cannot be
        // fetched until setStore has run with an initialised state.
        Store store = stateHolder;
        ApiServices api = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                api = state.api;
            }
        }

        if (api == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.cartApi.getCarts();
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public Observable retrieveItem(Object resource) {
        APIResource carts = (APIResource) resource;

        Intrinsics.checkNotNullParameter(carts, "resource");

        Store store = stateHolder;
        AppState state;
        if (store == null) {
            state = null;
        } else {
            state = (AppState) store.state;
        }
        Observable ret;
        if (state == null) {
            ret = BindingRegistry.failedFuture("state isn't initialized");
            Intrinsics.checkNotNullExpressionValue(ret, "error(Exception(\"state isn't initialized\"))");
        } else {
            Objects.requireNonNull(Cart.Companion);
            // A null included block is replaced by an empty list in all three conversions.
            // Orderables are built first because toCartItems takes them as its second argument.
            // For example, with two carts in data and no included block, each of the two Cart
            // objects receives the lists built from empty input.
            List included = (List) carts.included;
            List<MerchOrderable> orderables = MerchOrderable.Companion.toOrderables(included == null ? EmptyList.INSTANCE : included);
            List<CartItem> cartItems = CartItem.Companion.toCartItems(included == null ? EmptyList.INSTANCE : included, orderables);
            List<PickupDate> pickupDates = PickupDate.Companion.toPickupDates(included == null ? EmptyList.INSTANCE : included);

            Iterable data = (Iterable) carts.data;
            // collectionSizeOrDefault presizes the list with the size of data when it is a
            // Collection, otherwise with 10. data is iterated directly, so it must not be null
            // here.
            List<Cart> carts2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (APIResourceData cartResource : (Iterable<APIResourceData>) data) {
                // Every Cart is given the same full cartItems and pickupDates lists; only the cart
                // resource differs between entries.
                carts2.add(new Cart(cartResource, cartItems, pickupDates));
            }

            Context ctx = state.context;
            // Saving comes before dispatch. stateHolder is then read again, so the LoadCarts
            // action is skipped if the store was cleared in between.
            state.stores.cartStore.save(ctx, carts2);

            Store store2 = stateHolder;
            if (store2 != null) {
                store2.dispatch(new Action.LoadCarts(carts2));
            }
            // The original response, not the Cart list, is what the returned Observable emits.
            ret = new ObservableJust<>(carts);
            Intrinsics.checkNotNullExpressionValue(ret, "just(resource)");
        }
        return ret;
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
        CartUpdater.timer = timer;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        updateListener = disposable;
    }

    /**
     * Because stateHolder is static, the store set here is the one every fetch, save and dispatch
     * in this class reads.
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
        CartUpdater.subscription = subscription;
    }

    /**
     * These are the ON_START and ON_STOP callbacks, invoked when the singleton is registered as a
     * Lifecycle observer. Both forward to the default start and stop handling.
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


    private CartUpdater() {}

}
