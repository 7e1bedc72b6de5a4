/*
 * Pulls ticket orders from the ticket order API and joins each order with its orderable category
 * and its ticket items, taken from the response's included data. Orders are then saved to the
 * ticket order store and dispatched as a LoadTicketOrders action. All state is kept in static
 * fields behind one shared instance, so setStore must be called before any retrieval. Scheduling,
 * staleness checks and lifecycle handling are handed to RemoteResourceSync.DefaultImpls, which
 * gets this instance passed in.
 */
package com.solbevia.fespli.service;

import app.api.ApiServices;
import app.host.MainStore;
import app.help.HelpUtils;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.sync.RemoteResourceSync;
import util.ErrorResults;
import util.TimeProvider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.TicketOrderData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderItem;
import com.solbevia.fespli.model.TicketOrderableCategory;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class TicketOrderUpdater implements RemoteResourceSync {

    /**
     * The subscription, timer, disposable and store live in static fields, so they are shared by
     * every caller of INSTANCE and survive for the life of the process.
     */
    public static Subscription task;
    public static Timer timer;
    public static Disposable listener;
    /**
     * This stays null until setStore is called, and both retrieval steps check it before reading
     * state.
     */
    public static MainStore stateHolder;
    public static final TicketOrderUpdater INSTANCE = new TicketOrderUpdater();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.TICKET_ORDER;

    /**
     * A private constructor leaves INSTANCE as the only object of this class.
     */
    private TicketOrderUpdater() {
    }

    /**
     * Gets the API from the store's state and returns the ticket order request. If the store, its
     * state or the API is missing, it returns an error observable and does not throw.
     */
    @Override
    public Observable<APIResource<List<TicketOrderData>, List<TicketOrderableIncludedData>, APIResourceMeta>> retrieveObservable() {
        AppState state = null;
        if (stateHolder != null) {
            state = stateHolder.state;
        }
        ApiServices api = state != null ? state.api : null;
        if (api == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.ticketOrderApi.getTicketOrders();
    }

    /**
     * Turns a fetched resource into TicketOrder models, then saves and dispatches them. The method
     * does this work at once, when it is called, and returns the same resource wrapped as an
     * observable.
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
        List included = (List) resource.included;
        // A null included list is treated as empty, so every order then lacks a category and is
        // dropped.
        List<TicketOrderableCategory> categories = TicketOrderableCategory.Companion.fromIncludedData(included == null ? EmptyList.INSTANCE : included);
        List includedForItems = (List) resource.included;
        List<TicketOrderItem> items = TicketOrderItem.Companion.createFromIncluded(includedForItems == null ? EmptyList.INSTANCE : includedForItems);
        ArrayList<TicketOrder> ticketOrders = new ArrayList<>();
        for (TicketOrderData data : (Iterable<TicketOrderData>) resource.data) {
            TicketOrderableCategory matchingCategory = null;
            for (TicketOrderableCategory category : categories) {
                // A relationship id that is not a number gives null and matches no category. Only
                // the first category with an equal id is taken.
                Integer orderableId = StringsKt.toIntOrNull(data.relationships.ticketOrderable.data.id);
                if (orderableId != null && category.id == orderableId) {
                    matchingCategory = category;
                    break;
                }
            }
            TicketOrder order = null;
            // Orders with no matching category are skipped, not added with a null category.
            if (matchingCategory != null) {
                TicketOrder.Companion companion = TicketOrder.Companion;
                List<TicketOrderItem> relatedItems = new ArrayList<>();
                for (TicketOrderItem item : items) {
                    boolean related = false;
                    // An item belongs to the order when its id equals any parsed id in the order's
                    // tickets relationship. For example, ticket ids "3" and "5" attach items 3 and
                    // 5 and leave item 4 out.
                    for (PartialResourceData part : (Iterable<PartialResourceData>) data.relationships.tickets.data) {
                        Integer ticketId = StringsKt.toIntOrNull(part.id);
                        if (ticketId != null && ticketId == item.id) {
                            related = true;
                            break;
                        }
                    }
                    if (related) {
                        relatedItems.add(item);
                    }
                }
                order = companion.create(data, relatedItems, matchingCategory);
            }
            if (order != null) {
                ticketOrders.add(order);
            }
        }
        // The orders are saved before the action is dispatched, so the stored copy exists by the
        // time listeners of the action run.
        state.stores.ticketOrders.save(context, ticketOrders);
        Store holder = stateHolder;
        if (holder != null) {
            holder.dispatch(new Action.LoadTicketOrders(ticketOrders));
        }
        // The original resource is passed on unchanged, so later steps still see its meta, for
        // example for getItemUpdatedAt.
        return new ObservableJust<>(resource);
    }

    /**
     * Uses the server's lastModifiedAt in epoch milliseconds when the meta has one. Otherwise it
     * uses the current time, so a response without meta always counts as just updated.
     */
    @Override
    public long getItemUpdatedAt(Object o) {
        APIResource resource = (APIResource) o;
        Date date;
        APIResourceMeta meta = (APIResourceMeta) resource.meta;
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

    @Override
    public boolean isUpdatedSinceSync(Object o) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
    }

    /**
     * The default event handling runs first. Expanded and Collapsed events then also force a sync
     * that ignores staleness.
     */
    @Override
    public void handleEvent(Event event, AppState state) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
        if ((event instanceof Event.Expanded || event instanceof Event.Collapsed)) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
        }
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    /**
     * This must be called before retrieval, because both retrieve methods read the API and state
     * from this store.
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

    /**
     * These accessors give the shared sync routines access to the static subscription and timer.
     */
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
    public void setDisposable(Disposable disposable) {
        listener = disposable;
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<List<TicketOrderData>, List<TicketOrderableIncludedData>, APIResourceMeta>> createRetrieveObservable() {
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
     * Lifecycle callbacks hand app start and stop to the default sync start and stop behaviour.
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
