/*
 * Singleton that fills in the RemoteResourceSync hooks for photos. When the local photo store
 * holds no album ids, a fetch asks for the user's photos directly; otherwise it first registers
 * those ids as a personal album. retrieveItem splits the response into photos, albums and banners,
 * saves all three together and dispatches them in a single LoadPhotos action. Store, subscription,
 * timer and disposable are static fields assigned by the setters, and both the fetch and save
 * paths need setStore to have provided an AppState. AlbumsChanged, SignedIn and SignedOut events
 * force a sync on top of the shared handling.
 */
package com.solbevia.fespli.service;

import app.host.MainStore;
import util.Clock;
import common.Errors;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.api.ApiServices;
import app.store.AppServices;
import app.store.PhotoStore;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.sync.RemoteResourceSync;
import app.sync.ResultCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.AlbumAttributes;
import com.solbevia.fespli.api.AlbumData;
import com.solbevia.fespli.api.BannerData;
import com.solbevia.fespli.api.MyAlbumParams;
import com.solbevia.fespli.api.PhotoData;
import com.solbevia.fespli.api.PhotoMeta;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.AlbumType;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Photo;

import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * 写真をapiから取得し更新するクラス
 */
public final class PhotoUpdater implements RemoteResourceSync {
    /**
     * These are static and shared by the single INSTANCE; DefaultImpls reads them back through the
     * getters.
     */
    public static Subscription callback;
    public static Disposable scheduler;
    public static MainStore state;
    public static Timer timer;
    public static final PhotoUpdater INSTANCE;

    static {
        INSTANCE = new PhotoUpdater();
    }

    /**
     * The handler is bound to the main looper, so anything posted through getHandler runs on the
     * UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.PHOTO;

    private PhotoUpdater() {
    }

    /**
     * A missing store or AppState leaves apiServices null and so returns the error. Past that
     * check, a missing stores object or photo store leaves albumIds null, which is then treated as
     * an empty list.
     */
    @Override
    public Observable<APIResource<List<PhotoData>, List<AlbumData>, PhotoMeta>> retrieveObservable() {
        AppState appState;
        ApiServices apiServices;
        Store store = state;
        List albumIds = null;
        if (store != null && (appState = (AppState) store.state) != null) {
            apiServices = appState.api;
        } else {
            apiServices = null;
        }
        if (apiServices == null) {
            return Errors.observableError("FespliApi isn't initialized");
        }
        if (store != null) {
            AppState currentState = (AppState) store.state;
            if (currentState != null) {
                AppServices stores = currentState.stores;
                if (stores != null) {
                    PhotoStore photoStore = stores.photos;
                    if (photoStore != null) {
                        albumIds = photoStore.getAlbumIds();
                    }
                }
            }
        }
        if (albumIds == null) {
            albumIds = EmptyList.INSTANCE;
        }
        // Ids [4, 9] go through createMyAlbum(MyAlbumParams([4, 9])) and then ResultCallback,
        // while an empty list calls getMyPhotos without the album step.
        if (albumIds.isEmpty()) {
            return apiServices.photoApi.getMyPhotos();
        }
        // マイアルバムを作成してから写真を取得する
        return apiServices.photoApi.createMyAlbum(new MyAlbumParams(albumIds)).flatMap(new ResultCallback(apiServices, 1));
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    @Override
    public void setStore(MainStore state2) {
        state = state2;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Subscription getSubscription() {
        return callback;
    }

    @Override
    public void setSubscription(Subscription subscription) {
        callback = subscription;
    }

    @Override
    public void sync(boolean z) {
        RemoteResourceSync.DefaultImpls.sync(this, z);
    }

    @Override
    public boolean isStale() {
        return RemoteResourceSync.DefaultImpls.isStale(this);
    }

    @Override
    public void setTimer(Timer timer2) {
        timer = timer2;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        scheduler = disposable;
    }

    @Override
    public Timer getTimer() {
        return timer;
    }

    @Override
    public MainStore getStore() {
        return state;
    }

    @Override
    public boolean isUpdatedSinceSync(Object o) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, (APIResource) o);
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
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

    /**
     * Albums and banners come from the meta block of the photo response. When the meta, its nested
     * resource or its data list is absent, each falls back to an empty list, so save and
     * LoadPhotos always receive three non-null lists.
     */
    @Override
    public Observable retrieveItem(Object o) {
        Observable observable;
        AppState appState;
        APIResource resource = (APIResource) o;
        Store store = state;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        if (appState == null) {
            observable = Errors.observableError("state isn't initialized");
        } else {
            Context context = appState.context;
            List<Photo> photos = Photo.Companion.toPhotos(resource);
            PhotoMeta meta = (PhotoMeta) resource.meta;
            APIResource albumResource;
            Iterable albumDataList;
            List albums;
            if (meta != null && (albumResource = meta.albums) != null && (albumDataList = (List) albumResource.data) != null) {
                ArrayList albumList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albumDataList, 10));
                for (AlbumData data : (Iterable<AlbumData>) albumDataList) {
                    // Album ids arrive as strings and are parsed here. A non-numeric id makes
                    // parseInt throw NumberFormatException out of this method instead of yielding
                    // an error Observable.
                    int id = Integer.parseInt(data.id);
                    AlbumAttributes attributes = data.attributes;
                    AlbumType type = attributes.albumType;
                    int number = attributes.priority;
                    String title = attributes.title;
                    String description = attributes.description;
                    String imageUrl = attributes.imageUrl;
                    String thumbnailUrl = attributes.thumbnailUrl;
                    // The attribute priority fills the Album number slot, next to refNumber,
                    // title, subtitle and description.
                    albumList.add(new Album(id, type, number, attributes.refNumber, title, attributes.subtitle, description));
                }
                albums = albumList;
            } else {
                albums = null;
            }
            if (albums == null) {
                albums = EmptyList.INSTANCE;
            }
            // meta is read a second time for the banners, and each BannerData is handed to a
            // Banner constructor.
            PhotoMeta bannerMeta = (PhotoMeta) resource.meta;
            APIResource bannerResource;
            Iterable bannerDataList;
            List banners;
            if (bannerMeta != null && (bannerResource = bannerMeta.banners) != null && (bannerDataList = (List) bannerResource.data) != null) {
                ArrayList bannerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bannerDataList, 10));
                for (BannerData data : (Iterable<BannerData>) bannerDataList) {
                    bannerList.add(new Banner(data));
                }
                banners = bannerList;
            } else {
                banners = null;
            }
            if (banners == null) {
                banners = EmptyList.INSTANCE;
            }
            // Photos, albums and banners are saved in one call and dispatched in one action, so
            // local storage and the store receive the same three lists.
            appState.stores.photos.save(context, photos, albums, banners);
            // state is re-read here; if it is null now, the data is saved but no LoadPhotos action
            // is dispatched.
            Store store2 = state;
            if (store2 != null) {
                store2.dispatch(new Action.LoadPhotos(photos, albums, banners));
            }
            observable = new ObservableJust<>(resource);
        }
        return observable;
    }

    @Override
    public Observable<APIResource<List<PhotoData>, List<AlbumData>, PhotoMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }

    @Override
    public void handleEvent(Event event, AppState state2) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state2);
        // AlbumsChanged, SignedIn and SignedOut each flag a refetch, since the album ids and the user
        // the photos belong to can change with them.
        if (event instanceof Event.AlbumsChanged ? true : event instanceof Event.SignedIn ? true : event instanceof Event.SignedOut) {
            RemoteResourceSync.DefaultImpls.sync(this, true);
        }
    }

    /**
     * Uses the same rule as the other updaters but reads PhotoMeta: its lastModifiedAt in epoch
     * milliseconds, or Clock.now() when meta or its date is absent. A resource without meta
     * fetched at time 5,000 gives 5000.
     */
    @Override
    public long getItemUpdatedAt(Object o) {
        Long time;
        APIResource resource = (APIResource) o;
        PhotoMeta photoMeta = (PhotoMeta) resource.meta;
        Date date = photoMeta == null ? null : photoMeta.lastModifiedAt;
        if (date != null) {
            time = Long.valueOf(date.getTime());
        } else {
            time = null;
        }
        // メタ情報に日時がなければ現在時刻を使う
        return time == null ? Clock.now() : time.longValue();
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }
}
