/*
 * Pulls tickets from the ticket API, converts them to Ticket models, saves them to the ticket
 * store and dispatches a LoadTickets action. Unlike the singleton updaters, its store,
 * subscription, timer and disposable are instance fields, so each instance has its own sync state.
 * Staleness, scheduling and lifecycle are handed to RemoteResourceSync.DefaultImpls with this
 * instance passed in.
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

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.TicketData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.model.Ticket;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public class TicketUpdater implements RemoteResourceSync {

    /**
     * This is null until setStore is called. Retrieval returns error observables while it is
     * unset.
     */
    public MainStore stateHolder;
    public Subscription task;
    public Timer timer;
    public Disposable listener;
    /**
     * The handler is bound to the main looper, so work posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RemoteResourceType resourceType = RemoteResourceType.TICKET;

    /**
     * Returns the tickets request from the API in the store's state. It returns an error
     * observable when the store, state or API is missing.
     */
    @Override
    public Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>> retrieveObservable() {
        AppState state = null;
        if (stateHolder != null) {
            state = stateHolder.state;
        }
        ApiServices api = state != null ? state.api : null;
        if (api == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.ticketApi.getTickets();
    }

    /**
     * Converting, saving and dispatching all happen when this is called, not on subscription. The
     * returned observable only re-emits the resource.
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
        // The whole resource is handed to the model factory, which decides how data and included
        // entries combine into tickets.
        List<Ticket> tickets = Ticket.Companion.fromResource(resource);
        // The tickets are saved before the action is dispatched, so the stored list is in place
        // when the action is handled.
        state.stores.tickets.save(state.context, tickets);
        Store store = stateHolder;
        if (store != null) {
            store.dispatch(new Action.LoadTickets(tickets));
        }
        return new ObservableJust<>(resource);
    }

    /**
     * Returns meta.lastModifiedAt in epoch milliseconds if present. A missing meta or date falls
     * back to the current time, so the resource then counts as freshly modified.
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
     * After the default event handling, an Expanded or Collapsed event forces a sync regardless of
     * staleness.
     */
    @Override
    public void handleEvent(Event event, AppState state) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
        if ((event instanceof Event.Expanded || event instanceof Event.Collapsed)) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
        }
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
    public void setDisposable(Disposable disposable) {
        listener = disposable;
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    /**
     * This must run before any retrieval, because both retrieve methods depend on this store's
     * state.
     */
    @Override
    public void setStore(MainStore store) {
        stateHolder = store;
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>> createRetrieveObservable() {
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
     * App start and stop are forwarded to the default lifecycle handling of the sync interface.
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
