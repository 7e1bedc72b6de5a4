/*
 * Mirrors the remote media list into the app state through a process-wide singleton.
 * retrieveObservable asks the media API for the list through the API object held in the current
 * AppState. retrieveItem parses the whole response into Media models, saves them and dispatches
 * LoadMedia. The timer, the subscription and the store used by the sync logic in
 * RemoteResourceSync.DefaultImpls live in static fields. handleEvent only does the default event
 * handling, with no extra forced sync.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.MediaData;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.model.Media;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import java.util.Date;
import java.util.List;
import java.util.Timer;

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

public final class MediaUpdater implements RemoteResourceSync {

	/**
	 * Shared singleton; the private constructor means the static fields hold all of its state.
	 */
	public static final MediaUpdater INSTANCE = new MediaUpdater();

	/**
	 * Main-looper handler handed out through getHandler for the sync logic.
	 */
	public static final Handler handler = new Handler(Looper.getMainLooper());

	public static Subscription listener;
	public static Timer timer;
	public static Disposable updateCallback;
	public static final RemoteResourceType resourceType = RemoteResourceType.MEDIA;
	/**
	 * Null until setStore runs; retrieval fails with an error observable while it is null.
	 */
	public static MainStore stateHolder;

	private MediaUpdater() {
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
			// Without state there is nowhere to save, so nothing is written and no action is
			// dispatched.
			result = Observables.error("state isn't initialized");
		} else {
			Context context = appState.context;
			// The response is parsed as a whole, because this resource has no included block.
			List<Media> media = Media.Companion.fromResponse(resource);
			appState.stores.media.save(context, media);

			// Re-reads the static store after saving; a null here skips the dispatch but keeps the
			// saved media.
			Store currentStore = stateHolder;
			if (currentStore != null) {
				currentStore.dispatch(new Action.LoadMedia(media));
			}

			// Passes the original response downstream unchanged.
			result = new ObservableJust<>(resource);
		}
		return result;
	}

	@Override
	public Observable<APIResource<List<MediaData>, Nothing, APIResourceMeta>> retrieveObservable() {
		Store store = stateHolder;
		AppState appState;
		ApiServices apiService;
		// The assignment inside the condition reads the state only when the store exists, so both
		// nulls lead to the error path.
		if (store != null && (appState = (AppState) store.state) != null) {
			apiService = appState.api;
		} else {
			apiService = null;
		}
		if (apiService == null) {
			Exception e = new Exception("FespliApi isn't initialized");
			// Wraps the exception in a callable so the ObservableError emits it to each subscriber
			// instead of throwing here.
			java.util.concurrent.Callable justValue = Functions.justCallable(e);
			return new ObservableError<>(justValue);
		}
		return apiService.mediaApi.getMedia();
	}

	@Override
	public long getItemUpdatedAt(Object o) {
		APIResource resource = (APIResource) o;
		// Uses meta.lastModifiedAt in milliseconds and falls back to Clock.now() when meta or its
		// date is null.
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
	public Observable<APIResource<List<MediaData>, Nothing, APIResourceMeta>> createRetrieveObservable() {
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
	public void stop() {
		RemoteResourceSync.DefaultImpls.stopSync(this);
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
		// Only the default handling runs here; media has no event of its own that forces a sync.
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
		// Replaces the shared timer reference that getTimer returns to the sync logic.
		timer = timer2;
	}

	@Override
	public void setDisposable(Disposable disposable) {
		updateCallback = disposable;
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
}
