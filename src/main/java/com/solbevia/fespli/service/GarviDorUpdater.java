/*
 * Keeps merch orders in the app state in step with the remote API as one process-wide singleton.
 * retrieveObservable fetches the orders through the API object held in the current AppState.
 * retrieveItem turns each response into GarviDor models, saves them to the merch-order store and
 * dispatches LoadMerchOrders. getItemUpdatedAt reads the response's modification time. Timing,
 * staleness and lifecycle methods pass this object to RemoteResourceSync.DefaultImpls, which works
 * through the static store, timer, subscription and disposable fields. Until setStore supplies a
 * store with state, both retrieval methods return error observables.
 */
package com.solbevia.fespli.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.collections.EmptyList;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.GarviDorAttributes;
import com.solbevia.fespli.api.GarviDorRelationships;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;
import com.solbevia.fespli.model.PickupDate;

import io.reactivex.disposables.Disposable;

import app.help.HelpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableJust;

import app.host.MainStore;
import app.lifecycle.Subscription;

import io.reactivex.Observable;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import app.lifecycle.Store;

import app.sync.RemoteResourceSync;

import util.Clock;
import util.Observables;

public final class GarviDorUpdater implements RemoteResourceSync {

	/**
	 * The only instance, since the constructor is private; every caller shares the static fields
	 * below.
	 */
	public static final GarviDorUpdater INSTANCE = new GarviDorUpdater();

	/**
	 * Bound to the main looper, so any work posted through getHandler runs on the main thread.
	 */
	public static final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Static state shared by every caller through the getters and setters below; stateHolder stays
	 * null until setStore is called.
	 */
	public static Subscription listener;
	public static Timer timer;
	public static Disposable updateCallback;
	public static final RemoteResourceType resourceType = RemoteResourceType.MERCH_ORDER;
	public static MainStore stateHolder;

	private GarviDorUpdater() {
	}

	@Override
	public Observable<APIResource<List<APIResourceData<GarviDorAttributes, GarviDorRelationships>>, List<ReservationIncludedData>, APIResourceMeta>>
	retrieveObservable() {
		// Walks store, then state, then api; a null at any step leaves apiService null.
		Store store = stateHolder;
		ApiServices apiService = null;
		if (store != null) {
			AppState appState = (AppState) store.state;
			if (appState != null) {
				apiService = appState.api;
			}
		}
		if (apiService == null) {
			// Fails through the returned observable rather than throwing, so the subscriber
			// receives the error.
			return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
		}
		return apiService.garviDorApi.getMerchOrders();
	}

	/**
	 * Builds GarviDor objects from the data list and the shared included block, saves them, then
	 * dispatches LoadMerchOrders. A null store or state yields an error observable and writes
	 * nothing.
	 */
	@Override
	public Observable retrieveItem(Object o) {
		APIResource resource = (APIResource) o;
		Store store = stateHolder;
		AppState appState;
		if (store == null) {
			appState = null;
		} else {
			appState = (AppState) store.state;
		}
		Observable result;
		if (appState == null) {
			result = Observables.error("state isn't initialized");
		} else {
			// A response without an included block is treated as an empty one, so the item and
			// pickup-date parsers always receive a list.
			List included = (List) resource.included;
			if (included == null) {
				included = EmptyList.INSTANCE;
			}
			List<GarviDorItem> garviDorItems = GarviDorItem.Companion.fromIncluded(included);
			List<PickupDate> pickupDates = PickupDate.Companion.fromIncluded(included);
			Iterable data = (Iterable) resource.data;
			ArrayList<GarviDor> merchOrders = new ArrayList<>();
			// Each data entry becomes one order built with the same shared item and pickup-date
			// lists, so three entries give three orders.
			for (APIResourceData item : (Iterable<APIResourceData>) data) {
				merchOrders.add(new GarviDor(item, garviDorItems, pickupDates));
			}
			// Saving happens before the dispatch, so the stored copy is written even when the
			// store is gone by the next check.
			appState.stores.merchOrders.save(appState.context, merchOrders);

			Store currentStore = stateHolder;
			if (currentStore != null) {
				currentStore.dispatch(new Action.LoadMerchOrders(merchOrders));
			}

			// Emits the unchanged response to whoever subscribed.
			result = new ObservableJust<>(resource);
		}
		return result;
	}

	@Override
	public long getItemUpdatedAt(Object o) {
		APIResource resource = (APIResource) o;
		// The time comes from meta.lastModifiedAt in epoch milliseconds; when meta or its date is
		// missing, Clock.now() is used, so such a response looks modified at the moment it is
		// checked.
		APIResourceMeta meta = (APIResourceMeta) resource.meta;
		Long time = null;
		if (meta != null) {
			Date updatedAt = meta.lastModifiedAt;
			if (updatedAt != null) {
				time = updatedAt.getTime();
			}
		}
		return time == null ? Clock.now() : time.longValue();
	}

	@Override
	public boolean isUpdatedSinceSync(Object o) {
		return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
	}

	@Override
	public Observable<APIResource<List<APIResourceData<GarviDorAttributes, GarviDorRelationships>>, List<ReservationIncludedData>, APIResourceMeta>>
	createRetrieveObservable() {
		return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
	}

	@Override
	public RemoteResourceType getResourceType() {
		return resourceType;
	}

	@Override
	public void setStore(MainStore store) {
		// Must run before retrieval, because both retrieval methods read the api and state from
		// this store.
		stateHolder = store;
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	public void retrieve() {
		RemoteResourceSync.DefaultImpls.retrieve(this);
	}

	@Override
	public Subscription getSubscription() {
		return listener;
	}

	@Override
	public void setSubscription(Subscription subscription) {
		listener = subscription;
	}

	@Override
	public void handleEvent(Event event, AppState appState) {
		// Default event handling runs first, and the three event types then also get a sync(true)
		// call.
		RemoteResourceSync.DefaultImpls.onEvent(this, event, appState);
		// These events trigger a fresh fetch of the orders
		if ((event instanceof Event.Selected) || (event instanceof Event.SignedIn) || (event instanceof Event.Idle)) {
			RemoteResourceSync.DefaultImpls.sync(this, true);
		}
	}

	@Override
	public long getLastUpdatedAt() {
		return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
	}

	@Override
	public void sync(boolean z) {
		RemoteResourceSync.DefaultImpls.sync(this, z);
	}

	@Override
	public long getLastModifiedAt() {
		return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
	}

	@Override
	public Timer getTimer() {
		return timer;
	}

	@Override
	public void setTimer(Timer timer2) {
		timer = timer2;
	}

	@Override
	public void setDisposable(Disposable disposable) {
		updateCallback = disposable;
	}

	@Override
	@OnLifecycleEvent(value = Lifecycle.Event.ON_START)
	public void onAppStart() {
		// Runs on ON_START only while this object is registered as a lifecycle observer.
		RemoteResourceSync.DefaultImpls.onAppStart(this);
	}

	@Override
	@OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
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

	@Override
	public void stop() {
		RemoteResourceSync.DefaultImpls.stopSync(this);
	}
}
