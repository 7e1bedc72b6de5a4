/*
 * Defines how each remote resource type is kept in sync with the app store. DefaultImpls holds the
 * default bodies as static methods that take the instance. start() stores the MainStore,
 * subscribes to its events, schedules a repeating timer that posts work to the instance's Handler,
 * and registers for process start and stop. sync() dispatches a RetrieveRemoteResource action only
 * while the type is WAITING and either forced or stale. onEvent() runs the retrieval pipeline when
 * a matching RetrieveRemoteResource event arrives. Staleness and change checks compare against
 * per-type timestamps kept in the state's SharedPreferences.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.widget.ResourceSyncRunnable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callbacks.CallbackDispatcher;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.lineup.RetrieveFlatMap;
import app.lineup.RetrieveResultMap;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state.MultiCallback;
import app.host.MainStore;

import com.solbevia.fespli.service.RemoteResourceType;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * 各種リソースの同期を担うクラスを標準化する.
 */
public interface RemoteResourceSync<RemoteResource> extends LifecycleObserver {

    /**
     * The default builds on retrieveObservable() and passes each result through two flatMap
     * stages.
     */
    io.reactivex.Observable<RemoteResource> createRetrieveObservable();

    Handler getHandler();

    long getItemUpdatedAt(RemoteResource remoteResource);

    /**
     * The default reads a per-type long from SharedPreferences and falls back to 0.
     */
    long getLastModifiedAt();

    long getLastUpdatedAt();

    void setDisposable(io.reactivex.disposables.Disposable disposable);

    RemoteResourceType getResourceType();

    MainStore getStore();

    Subscription getSubscription();

    Timer getTimer();

    /**
     * Called by the store subscription made in start(), with each event and the current state.
     */
    void handleEvent(Event event, AppState appState);

    void retrieve();

    io.reactivex.Observable<RemoteResource> retrieveItem(RemoteResource remoteResource);

    io.reactivex.Observable<RemoteResource> retrieveObservable();

    void setStore(MainStore store);

    void setSubscription(Subscription subscription);

    void setTimer(Timer timer);

    void sync(boolean force);

    void stop();

    /**
     * The default compares the current time with getLastUpdatedAt().
     */
    boolean isStale();

    boolean isUpdatedSinceSync(RemoteResource remoteResource);

    /**
     * Registered with the process lifecycle in start() and removed in stopSync().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppStop();

    final class DefaultImpls {
        /**
         * Returns 0 when the store, its state or its SharedPreferences is missing. The key is the
         * type's enum name lowercased plus a suffix, so a constant FOO reads
         * "foo_last_modified_at".
         */
        public static <RemoteResource> long getLastModifiedAt(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            Store store = remoteResourceSync.getStore();
            long lastModifiedAt = 0;
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    SharedPreferences sharedPreferences = appState.sharedPreferences;
                    if (sharedPreferences != null) {
                        StringBuilder key = new StringBuilder();
                        RemoteResourceType resourceType = remoteResourceSync.getResourceType();
                        String name = resourceType.name();
                        // Locale.ROOT keeps the key the same on every device locale; Turkish, for
                        // example, would otherwise lowercase "I" to a dotless i.
                        Locale locale = Locale.ROOT;
                        String lowerCase = name.toLowerCase(locale);
                        key.append(lowerCase);
                        key.append("_last_modified_at");
                        lastModifiedAt = sharedPreferences.getLong(key.toString(), 0);
                    }
                }
            }
            return lastModifiedAt;
        }

        /**
         * Same lookup as getLastModifiedAt, but with the "_last_updated_at" suffix and the same 0
         * fallback.
         */
        public static <RemoteResource> long getLastUpdatedAt(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            Store store = remoteResourceSync.getStore();
            long lastUpdatedAt = 0;
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    SharedPreferences sharedPreferences = appState.sharedPreferences;
                    if (sharedPreferences != null) {
                        StringBuilder key = new StringBuilder();
                        RemoteResourceType resourceType = remoteResourceSync.getResourceType();
                        String name = resourceType.name();
                        Locale locale = Locale.ROOT;
                        String lowerCase = name.toLowerCase(locale);
                        key.append(lowerCase);
                        key.append("_last_updated_at");
                        lastUpdatedAt = sharedPreferences.getLong(key.toString(), 0);
                    }
                }
            }
            return lastUpdatedAt;
        }

        public static <RemoteResource> void onEvent(RemoteResourceSync<RemoteResource> remoteResourceSync, Event event, AppState appState) {
            // Retried and Dismissed events force a sync whatever the resource type, so every
            // registered type reacts to them.
            if ((event instanceof Event.Retried) || (event instanceof Event.Dismissed)) {
                remoteResourceSync.sync(true);
            } else if ((event instanceof Event.RetrieveRemoteResource) && ((Event.RetrieveRemoteResource) event).resourceType == remoteResourceSync.getResourceType()) {
                // The pipeline delivers its results on the main thread; the subscription is not
                // kept through setDisposable, unlike the one in retrieve().
                io.reactivex.Observable observable = ViewUtils.observeOnMain(remoteResourceSync.createRetrieveObservable());
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(remoteResourceSync, 20);
                new io.reactivex.internal.operators.observable.ObservableDoFinally<>(observable, callbackDispatcher).subscribe(new ResultCallback(remoteResourceSync, 3), new MultiCallback(remoteResourceSync, 7), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            }
        }

        /**
         * Keeps the Disposable through setDisposable so that the implementation can hold the
         * running retrieval.
         */
        public static <RemoteResource> void retrieve(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            remoteResourceSync.setDisposable(ViewUtils.observeOnMain(remoteResourceSync.createRetrieveObservable()).subscribe(new RetrieveConsumer(remoteResourceSync, 2), new ResultConsumer(remoteResourceSync, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        }

        /**
         * Without a state this returns an error observable with "Store doesn't exist" instead of
         * throwing. Otherwise the country of the configuration's first locale (null when there is
         * no context) is given to both flatMap stages.
         */
        public static <RemoteResource> io.reactivex.Observable<RemoteResource> createRetrieveObservable(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            Store store = remoteResourceSync.getStore();
            String countryCode = null;
            AppState appState = store != null ? (AppState) store.state : null;
            io.reactivex.Observable observable;
            if (appState == null) {
                observable = new io.reactivex.internal.operators.observable.ObservableError<>(io.reactivex.internal.functions.Functions.justCallable(new Exception("Store doesn't exist")));
            } else {
                Store store2 = remoteResourceSync.getStore();
                if (store2 != null) {
                    AppState appState2 = (AppState) store2.state;
                    if (appState2 != null) {
                        Context context = appState2.context;
                        if (context != null) {
                            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                        }
                    }
                }
                observable = remoteResourceSync.retrieveObservable()
                        .flatMap(new RetrieveFlatMap(appState, remoteResourceSync, countryCode, 4))
                        .flatMap(new RetrieveResultMap(appState, remoteResourceSync, countryCode, 6));
            }
            return observable;
        }

        public static <RemoteResource> void start(RemoteResourceSync<RemoteResource> remoteResourceSync, MainStore store, long interval) {
            // setStore must come first, because stop(), the subscription callback and the timer
            // task all go through getStore().
            remoteResourceSync.setStore(store);
            // stop() runs before the new subscription and timer are created, so that a second
            // start() does not leave the earlier ones running.
            remoteResourceSync.stop();
            remoteResourceSync.setSubscription(store.subscribe((event, state) -> {
                remoteResourceSync.handleEvent(event, state);
                return Unit.INSTANCE;
            }));
            remoteResourceSync.setTimer(new Timer());
            Timer timer = remoteResourceSync.getTimer();
            if (timer != null) {
                // A delay of 0 makes the first run immediate, and it then repeats every interval
                // milliseconds. TimerTask runs on the Timer's own thread, so the work is posted to
                // the Handler.
                timer.schedule(new TimerTask() {
                    @Override // java.util.TimerTask, java.lang.Runnable
                    public void run() {
                        remoteResourceSync.getHandler().post(new ResourceSyncRunnable(remoteResourceSync, 14));
                    }
                }, 0, interval);
            }
            ProcessLifecycleOwner.get().getLifecycle().addObserver(remoteResourceSync);
        }

        /**
         * Cancels the timer, drops it and the store subscription, and unregisters the lifecycle
         * observer. A timer or subscription that is already null is skipped.
         */
        public static <RemoteResource> void stopSync(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            Timer timer = remoteResourceSync.getTimer();
            if (timer != null) {
                // A cancelled Timer cannot be rescheduled, which is why start() always creates a
                // new one.
                timer.cancel();
            }
            Timer timer2 = remoteResourceSync.getTimer();
            if (timer2 != null) {
                timer2.purge();
            }
            remoteResourceSync.setTimer(null);
            Subscription subscription = remoteResourceSync.getSubscription();
            if (subscription != null) {
                subscription.cancel();
            }
            remoteResourceSync.setSubscription(null);
            Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();
            registry.removeObserver(remoteResourceSync);
        }

        /**
         * Does nothing without a store; a retrieve is dispatched only while this type is WAITING,
         * so one already RETRIEVING is not started twice.
         */
        // The name the list screens use for sync(force).
        public static <RemoteResource> void retrieve(RemoteResourceSync<RemoteResource> remoteResourceSync, boolean force) {
            sync(remoteResourceSync, force);
        }
        public static <RemoteResource> void sync(RemoteResourceSync<RemoteResource> remoteResourceSync, boolean force) {
            Store store = remoteResourceSync.getStore();
            if (store == null) {
                return;
            }
            // Example: if the state is RETRIEVING, nothing is dispatched, even when force is true.
            // If it is WAITING with force false, a dispatch happens only when isStale() holds.
            if (((AppState) store.state).remoteResourceStates.get(remoteResourceSync.getResourceType()) == FetchState.WAITING && (force || remoteResourceSync.isStale())) {
                store.dispatch(new Action.RetrieveRemoteResource(remoteResourceSync.getResourceType()));
            }
        }

        public static <RemoteResource> boolean isStale(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            // Example: a current time of 1,000,100 with a stored 1,000,000 gives 100 > 60, so the
            // resource is stale. With no stored value, the 0 fallback makes it stale.
            return new Date().getTime() - remoteResourceSync.getLastUpdatedAt() > 60L;
        }

        /**
         * Same as sync(false), so the staleness check decides whether a retrieval starts.
         */
        public static <RemoteResource> void syncIfStale(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            remoteResourceSync.sync(false);
        }

        public static <RemoteResource> boolean isUpdatedSinceSync(RemoteResourceSync<RemoteResource> remoteResourceSync, RemoteResource remoteResource) {
            // The test is strict, so an equal timestamp does not count as updated. With no stored
            // value (0), any positive item timestamp counts.
            return remoteResourceSync.getItemUpdatedAt(remoteResource) > remoteResourceSync.getLastModifiedAt();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static <RemoteResource> void onAppStart(RemoteResourceSync<RemoteResource> remoteResourceSync) {
            // Retrieves directly on each process start, with no state or staleness check.
            remoteResourceSync.retrieve();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static <RemoteResource> void onAppStop(RemoteResourceSync<RemoteResource> remoteResourceSync) {
        }
    }
}
