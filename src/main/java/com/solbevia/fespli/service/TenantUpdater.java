/*
 * Keeps the tenant configuration in step with the server as a singleton RemoteResourceSync driven
 * by RemoteResourceSync.DefaultImpls. retrieveObservable fetches the single tenant record.
 * retrieveItem maps its attributes into a Tenant, writes it as tenant.json and dispatches
 * LoadTenant. When the sectioning settings differ from the tenant held before, it also starts a
 * timetable rebuild through TimetableUpdater. Sync state sits in static fields, so setStore must
 * run before a fetch or parse can succeed.
 */
package com.solbevia.fespli.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.api.ApiServices;
import app.api.ApiSerializers;

import app.state.Action;
import app.state.AppState;
import app.state.Event;

import io.reactivex.internal.functions.Functions;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.TenantAttributes;
import com.solbevia.fespli.api.TenantData;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.LineupSectionedBy;
import com.solbevia.fespli.model.Tenant;

import io.reactivex.disposables.Disposable;

import app.questionnaire.ViewUtils;

import app.handlers.CallbackHandler;

import app.help.HelpUtils;

import app.host.MainStore;

import java.util.Date;
import java.util.List;
import java.util.Timer;

import kotlinx.serialization.json.Json;

import io.reactivex.internal.operators.observable.ObservableJust;

import io.reactivex.Observable;

import app.lifecycle.Subscription;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import app.store.TenantStore;

import app.sync.RemoteResourceSync;

import util.Clock;
import util.ObservableErrors;

public final class TenantUpdater implements RemoteResourceSync<APIResource<TenantData, Nothing, APIResourceMeta>> {
    /**
     * These static fields start null and are shared by every user of INSTANCE. The default sync
     * code reaches them through the accessors below.
     */
    public static Disposable listener;
    /**
     * Holds the state that provides the API client, context, stores and previous tenant; each
     * method checks it for null first.
     */
    public static MainStore stateHolder;
    public static Subscription subscription;
    public static Timer timer;
    public static final TenantUpdater INSTANCE = new TenantUpdater();
    /**
     * Bound to the main looper when the class loads and returned by getHandler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final RemoteResourceType resourceType = RemoteResourceType.TENANT;

    /**
     * Builds the request for the single tenant record, or an error observable if store, state or
     * API client is missing.
     */
    @Override
    public Observable<APIResource<TenantData, Nothing, APIResourceMeta>> retrieveObservable() {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        ApiServices fespliApi = state == null ? null : state.api;
        if (fespliApi == null) {
            return HelpUtils.errorResult("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return fespliApi.tenantApi.getTenant();
    }

    /**
     * Maps the response to a Tenant, saves it, dispatches it and returns the unchanged response
     * for the rest of the sync chain. It may also start a timetable rebuild that runs on its own.
     */
    @Override
    public Observable retrieveItem(APIResource<TenantData, Nothing, APIResourceMeta> resource) {
        MainStore store = stateHolder;
        AppState state = store == null ? null : store.state;
        // No state means no context or tenant store, so the step ends as an error observable.
        if (state == null) {
            return ObservableErrors.error("state isn't initialized");
        }
        Context context = state.context;
        // Here data is one TenantData rather than a list, so its attributes are read directly.
        TenantAttributes attributes = resource.data.attributes;
        // Arguments are positional, so the three empty strings, the literal true and each
        // attribute must stay in the order the Tenant constructor declares.
        Tenant tenant = new Tenant(attributes.name, attributes.label, attributes.prefix, attributes.baseUrl, "", "", "",
                attributes.artistImageAspectRatio, attributes.lineupSectionedBy, attributes.lineupSectionedBy, attributes.timetableNumberOfDefaultVisibleStages,
                attributes.timetableNumberOfMaxVisibleStages, attributes.timetableNumberOfMinVisibleStages, attributes.garviDorEnabled, attributes.partyCanEdit,
                true, attributes.ticketCardinality);
        // Read before LoadTenant is dispatched, so it keeps the tenant from before this response
        // for the sectioning comparison below.
        Tenant previousTenant = state.tenant;
        TenantStore tenantStore = state.stores.tenant;
        Json format = ApiSerializers.createJson(null, 1);
        // The tenant is serialized with a runtime-resolved serializer for Tenant and written to
        // tenant.json before the dispatch.
        ViewUtils.writeTextToFile(context, tenantStore.filePath("tenant.json"), format.encodeToString(SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(Tenant.class)), tenant));
        // stateHolder is re-read, so the action goes to the store set now and is skipped if none
        // is set.
        MainStore currentStore = stateHolder;
        if (currentStore != null) {
            currentStore.dispatch(new Action.LoadTenant(tenant));
        }
        // Refresh the timetable when its sectioning settings changed
        if (previousTenant.timetableSectionedBy != tenant.timetableSectionedBy || previousTenant.lineupSectionedBy != tenant.lineupSectionedBy) {
            // This reads the tenant that was just dispatched.
            LineupSectionedBy sectionedBy = tenant.lineupSectionedBy;
            // Stored banners are loaded from disk and handed to the CallbackHandler that receives
            // the rebuilt timetable.
            List<Banner> banners = state.stores.banners.load(context);
            // The timetable reload is scheduled and subscribed to without being kept, so it cannot
            // be cancelled from here. Its errors are ignored.
            ViewUtils.observableIoObserveMain(TimetableUpdater.INSTANCE.buildSectionedTimetable(state, sectionedBy, context))
                    .subscribe(new CallbackHandler(context, banners, 12), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        // Returned whether or not a timetable rebuild was started; that rebuild does not hold up
        // this emission.
        return new ObservableJust<>(resource);
    }

    /**
     * Converts meta.lastModifiedAt to epoch milliseconds, or uses Clock.now() when meta or the
     * date is missing, so an undated tenant looks freshly modified.
     */
    @Override
    public long getItemUpdatedAt(APIResource<TenantData, Nothing, APIResourceMeta> resource) {
        APIResourceMeta aPIResourceMeta = resource.meta;
        Date timestamp = aPIResourceMeta == null ? null : aPIResourceMeta.lastModifiedAt;
        return timestamp != null ? timestamp.getTime() : Clock.now();
    }

    @Override
    public boolean isUpdatedSinceSync(APIResource<TenantData, Nothing, APIResourceMeta> resource) {
        return RemoteResourceSync.DefaultImpls.isUpdatedSinceSync(this, resource);
    }

    /**
     * The private constructor leaves INSTANCE as the only object using the static fields.
     */
    private TenantUpdater() {
    }

    @Override
    public long getLastUpdatedAt() {
        return RemoteResourceSync.DefaultImpls.getLastUpdatedAt(this);
    }

    @Override
    public Observable<APIResource<TenantData, Nothing, APIResourceMeta>> createRetrieveObservable() {
        return RemoteResourceSync.DefaultImpls.createRetrieveObservable(this);
    }

    @Override
    public RemoteResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Later fetches, saves, dispatches and timetable rebuilds all use the store passed here.
     */
    @Override
    public void setStore(MainStore appStore) {
        stateHolder = appStore;
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public void setSubscription(Subscription subscription2) {
        subscription = subscription2;
    }

    @Override
    public void retrieve() {
        RemoteResourceSync.DefaultImpls.retrieve(this);
    }

    /**
     * Only the default handling runs; no event forces a tenant sync here.
     */
    @Override
    public void handleEvent(Event event, AppState state) {
        RemoteResourceSync.DefaultImpls.onEvent(this, event, state);
    }

    @Override
    public long getLastModifiedAt() {
        return RemoteResourceSync.DefaultImpls.getLastModifiedAt(this);
    }

    @Override
    public void sync(boolean z) {
        RemoteResourceSync.DefaultImpls.sync(this, z);
    }

    @Override
    public void setTimer(Timer timer2) {
        timer = timer2;
    }

    @Override
    public void setDisposable(Disposable disposable) {
        listener = disposable;
    }

    @Override
    public Timer getTimer() {
        return timer;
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

    /**
     * The interface's stop maps onto the default stopSync.
     */
    @Override
    public void stop() {
        RemoteResourceSync.DefaultImpls.stopSync(this);
    }
}
