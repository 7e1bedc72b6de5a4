/*
 * Keeps help entries and their categories in step with the server, using one instance driven by
 * the shared RemoteResourceSync machinery. DefaultImpls handles scheduling, staleness and
 * lifecycle hooks, and it calls back into retrieveObservable to fetch, retrieveItem to apply a
 * response and getItemUpdatedAt to date it. The store, timer, subscription and disposable are
 * static, so all users of INSTANCE share them, and setStore has to be called before a fetch or
 * apply can succeed. Applying a response parses the categories first, builds the help entries
 * against them, saves both and then announces them to the store.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.HelpAttributes;
import com.solbevia.fespli.api.HelpCategoryAttributes;
import com.solbevia.fespli.api.HelpRelationships;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;

import io.reactivex.disposables.Disposable;

import app.lifecycle.Subscription;

import functions.Suppliers;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import app.lifecycle.Store;
import app.host.MainStore;

import app.sync.RemoteResourceSync;

import util.Clock;
import util.StreamErrors;

public final class HelpUpdater implements RemoteResourceSync
{
    /**
     * Created once in the static block. With the private constructor, it is the only instance.
     */
    final public static HelpUpdater INSTANCE;
    public static MainStore stateHolder;
    public static Timer timer;
    public static Subscription job;
    public static Disposable listener;
    /**
     * Created when the class loads and bound to the main looper, so work posted through it runs on
     * the UI thread.
     */
    final public static Handler handler;
    final public static RemoteResourceType resourceType;
    
    static {
        INSTANCE = new HelpUpdater();
        handler = new Handler(Looper.getMainLooper());
        // Identifies this updater to the shared sync code. It is fixed at class load and never
        // changes.
        resourceType = RemoteResourceType.HELP;
    }

    private HelpUpdater() {}
    
    @Override
    public Observable<APIResource<List<APIResourceData<HelpAttributes, HelpRelationships>>, List<APIResourceData<HelpCategoryAttributes, Nothing>>, APIResourceMeta>> retrieveObservable() {
        // Read once into a local, so the null checks and the state read refer to the same store
        // even if setStore runs in the meantime.
        final Store stateHolder = HelpUpdater.stateHolder;
        ApiServices api;
        if (stateHolder != null) {
            final AppState appState = (AppState)stateHolder.state;
            if (appState != null) {
                api = appState.api;
            }
            else {
                api = null;
            }
        }
        else {
            api = null;
        }
        if (api == null) {
            // The exception is handed to ObservableError through a supplier, so subscribers
            // receive an error signal and no request is sent.
            final Exception e = new Exception("FespliApi isn't initialized");
            final Suppliers.Constant constant = new Suppliers.Constant<>(e);
            return new ObservableError<>(constant);
        }
        // The response type carries the help entries as data, with a second list of category
        // records alongside them.
        return api.helpApi.listHelps();
    }
    
    @Override
    public Observable retrieveItem(final Object o) {
        final APIResource apiResource = (APIResource)o;
        final Store stateHolder = HelpUpdater.stateHolder;
        AppState appState;
        if (stateHolder == null) {
            appState = null;
        }
        else {
            appState = (AppState)stateHolder.state;
        }
        Observable result;
        // A missing store and a store without state are treated alike: both produce an error
        // stream and nothing is saved.
        if (appState == null) {
            result = StreamErrors.error("state isn't initialized");
        }
        else {
            final Context context = appState.context;
            // The categories must be built first because the help entries are constructed from
            // that list. The same list is then saved and dispatched with them.
            final List<HelpCategory> categories = HelpCategory.Companion.fromResource(apiResource);
            final List<Help> helps = Help.Companion.fromResource(apiResource, categories);
            // Saving happens before dispatch, so listeners reacting to LoadHelp find the new data
            // already stored.
            appState.stores.help.save(context, helps, categories);
            // The static field is read again. If it was cleared after the first read, the data is
            // still saved but no action is dispatched.
            final Store stateHolder2 = HelpUpdater.stateHolder;
            if (stateHolder2 != null) {
                stateHolder2.dispatch(new Action.LoadHelp(helps, categories));
            }
            // Emits the response it received once and completes, so the caller's chain continues
            // with it.
            final ObservableJust just = new ObservableJust<>(apiResource);
            result = just;
        }
        return result;
    }
    
    @Override
    public long getItemUpdatedAt(final Object o) {
        final APIResource apiResource = (APIResource)o;
        // Example: a lastModifiedAt of 2,000 ms after the epoch returns 2000. Missing meta, or
        // meta with no date, returns Clock.now().
        final APIResourceMeta meta = (APIResourceMeta)apiResource.meta;
        Long value;
        if (meta != null) {
            final Date updatedAt = meta.lastModifiedAt;
            if (updatedAt != null) {
                value = updatedAt.getTime();
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
        }
        // Without a modification date in the response, fall back to the clock
        long lastModifiedAt;
        if (value == null) {
            lastModifiedAt = Clock.now();
        }
        else {
            lastModifiedAt = value;
        }
        return lastModifiedAt;
    }
    
    @Override
    public Subscription getSubscription() {
        return HelpUpdater.job;
    }
    
    @Override
    public Timer getTimer() {
        return HelpUpdater.timer;
    }
    
    @Override
    public RemoteResourceType getResourceType() {
        return HelpUpdater.resourceType;
    }
    
    @Override
    public MainStore getStore() {
        return HelpUpdater.stateHolder;
    }
    
    @Override
    public Handler getHandler() {
        return HelpUpdater.handler;
    }

    @Override
    public void setDisposable(final Disposable listener) {
        HelpUpdater.listener = listener;
    }

    @Override
    public void sync(final boolean b) {
        RemoteResourceSync.DefaultImpls.sync(this, b);
    }

    @Override
    public void setStore(final MainStore stateHolder) {
        // Replaces the store for every user of INSTANCE. Setting null makes later fetches and
        // applies fail with their not-initialized errors.
        HelpUpdater.stateHolder = stateHolder;
    }

    @Override
    public void setSubscription(final Subscription job) {
        HelpUpdater.job = job;
    }

    @Override
    public void setTimer(final Timer timer) {
        HelpUpdater.timer = timer;
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    @Override
    public Observable<APIResource<List<APIResourceData<HelpAttributes, HelpRelationships>>, List<APIResourceData<HelpCategoryAttributes, Nothing>>, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public boolean isUpdatedSinceSync(final Object o) {
        // The argument is cast to APIResource here, so any other type fails with
        // ClassCastException before reaching DefaultImpls.
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource)o);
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
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public void handleEvent(final Event event, final AppState appState) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, appState);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppStart() {
        RemoteResourceSync.DefaultImpls.onAppStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppStop() {
        // Runs on ON_STOP of the lifecycle this object observes. DefaultImpls.onAppStop decides
        // what stopping involves.
        RemoteResourceSync.DefaultImpls.onAppStop(this);
    }
}
