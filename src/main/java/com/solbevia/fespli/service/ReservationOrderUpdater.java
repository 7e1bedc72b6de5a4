/*
 * Keeps the user's reservation orders and reservation tasks in step with the server as a singleton
 * RemoteResourceSync. retrieveObservable fetches the user's reservation orders. retrieveItem
 * converts the response, saves the orders, dispatches them, then builds TaskItems from the tasks
 * in the response meta and dispatches those too. handleEvent first runs the default event handling
 * and then forces a sync after some events. Scheduling, staleness and lifecycle go to
 * RemoteResourceSync.DefaultImpls, which uses the static timer, cache, disposable, handler and
 * store through the accessors, so setStore must come before retrieval.
 */
package com.solbevia.fespli.service;

import util.Clock;
import util.Observables;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.ReservationOrderAttributes;
import com.solbevia.fespli.api.ReservationOrderRelationships;
import com.solbevia.fespli.api.TaskData;
import com.solbevia.fespli.model.ReservationOrder;

import app.help.HelpUtils;

import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.state.ReservationResult;

import app.host.MainStore;

import app.sync.RemoteResourceSync;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import app.state2.TaskItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class ReservationOrderUpdater implements RemoteResourceSync {
   public static final ReservationOrderUpdater INSTANCE = new ReservationOrderUpdater();
   /**
    * Returned by getResourceType.
    */
   public static final RemoteResourceType remoteType = RemoteResourceType.RESERVATION_ORDER;

   /**
    * These statics are reached by DefaultImpls only through the getters and setters below.
    */
   public static Timer timer;
   public static Subscription cache;
   public static Disposable subscription;
   /**
    * Built when the class loads and bound to the main looper.
    */
   public static final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Null until setStore; the retrieval methods return errors while it is unset.
    */
   public static MainStore stateHolder;

   private ReservationOrderUpdater() { }
 
   @Override
   public void handleEvent(Event event, AppState state) {
      // The default handling always runs before any forced sync below.
      RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
      // Expanded and Purchased events each force a sync regardless of staleness.
      if (event instanceof Event.Expanded) {
         RemoteResourceSync.DefaultImpls.sync(this, true);
      } else if (event instanceof Event.Purchased) {
         RemoteResourceSync.DefaultImpls.sync(this, true);
      } else if (event instanceof Event.ReservationLoaded) {
         ReservationResult result = ((Event.ReservationLoaded) event).reservation;
         // Only these three reservation results force a sync; any other ReservationLoaded result
         // gets only the default handling.
         if (result instanceof ReservationResult.Pending
            || result instanceof ReservationResult.ReservationOrdersCreated
            || result instanceof ReservationResult.ReservationOrderCanceled) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
         }
      }
   }

   @Override
   public Observable<APIResource<List<APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> retrieveObservable() {
      Store store = stateHolder;
      ApiServices services = null;
      if (store != null) {
         AppState state = (AppState) store.state;
         if (state != null) {
            services = state.api;
         }
      }
      if (services == null) {
         // An error result is returned when the store, its state or the API services are missing.
         return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
      }

      // Only services is checked; reservationOrderApi is used as it is.
      return services.reservationOrderApi.getMyReservationOrders();
   }

   @Override
   public Observable retrieveItem(Object o) {
      // Any argument that is not an APIResource fails this cast.
      APIResource resource = (APIResource) o;

      Store store = stateHolder;
      AppState appState = (store == null) ? null : (AppState) store.state;
      if (appState == null) {
         return Observables.error("state isn't initialized");
      }

      // The orders are saved with the app context before LoadReservationOrders is dispatched.
      List<ReservationOrder> list = ReservationOrder.Companion.fromResourceList(resource);
      appState.stores.reservationOrders.save(appState.context, list);

      Store store2 = stateHolder;
      if (store2 != null) {
         store2.dispatch(new Action.LoadReservationOrders(list));
      }

      APIResourceMeta meta = (APIResourceMeta) resource.meta;
      List taskList = null;
      if (meta != null) {
         // Tasks come from meta.tasks.data, which is itself a resource, and each TaskData is
         // wrapped in a TaskItem in the same order.
         APIResource taskData = meta.tasks;
         if (taskData != null) {
            Iterable tasks = (List) taskData.data;
            if (tasks != null) {
               // The capacity is the task count, because the data is a List; 10 is only the
               // fallback.
               ArrayList<TaskItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
               taskList = items;
               for (TaskData item : (Iterable<TaskData>) tasks) {
                  items.add(new TaskItem(item));
               }
            }
         }
      }

      // When the meta, the tasks or their data are missing, an empty list is used, so
      // LoadReservationTasks is still dispatched whenever a store is set.
      if (taskList == null) {
         taskList = EmptyList.INSTANCE;
      }

      // stateHolder is read again for each dispatch instead of reusing the first value.
      Store store3 = stateHolder;
      if (store3 != null) {
         store3.dispatch(new Action.LoadReservationTasks(taskList));
      }
      // The resource passes on unchanged for the rest of the sync chain.
      return new ObservableJust<>(resource);
   }

    /**
     * When registered as a lifecycle observer, app start and stop go to the matching DefaultImpls
     * hooks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START) @Override public void onAppStart() { RemoteResourceSync.DefaultImpls.onAppStart(this); }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) @Override public void onAppStop() { RemoteResourceSync.DefaultImpls.onAppStop(this); }
    @Override public RemoteResourceType getResourceType() { return remoteType; }
    @Override public Handler getHandler() { return handler; }
    @Override public MainStore getStore() { return stateHolder; }
    @Override public void setStore(MainStore store) { stateHolder = store; }
    @Override public Subscription getSubscription() { return cache; }
    @Override public void setSubscription(Subscription cache) { ReservationOrderUpdater.cache = cache; }
    @Override public void setDisposable(Disposable disposable) { subscription = disposable; }
    @Override public Timer getTimer() { return timer; }
    @Override public void setTimer(Timer timer) { ReservationOrderUpdater.timer = timer; }

   @Override
   public boolean isStale() {
      return RemoteResourceSync.DefaultImpls.isStale(this);
   }

   @Override
   public long getItemUpdatedAt(Object o) {
      APIResource resource = (APIResource) o;

      Long time = null;
      APIResourceMeta meta = (APIResourceMeta) resource.meta;
      if (meta != null) {
         Date date = meta.lastModifiedAt;
         time = (date != null) ? date.getTime() : null;
      }
      return time == null ? Clock.now() : time;
   }

   @Override
   public long getLastUpdatedAt() {
      return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
   }

   @Override
   public boolean isUpdatedSinceSync(Object o) {
      return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
   }

   @Override
   public long getLastModifiedAt() {
      return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
   }

   @Override
   public Observable<APIResource<List<APIResourceData<ReservationOrderAttributes, ReservationOrderRelationships>>, List<ReservationIncludedData>, APIResourceMeta>> createRetrieveObservable() {
      return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
   }

   @Override
   public void retrieve() {
      RemoteResourceSync.DefaultImpls.retrieve(this);
   }

   @Override
   public void sync(boolean force) {
      // Forwards the caller's force flag as given; handleEvent passes true directly for its own
      // triggers.
      RemoteResourceSync.DefaultImpls.sync(this, force);
   }

   @Override
   public void stop() {
      RemoteResourceSync.DefaultImpls.stopSync(this);
   }
}
