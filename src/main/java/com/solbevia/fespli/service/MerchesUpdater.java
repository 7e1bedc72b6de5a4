/*
 * Syncs the merch catalogue from the remote API into the app state as one process-wide singleton.
 * retrieveObservable fetches the merch list through the API object held in the current AppState.
 * retrieveItem parses the response three ways, into items, banners and categories. It wraps them
 * in one MerchState that it saves and dispatches as a unit. getItemUpdatedAt reads the time from
 * MerchMeta rather than the generic meta type. Scheduling, staleness and lifecycle calls go to
 * RemoteResourceSync.DefaultImpls, which uses the static timer, subscription, disposable and store
 * fields.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.MerchData;
import com.solbevia.fespli.api.MerchMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.MerchItem;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.state2.MerchState;

import app.api.ApiServices;

import io.reactivex.internal.operators.observable.ObservableError;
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

public final class MerchesUpdater implements RemoteResourceSync {

	/**
	 * Single shared instance; all of its state is static.
	 */
	public static final MerchesUpdater INSTANCE = new MerchesUpdater();

	public static final Handler handler = new Handler(Looper.getMainLooper());

	public static Subscription listener;
	public static Timer timer;
	public static Disposable updateCallback;
	public static final RemoteResourceType resourceType = RemoteResourceType.MERCH;
	/**
	 * Set by setStore; both retrieval methods read the api and the state through it.
	 */
	public static MainStore stateHolder;


	private MerchesUpdater() {
	}

	@Override
	public Observable<APIResource<List<MerchData>, Nothing, MerchMeta>> retrieveObservable() {
		Store store = stateHolder;
		AppState appState;
		ApiServices apiService;
		// The state is read only when the store is non-null; either null yields apiService null.
		if (store != null && (appState = (AppState) store.state) != null) {
			apiService = appState.api;
		} else {
			apiService = null;
		}
		if (apiService == null) {
			Exception e = new Exception("FespliApi isn't initialized");
			// The callable hands the exception to ObservableError, so the failure reaches
			// subscribers rather than being thrown.
			java.util.concurrent.Callable justValue = Functions.justCallable(e);
			return new ObservableError<>(justValue);
		}
		return apiService.merchApi.getMerches();
	}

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
			// No state means no save and no dispatch, only an error for the subscriber.
			result = Observables.error("state isn't initialized");
		} else {
			Context context = appState.context;
			// All three parsers read the same response, so items, banners and categories come from
			// one consistent snapshot.
			List<MerchItem> merchItems = MerchItem.Companion.toMerchItems(resource);
			List<Banner> banners = Banner.Companion.fromMerchData(resource);
			List<MerchCategory> categories = MerchCategory.Companion.fromResponse(resource);

			// Bundling them means the store and the dispatched action always replace all three
			// lists together.
			MerchState merchState = new MerchState(merchItems, banners, categories);

			appState.stores.merches.save(context, merchState);
			// Fetched again after saving; if the store became null, the save stands but no action
			// is sent.
			Store currentStore = stateHolder;
			if (currentStore != null) {
				currentStore.dispatch(new Action.LoadMerches(merchState));
			}

			result = new ObservableJust<>(resource);
		}
		return result;
	}

	@Override
	public long getItemUpdatedAt(Object o) {
		APIResource resource = (APIResource) o;
		// Cast to MerchMeta because this response carries merch-specific meta; with no meta or no
		// date, the result falls back to Clock.now().
		MerchMeta merchMeta = (MerchMeta) resource.meta;
		Long time = null;
		if (merchMeta != null) {
			Date updatedAt = merchMeta.lastModifiedAt;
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
	public Observable<APIResource<List<MerchData>, Nothing, MerchMeta>> createRetrieveObservable() {
		return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
	}

	@Override
	public RemoteResourceType getResourceType() {
		return resourceType;
	}

	@Override
	public void setStore(MainStore store) {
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
		// Only the default event handling applies to merch.
		RemoteResourceSync.DefaultImpls.onEvent(this, event, appState);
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
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onAppStart() {
		// Invoked on ON_START only once this object has been added as a lifecycle observer.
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

	@Override
	public void stop() {
		RemoteResourceSync.DefaultImpls.stopSync(this);
	}
}
