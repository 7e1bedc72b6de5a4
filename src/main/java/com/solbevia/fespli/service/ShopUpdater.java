/*
 * Keeps the shop list and its banners in step with the server as a singleton RemoteResourceSync
 * run by RemoteResourceSync.DefaultImpls. retrieveObservable fetches the shops. retrieveItem
 * derives Shop and Banner lists from the one response, writes each to its own JSON file through
 * kotlinx serialization and dispatches LoadShops. The response carries no included data and uses
 * MerchMeta for its timestamp. State lives in static fields, so setStore must be called first, and
 * events get only the default handling.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.ApiServices;
import app.api.ApiSerializers;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.ShopData;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Shop;

import io.reactivex.disposables.Disposable;

import app.questionnaire.ViewUtils;

import app.help.HelpUtils;

import app.host.MainStore;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import kotlinx.serialization.json.Json;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;
import kotlinx.serialization.modules.SerializersModule;

import app.lifecycle.Subscription;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import app.store.ShopStore;

import app.sync.RemoteResourceSync;

import kotlin.reflect.KTypeProjection;

import util.Clock;
import util.ObservableErrors;

public final class ShopUpdater implements RemoteResourceSync<APIResource<List<ShopData>, Nothing, MerchMeta>> {
    /**
     * These static fields start null and are shared by all users of INSTANCE. They are read and
     * written only via the accessors further down.
     */
    public static Disposable listener;
    /**
     * Provides the API client, context and ShopStore; each method checks it for null first.
     */
    public static MainStore stateHolder;
    public static Subscription subscription;
    public static Timer timer;
    public static final ShopUpdater INSTANCE = new ShopUpdater();
    /**
     * Created on the main thread's looper at class load and returned by getHandler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.SHOP;

    /**
     * Builds the request for all shops, or returns an error observable when store, state or API
     * client is missing.
     */
    @Override
    public Observable<APIResource<List<ShopData>, Nothing, MerchMeta>> retrieveObservable() {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        ApiServices fespliApi = state == null ? null : state.api;
        if (fespliApi == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return fespliApi.shopApi.getShops();
    }

    /**
     * Turns one response into shops and banners, writes both to files, dispatches them and
     * re-emits the response unchanged.
     */
    @Override
    public Observable retrieveItem(APIResource<List<ShopData>, Nothing, MerchMeta> resource) {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        // Without state there is no context or ShopStore to write to, so an error observable is
        // returned.
        if (state == null) {
            return ObservableErrors.error("state isn't initialized");
        }
        Context context = state.context;
        // Both lists come from the same response; banners are taken from the shop data, not
        // fetched separately.
        List shops = Shop.Companion.toShops(resource);
        List banners = Banner.Companion.fromShopData(resource);
        ShopStore shopStore = state.stores.shops;
        // One Json instance provides the serializers module and encodes both lists.
        Json format = ApiSerializers.createJson(null, 1);
        // The shops file path comes from the ShopStore; banners go to a second path under the same
        // store.
        String shopsFile = shopStore.filePath("shops.json");
        SerializersModule module = format.getSerializersModule();
        // The serializer for List<Shop> is looked up at runtime from a reflected type, with List
        // taking Shop as its invariant type argument and the result resolved against the Json's
        // module.
        Class<List> listClass = List.class;
        KTypeProjection.Companion companion = KTypeProjection.Companion;
        // Persist shops and banners as JSON lists
        ViewUtils.writeTextToFile(context, shopsFile, format.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(listClass, companion.invariant(Reflection.typeOf(Shop.class)))), shops));
        // The banner list is encoded the same way with Banner as the element type. Both files are
        // written before the dispatch below.
        ViewUtils.writeTextToFile(context, shopStore.filePath("shop_banners.json"),
                format.encodeToString(SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(List.class, companion.invariant(Reflection.typeOf(Banner.class)))), banners));
        // stateHolder is read again, so the action reaches the store set now and is dropped if
        // there is none.
        MainStore currentStore = stateHolder;
        if (currentStore != null) {
            currentStore.dispatch(new Action.LoadShops(shops, banners));
        }
        return new ObservableJust<>(resource);
    }

    /**
     * Uses MerchMeta.lastModifiedAt in epoch milliseconds. Without meta or a date it falls back to
     * Clock.now(), which makes an undated response look modified just now.
     */
    @Override
    public long getItemUpdatedAt(APIResource<List<ShopData>, Nothing, MerchMeta> resource) {
        MerchMeta merchMeta = resource.meta;
        Date timestamp = merchMeta == null ? null : merchMeta.lastModifiedAt;
        return timestamp != null ? timestamp.getTime() : Clock.now();
    }

    @Override
    public boolean isUpdatedSinceSync(APIResource<List<ShopData>, Nothing, MerchMeta> resource) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, resource);
    }

    /**
     * Private so INSTANCE is the only object working on the static fields.
     */
    private ShopUpdater() {
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public Observable<APIResource<List<ShopData>, Nothing, MerchMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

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

    /**
     * Only the default handling runs; unlike the cart and order updaters, Selected and SignedIn
     * force no sync here.
     */
    @Override
    public void handleEvent(Event event, AppState state) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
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
