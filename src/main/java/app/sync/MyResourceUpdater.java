/*
 * Keeps one resource type in sync between local entities and a remote service, driven by store
 * events and the app lifecycle. start stores the MainStore and the interval, clears any earlier
 * state through stop, subscribes handleEvent to the store and registers the updater as a lifecycle
 * observer. RefreshRequested events and app start call requestUpdate, which dispatches
 * Action.UpdateMyResource only while this type is in WAIT state and no remote fetch is retrieving.
 * An Event.UpdateMyResource for the same type runs update, which pushes local changes and then
 * pulls. Sync timestamps persist in the state's SharedPreferences under keys derived from the
 * resource type's enum name.
 */
package app.sync;

import app.callbacks.BillingSyncCallback;
import app.callbacks.PullAfterPushFunction;
import app.callbacks.SaveFetchedResourceFunction;

import android.content.SharedPreferences;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.service.MyResourceType;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state2.UpdateState;

import app.questionnaire.ViewUtils;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.state.Action;
import app.state.Event;
import app.state.AppState;
import reducer.UpdaterFunction;

import app.host.MainStore;

import app.dispatch.RecordUpdatedAtFunction;
import app.dispatch.FetchSinceRetrievalFunction;
import app.dispatch.UpdatedEntitiesSource;

/**
 * The three type parameters link the fetched item type, the container that lists those items and
 * the local record type; toEntity converts one item into a record.
 */
public interface MyResourceUpdater<ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity>
        extends LifecycleObserver {
    List<Entity> getAllEntities();

    io.reactivex.Observable<Resource> fetchResource(Date since);

    io.reactivex.Observable<APIResponse> postEntities(List<? extends Entity> entities);

    void setInterval(long interval);

    void setLastRetrievedAt(long time);

    void saveEntity(Entity entity);

    long getLastRetrievedAt();

    void setLastUpdatedAt(long time);

    void saveResourceItem(MyResourceItem item);

    io.reactivex.Observable<APIResponse> postEntitiesIfAny(List<? extends Entity> entities);

    List<Entity> getEntitiesUpdatedSince(Date since);

    io.reactivex.Observable<APIResponse> push(AppState state);

    void requestUpdate();

    io.reactivex.disposables.Disposable getDisposable();

    MyResourceType getResourceType();

    void setStore(MainStore store);

    Handler getHandler();

    Subscription getSubscription();

    void setSubscription(Subscription subscription);

    void update();

    void handleEvent(Event event, AppState state);

    long getLastUpdatedAt();

    void setTimer(Timer timer);

    void setDisposable(io.reactivex.disposables.Disposable disposable);

    Timer getTimer();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppStop();

    MainStore getStore();

    void stop();

    Entity toEntity(MyResourceItem item);

    io.reactivex.Observable<Pair<List<Entity>, List<Entity>>> pull(AppState state);

    long getInterval();

    /**
     * Static default bodies that take the updater as their first argument, so an implementing
     * class can forward its interface methods here.
     */
    final class DefaultImpls {
        /**
         * Yields 0 when the store, its state, the preferences or the key is missing. For a type
         * whose enum name is X, the key is "my_X_last_retrieved_at", the same text
         * setLastRetrievedAt writes.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> long getLastRetrievedAt(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            Store store = updater.getStore();
            long value = 0L;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    SharedPreferences preferences = state.sharedPreferences;
                    if (preferences != null) {
                        MyResourceType type = updater.getResourceType();
                        value = preferences.getLong("my_" + type.name() + "_last_retrieved_at", 0L);
                    }
                }
            }
            return value;
        }

        /**
         * Same null handling as getLastRetrievedAt, with the key ending in "_last_updated_at",
         * which setLastUpdatedAt writes.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> long getLastUpdatedAt(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            Store store = updater.getStore();
            long value = 0L;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    SharedPreferences preferences = state.sharedPreferences;
                    if (preferences != null) {
                        MyResourceType type = updater.getResourceType();
                        value = preferences.getLong("my_" + type.name() + "_last_updated_at", 0L);
                    }
                }
            }
            return value;
        }

        /**
         * RefreshRequested reaches every updater. UpdateMyResource is acted on only by the updater
         * whose resource type matches the event. Any other event is ignored.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void handleEvent(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                Event event, AppState state) {
            if (event instanceof Event.RefreshRequested) {
                updater.requestUpdate();
            } else if (event instanceof Event.UpdateMyResource && ((Event.UpdateMyResource) event).resourceType == updater.getResourceType()) {
                updater.update();
            }
        }

        /**
         * Returns at once without a store.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void update(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            Store store = updater.getStore();
            if (store == null) {
                return;
            }
            // Because the pull step is attached with flatMap, it begins only after push emits a
            // response. The second subscribe argument is the error consumer, so a failure in
            // either stage ends there.
            updater.push((AppState) store.state).flatMap(new PullAfterPushFunction(updater, store, 19))
                    .subscribe(new u.MyResourceUpdatedConsumer(store, updater, 19), new BillingSyncCallback(updater, store, 12), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }

        /**
         * Events flow in this order: the AllEntitiesOnSubscribe source, the
         * ViewUtils.subscribeIoObserveMain wrapper, FetchSinceRetrievalFunction, then
         * SaveFetchedResourceFunction.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> io.reactivex.Observable<Pair<List<Entity>, List<Entity>>> pull(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                AppState state) {
            u.AllEntitiesOnSubscribe onSubscribe = new u.AllEntitiesOnSubscribe(updater, 29);
            io.reactivex.Observable observable = ViewUtils.subscribeIoObserveMain(new io.reactivex.internal.operators.observable.ObservableCreate<>(onSubscribe)).flatMap(new FetchSinceRetrievalFunction(updater, 24)).flatMap(new SaveFetchedResourceFunction(updater, 19));
            return observable;
        }

        /**
         * The write is dropped without notice when the store, state or preferences is null.
         * apply() updates memory at once and writes to disk in the background.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void setLastRetrievedAt(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                long value) {
            Store store = updater.getStore();
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    SharedPreferences preferences = state.sharedPreferences;
                    if (preferences != null) {
                        MyResourceType type = updater.getResourceType();
                        preferences.edit()
                                .putLong(new StringBuilder("my_").append(type.name()).append("_last_retrieved_at")
                                .toString(), value).apply();
                    }
                }
            }
        }

        /**
         * Same null handling and key scheme as setLastRetrievedAt, for the "_last_updated_at" key.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void setLastUpdatedAt(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                long value) {
            Store store = updater.getStore();
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    SharedPreferences preferences = state.sharedPreferences;
                    if (preferences != null) {
                        MyResourceType type = updater.getResourceType();
                        preferences.edit()
                                .putLong(new StringBuilder("my_").append(type.name()).append("_last_updated_at").toString(),
                                value).apply();
                    }
                }
            }
        }

        /**
         * setStore and setInterval come before stop, and stop clears neither of them. stop then
         * drops any earlier timer, subscription, lifecycle observer and disposable, so calling
         * start again leaves one subscription and one observer.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void start(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                MainStore store, long interval) {
            updater.setStore(store);
            updater.setInterval(interval);
            updater.stop();
            // Adapts the updater's handleEvent to the two-argument Function2 that store.subscribe
            // takes. The receiver is the object passed to the constructor.
            final class HandleEventReference extends FunctionReferenceImpl implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    Event event = (Event) o;
                    AppState state = (AppState) o1;
                    ((MyResourceUpdater) receiver).handleEvent(event, state);
                    // Function2 must return a value, so Unit stands for no result.
                    return Unit.INSTANCE;
                }

                public HandleEventReference(Object o) {
                    super(2, o, MyResourceUpdater.class, "handleEvent",
                            "handleEvent(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V",
                            0);
                }
            }
            // The Subscription is kept so that stop can unsubscribe it later.
            updater.setSubscription(store.subscribe(new HandleEventReference(updater)));
            // Observe the process lifecycle for app start and stop
            ProcessLifecycleOwner.get().getLifecycle().addObserver(updater);
        }

        /**
         * Each handle is released, then set to null, so a second call finds nothing to release.
         * The store and interval stay set.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void stop(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            Timer timer = updater.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            // The timer is read again after cancel. purge then removes the cancelled tasks from
            // its queue.
            Timer currentTimer = updater.getTimer();
            if (currentTimer != null) {
                currentTimer.purge();
            }
            updater.setTimer(null);
            Subscription subscription = updater.getSubscription();
            if (subscription != null) {
                subscription.unsubscribe();
            }
            updater.setSubscription(null);
            // Stop observing the process lifecycle
            Lifecycle registry = ProcessLifecycleOwner.get().getLifecycle();
            registry.removeObserver(updater);
            io.reactivex.disposables.Disposable disposable = updater.getDisposable();
            if (disposable != null) {
                disposable.dispose();
            }
            updater.setDisposable(null);
        }

        /**
         * Stages run in this order: the UpdatedEntitiesSource source, the
         * ViewUtils.subscribeIoObserveMain wrapper, UpdaterFunction, then RecordUpdatedAtFunction.
         * update chains pull after the result.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> io.reactivex.Observable<APIResponse> push(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                AppState state) {
            UpdatedEntitiesSource onSubscribe = new UpdatedEntitiesSource(updater, 28);
            io.reactivex.Observable observable = ViewUtils.subscribeIoObserveMain(new io.reactivex.internal.operators.observable.ObservableCreate<>(onSubscribe)).flatMap(new UpdaterFunction(updater, 5)).flatMap(new RecordUpdatedAtFunction(updater, 28));
            return observable;
        }

        /**
         * Dispatches nothing when there is no store, when a remote fetch is in progress, or when
         * this type is not waiting.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void requestUpdate(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            Store store = updater.getStore();
            if (store == null) {
                return;
            }
            // containsValue scans every remote resource state. While any one of them is
            // RETRIEVING, no resource type can start an update.
            if (((AppState) store.state).remoteResourceStates.containsValue(FetchState.RETRIEVING)) {
                return;
            }
            // A type missing from the map gives null, which is not WAIT, so nothing is dispatched
            // for it.
            if (((AppState) store.state).myResourceStates.get(updater.getResourceType()) == UpdateState.WAIT) {
                store.dispatch(new Action.UpdateMyResource(updater.getResourceType()));
            }
        }

        /**
         * entities must not be null. An empty list returns one APIResponse("ok") with no network
         * call, so later flatMap stages still get exactly one value.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> io.reactivex.Observable<APIResponse> postEntitiesIfAny(MyResourceUpdater<ResourceItem, Resource, Entity> updater,
                List<? extends Entity> entities) {
            if (entities.isEmpty()) {
                APIResponse response = new APIResponse("ok");
                return new io.reactivex.internal.operators.observable.ObservableJust<>(response);
            }
            return updater.postEntities(entities);
        }

        /**
         * Replaces any existing timer. schedule(task, delay) fires once after getInterval()
         * milliseconds and does not repeat. A negative interval makes Timer throw
         * IllegalArgumentException.
         */
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void scheduleTimer(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            Timer timer = updater.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            Timer currentTimer = updater.getTimer();
            if (currentTimer != null) {
                currentTimer.purge();
            }
            // Each new Timer has its own background thread, which is why the old one is cancelled
            // first.
            updater.setTimer(new Timer());
            Timer newTimer = updater.getTimer();
            if (newTimer != null) {
                newTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // run executes on the timer thread, so the work is posted to the updater's
                        // Handler and runs on that handler's thread.
                        Handler handler = updater.getHandler();
                        MyResourceUpdater<ResourceItem, Resource, Entity> target = updater;
                        handler.post(new androidx.activity.e_2(target, 14));
                    }
                }, updater.getInterval());
            }
        }

        /**
         * Returning to the foreground goes through the same requestUpdate checks as a refresh
         * event.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void onAppStart(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
            updater.requestUpdate();
        }

        /**
         * Nothing happens on app stop; the timer and subscription stay until stop is called.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static <ResourceItem extends MyResourceItem, Resource extends MyResource<ResourceItem>, Entity extends MyResourceEntity> void onAppStop(MyResourceUpdater<ResourceItem, Resource, Entity> updater) {
        }
    }
}
