/*
 * Keeps the app's localized string table in step with the server through the RemoteResourceSync
 * contract, passing most behaviour to RemoteResourceSync.DefaultImpls with this singleton. Unlike
 * a plain delegation, sync first compares the device language with the language of the cached
 * strings. When they differ, it zeroes the stored STRING timestamps before the default sync runs.
 * retrieveObservable asks the app API for the android string set as one resource. retrieveItem
 * wraps that resource in LocalizableStrings, saves it and dispatches Action.LoadStrings. The store
 * and scheduling objects are static fields shared through INSTANCE.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.LocalizableStringsAttributes;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.LocalizableStrings;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import app.api.ApiServices;

import kotlin.text.StringsKt;

import prefs.SyncPreferences;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import util.Observables;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

import util.RxErrors;
import util.Timestamps;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class LocalizableStringUpdater implements RemoteResourceSync {

    /**
     * Last Disposable passed to setDisposable; static, so it is shared by every reference to
     * INSTANCE.
     */
    public static Disposable listener;

    /**
     * Store whose AppState supplies the locale, preferences, API and context; sync does nothing
     * and retrieval fails while it is null.
     */
    public static MainStore state;

    public static Subscription job;

    public static Timer timer;

    public static final RemoteResourceType resourceType;

    public static final LocalizableStringUpdater INSTANCE;

    public static final Handler handler;

    static {
        LocalizableStringUpdater localizableStringUpdater = new LocalizableStringUpdater();
        INSTANCE = localizableStringUpdater;
        // STRING is also the key used when resetting timestamps in sync, so both refer to the same
        // stored entries.
        resourceType = RemoteResourceType.STRING;
        handler = new Handler(Looper.getMainLooper());
    }

    private LocalizableStringUpdater() {}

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
        Store store = state;
        // Without a store there are no preferences to reset, so the whole sync is skipped,
        // including the default one.
        if (store == null) {
            return;
        }
        // Only the language part of the default locale is compared, so regional variants that
        // share a language do not trigger a reset.
        String language = Locale.getDefault().getLanguage();
        // Reset the sync timestamps when the cached strings are for another language
        if (!StringsKt.equals(language, ((AppState) store.state).strings.locale, false)) {
            // StringsKt.equals with false compares case-sensitively. For example, device language
            // fr against cached en writes 0L to both lastUpdatedAt and lastModifiedAt for STRING.
            SharedPreferences preferences = ((AppState) store.state).sharedPreferences;
            RemoteResourceType type = RemoteResourceType.STRING;
            SyncPreferences.setLastUpdatedAt(preferences, type, 0L);
            SyncPreferences.setLastModifiedAt(((AppState) store.state).sharedPreferences, type, 0L);
        }
        // The reset is written before delegating, so it is already in the preferences when the
        // default sync starts.
        RemoteResourceSync.DefaultImpls.sync(this, needed);
    }

    @Override
    public void setSubscription(Subscription subscription) {
        job = subscription;
    }

    @Override
    public void setTimer(Timer timer) {
        LocalizableStringUpdater.timer = timer;
    }

    @Override
    public void setStore(MainStore store) {
        state = store;
    }

    @Override
    public Observable<APIResource<APIResourceData<LocalizableStringsAttributes, Nothing>, Nothing, APIResourceMeta>> createRetrieveObservable() {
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
        // Casts to APIResource before delegating, so a value of any other type fails with a
        // ClassCastException.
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
    public Observable<APIResource<APIResourceData<LocalizableStringsAttributes, Nothing>, Nothing, APIResourceMeta>> retrieveObservable() {
        // Follows store, AppState and api in turn; a null anywhere sends control to the error
        // return.
        Store store = state;
        ApiServices apiServices = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                apiServices = appState.api;
            }
        }
        if (apiServices == null) {
            // Returns the failure as an error observable instead of throwing, so subscribers
            // receive it via onError.
            return Observables.error("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        // The android argument selects the platform's string set, and the response type holds a
        // single data item rather than a list.
        return apiServices.appApi.getAppStrings("android");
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
            // The whole resource is wrapped in one LocalizableStrings object, which is saved and
            // then dispatched unchanged.
            LocalizableStrings localizableStrings = new LocalizableStrings(resource);
            appState.stores.localizableStrings.save(context, localizableStrings);
            // The static store is read again before dispatch; if it has been cleared, the strings
            // are saved but not loaded into state.
            Store currentStore = state;
            if (currentStore != null) {
                currentStore.dispatch(new Action.LoadStrings(localizableStrings));
            }
            // Re-emits the raw resource so later steps still have the server response after
            // storage.
            result = new ObservableJust<>(resource);
        }
        return result;
    }

    @Override
    public long getItemUpdatedAt(Object o) {
        APIResource resource = (APIResource) o;
        APIResourceMeta meta = (APIResourceMeta) resource.meta;
        Long lastModified = null;
        if (meta != null) {
            Date date = meta.lastModifiedAt;
            if (date != null) {
                lastModified = date.getTime();
            }
        }
        // Takes meta.lastModifiedAt in milliseconds when present and otherwise Timestamps.now(),
        // so a response without a date counts as retrieval time.
        return lastModified == null ? Timestamps.now() : lastModified.longValue();
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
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
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }
}
