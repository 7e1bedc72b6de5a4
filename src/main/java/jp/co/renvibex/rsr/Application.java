/*
 * Boots the app process. After the base class starts, it sets shared registry flags, turns
 * Crashlytics data collection on and persists that choice, picks the default stage colors, loads
 * two bundled tenant definitions and builds one MainStore state tree from them. The store is then
 * handed to the reservation router, the admission model, the auth service and SessionHolder.
 * Process-wide preference, cache and client singletons are created from the application context,
 * and notification channels are registered where the platform supports them. Activating the first
 * tenant, with a callback that holds the store, is the final step, so it sees every field and
 * singleton assigned before it.
 */
package jp.co.renvibex.rsr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import admission.AdmissionModel;

import app.api.ApiSerializers;
import app.api.ApiServices;
import app.cache.CacheManager;
import ui.StartUpdatersCallback;
import app.host.MainStore;
import app.host.FactoryRegistry;
import app.state2.MainFragmentTab;
import app.state2.Timetable;
import app.sync.FetchState;
import app.state2.InformationState;
import app.state2.LineupFilter;
import app.state2.LineupState;
import app.state2.LineupMaster;
import app.state.ReservationState;
import app.state.TicketOrderState;
import app.state2.MapState;
import app.state2.MerchState;
import app.state2.PhotoState;
import java.util.HashSet;
import app.reservation2.ReservationActionRouter;
import app.reservation.ReservationFactory;
import app.state.AppState;
import app.state2.HelpState;
import app.state.ActivityStoreHelper;
import app.state.FespliStore;
import app.state2.UpdateState;
import app.storage.AppPreferences;
import app.sync.SessionHolder;

import app.bridge.AuthService;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.AdmissionTarget;
import com.solbevia.fespli.model.Color;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawable;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.reservation.ReservationMyPageType;
import com.solbevia.fespli.reservation.TicketCardinality;
import com.solbevia.fespli.reservation.DrareLioAuthType;
import com.solbevia.fespli.service.FespliFirebaseMessagingService;
import com.solbevia.fespli.service.MyResourceType;
import com.solbevia.fespli.service.RemoteResourceType;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import theme.colors.StageColors;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.text.Charsets;

import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.EmptySet;

/**
 * featureEnabled, pendingConfig, store, environment and the other fields that onCreate assigns are
 * not declared here, so they come from FespliApplication.
 */
public final class Application extends FespliApplication {
    /**
     * Reads the raw resource as text in the charset from Charsets.UTF_8 and parses it as a
     * Tenant; the reader is closed on both paths.
     */
    public final Tenant loadTenant(int res) {
        // openRawResource throws Resources.NotFoundException for an unknown id, before any reader
        // is opened.
        InputStream openRawResource = getResources().openRawResource(res);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(res)");
        Charset charset = Charsets.UTF_8;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, charset), 8192);
        String text;
        try {
            text = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            // closeFinally closes the reader and attaches any failure in closing to e as
            // suppressed, so the read error is the one that propagates.
            CloseableKt.closeFinally(bufferedReader, e);
            throw e;
        }
        CloseableKt.closeFinally(bufferedReader, null);
        // Errors from decoding the JSON text reach the caller; onCreate does not catch them.
        return ApiSerializers.createJson(null, 1).decodeFromString(Tenant.Companion.serializer(), text);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FactoryRegistry registry = FactoryRegistry.INSTANCE;
        // These registry switches are process-wide statics, set before any object built below is
        // created.
        FactoryRegistry.enabled = true;
        FactoryRegistry.sandbox = false;
        featureEnabled = false;
        pendingConfig = null;
        // The default FirebaseApp must already be initialized. Its component container supplies
        // the Crashlytics instance, and if that component is missing, requireNonNull ends startup.
        FirebaseApp instance = FirebaseApp.b();
        instance.a();
        FirebaseCrashlytics crashlytics = instance.d.e(FirebaseCrashlytics.class);
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        CrashlyticsCore core = crashlytics.a;
        // bool is the constant TRUE, so every bool != null test below passes and no else branch
        // runs. The flag g becomes TRUE without calling dataCollectionSettings.a(firebaseApp.a).
        Boolean bool = Boolean.TRUE;
        DataCollectionArbiter dataCollectionSettings = core.b;
        // Holding the arbiter's monitor keeps the flag, the preference write and the task update
        // together for any other thread that locks the same object.
        synchronized (dataCollectionSettings) {
            if (bool != null) {
                dataCollectionSettings.f = false;
            }
            Boolean enabled;
            if (bool != null) {
                enabled = bool;
            } else {
                FirebaseApp firebaseApp = dataCollectionSettings.b;
                firebaseApp.a();
                enabled = dataCollectionSettings.a(firebaseApp.a);
            }
            dataCollectionSettings.g = enabled;
            SharedPreferences.Editor edit = dataCollectionSettings.a.edit();
            if (bool != null) {
                edit.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                edit.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes synchronously, so the stored preference is saved before onCreate goes
            // on.
            edit.commit();
            // When b() returns true, the pending task d is completed once, guarded by e. When b()
            // returns false after completion, d is replaced with a fresh TaskCompletionSource and
            // e is cleared, so later waiters on d block again.
            synchronized (dataCollectionSettings.c) {
                if (dataCollectionSettings.b()) {
                    if (!dataCollectionSettings.e) {
                        dataCollectionSettings.d.trySetResult(null);
                        dataCollectionSettings.e = true;
                    }
                } else if (dataCollectionSettings.e) {
                    dataCollectionSettings.d = new TaskCompletionSource<>();
                    dataCollectionSettings.e = false;
                }
            }
        }
        FactoryRegistry.appTag = "rsr";
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Looks up the stage color set named orange. If none is found, StageColors.DEFAULT keeps
        // its previous value.
        StageColors findStageColors = ViewUtils.getStageColors(applicationContext, "orange");
        if (findStageColors != null) {
            Objects.requireNonNull(StageColors.Companion);
            StageColors.DEFAULT = findStageColors;
        }
        // The comparison of two different string literals is always false, so both tenants load
        // from the production raw resources. Either load throws if its resource is absent or its
        // JSON does not decode.
        Tenant tenant = loadTenant(Intrinsics.areEqual("production", "development") ? R.raw.rsr_development : R.raw.rsr_production);
        Intrinsics.checkNotNull(tenant);
        Tenant tenant2 = loadTenant(Intrinsics.areEqual("production", "development") ? R.raw.rsr2023_development : R.raw.rsr2023_production);
        Intrinsics.checkNotNull(tenant2);
        MainFragmentTab menu = MainFragmentTab.HomeTab.INSTANCE;
        // Only tenant2 goes into the tenants list. tenant is passed to AppState separately and is
        // the one activated at the end.
        List tenants = CollectionsKt.listOf(tenant2);
        Intrinsics.checkNotNullParameter(menu, "menu");
        Objects.requireNonNull(LocalizableStrings.Companion);
        List empty;
        // One immutable EmptyList instance fills every list slot of AppState below, so those slots
        // start empty and cannot be added to in place.
        LocalizableStrings strings = new LocalizableStrings("", empty = EmptyList.INSTANCE);
        Objects.requireNonNull(Colors.Companion);
        Colors colors = new Colors(new HashMap<String, Color>());
        Objects.requireNonNull(Drawables.Companion);
        Drawables drawables = new Drawables(new HashMap<String, Drawable>());
        // Each tenant has its own storage. The saved user is read from each one and passed to
        // AppState in the order tenant, then tenant2.
        User user = tenant.storage(this).user.get();
        User user2 = tenant2.storage(this).user.get();
        ActivityStoreHelper.Companion resourceCompanion = ActivityStoreHelper.Companion;
        // ApiServices is created only for the first tenant, and that one instance is shared by the
        // activity helper, AppState, ReservationState and TicketOrderState.
        ApiServices apiServices = tenant.apiServices(this);
        Objects.requireNonNull(resourceCompanion);
        ActivityStoreHelper resourceState = new ActivityStoreHelper(apiServices, new HashMap<>(), new HashMap<>(), new HashMap<>());
        Timetable timetable = new Timetable(new ArrayList<>());
        Home home = Home.Companion.empty();
        LineupState lineupState = new LineupState(this, new LineupMaster(), new ArrayList<>(), new ArrayList<>(), new LineupFilter());
        InformationState informationState = new InformationState(empty, empty);
        // MapState gets the first tenant's preferences; AppState gets that same tenant's
        // preferences and storage from fresh calls below.
        MapState mapState = new MapState(tenant.getPreferences(this), null, null, new ArrayList<>(), false, new HashMap<>(), null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        PhotoState photoState = new PhotoState(new HashSet<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        MerchState merchState = new MerchState(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        HelpState helpState = new HelpState(new ArrayList<>(), new ArrayList<>());
        FetchState waiting;
        UpdateState waitState;
        MainStore appStore;
        // The first hash map starts every listed remote resource type at FetchState.WAITING, and
        // the second starts both personal resource types at UpdateState.WAIT. That same
        // UpdateState.WAIT value also fills two later slots. The AppState arguments are
        // positional, so any new field must be inserted at its matching position.
        appStore = new MainStore(new AppState(this, tenant, tenant2, tenants, null, apiServices, tenant.getPreferences(this), tenant.storage(this), menu, strings, colors, drawables, user,
                user2, resourceState, empty, merchState, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, home, informationState, helpState, lineupState, timetable, empty, mapState,
                new ReservationState(apiServices, new HashMap<>(), 1, null), new TicketOrderState(apiServices, empty, 1), empty, empty, empty, empty, empty,
                MapsKt.hashMapOf(new Pair<>(RemoteResourceType.TENANT, waiting = FetchState.WAITING), new Pair<>(RemoteResourceType.STRING, waiting),
                new Pair<>(RemoteResourceType.COLOR, waiting), new Pair<>(RemoteResourceType.DRAWABLE, waiting),
                new Pair<>(RemoteResourceType.APP, waiting), new Pair<>(RemoteResourceType.TIMETABLE, waiting),
                new Pair<>(RemoteResourceType.MAP, waiting), new Pair<>(RemoteResourceType.HOME, waiting),
                new Pair<>(RemoteResourceType.MERCH, waiting), new Pair<>(RemoteResourceType.SHOP, waiting),
                new Pair<>(RemoteResourceType.MEDIA, waiting), new Pair<>(RemoteResourceType.INFORMATION, waiting),
                new Pair<>(RemoteResourceType.HELP, waiting), new Pair<>(RemoteResourceType.NOTIFICATION, waiting),
                new Pair<>(RemoteResourceType.NOTICE, waiting), new Pair<>(RemoteResourceType.CONGESTION, waiting),
                new Pair<>(RemoteResourceType.QUESTIONNAIRE, waiting), new Pair<>(RemoteResourceType.CART, waiting),
                new Pair<>(RemoteResourceType.MERCH_ORDER, waiting), new Pair<>(RemoteResourceType.SHOP_CART, waiting),
                new Pair<>(RemoteResourceType.SHOP_ORDER, waiting), new Pair<>(RemoteResourceType.RESERVATION_ORDER, waiting),
                new Pair<>(RemoteResourceType.TICKET, waiting), new Pair<>(RemoteResourceType.TICKET_ORDER, waiting),
                new Pair<>(RemoteResourceType.PASS, waiting), new Pair<>(RemoteResourceType.PHOTO, waiting)),
                MapsKt.hashMapOf(new Pair<>(MyResourceType.SPOT, waitState = UpdateState.WAIT), new Pair<>(MyResourceType.USER_SPOT, waitState)), 0,
                photoState, waitState, waitState, empty, true, true, null, null), new FespliStore());
        // Everything from here on takes appStore, so it must come after the store is built. The
        // router starts in IdleState.
        reservationActionRouter = new ReservationActionRouter(appStore, app.reservation2.ReservationState.IdleState.INSTANCE, false, ReservationMyPageType.TICKET, false, false);
        ticketUpdater = new com.solbevia.fespli.service.TicketUpdater();
        Objects.requireNonNull(AdmissionTarget.Companion);
        // Resets the shared admission index to the first entry before the admission model is
        // created.
        AdmissionTarget.currentIndex = 0;
        admissionModel = new AdmissionModel(appStore, AdmissionTarget.USER, DrareLioAuthType.REFERENCE_HUMBER, TicketCardinality.SINGLE,
                null);
        authService = new AuthService(appStore);
        FactoryRegistry.passViewFactory = new ReservationFactory();
        environment = "production";
        // The same store becomes both the application's field and SessionHolder.store, so code
        // reaching it by either route shares one state.
        store = SessionHolder.store = appStore;
        AppPreferences.Companion preferencesCompanion = AppPreferences.Companion;
        Context applicationContext1 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
        Objects.requireNonNull(preferencesCompanion);
        // These process-wide singletons are built from the application context rather than an
        // activity, so they do not keep an activity alive.
        AppPreferences.instance = new AppPreferences(applicationContext1);
        CacheManager.Companion cacheCompanion = CacheManager.Companion;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        Objects.requireNonNull(cacheCompanion);
        CacheManager.instance = new CacheManager(applicationContext2);
        // Two more client singletons get the same context. They are assigned again on each
        // onCreate, replacing any earlier instance.
        spotify.SpotifyApiClient.instance = new spotify.SpotifyApiClient(applicationContext2);
        app.applemusic.AppleMusicClient.instance = new app.applemusic.AppleMusicClient(applicationContext2);
        // Notification channels exist from API 26. On older versions this block is skipped, and
        // notifications there need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            FespliFirebaseMessagingService.ChannelHelper messagingCompanion = FespliFirebaseMessagingService.Companion;
            Context applicationContext3 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
            Objects.requireNonNull(messagingCompanion);
            String string = applicationContext3.getString(R.string.channel_all);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.channel_all)");
            // The channel ids all, news and my_timetable_reminder are fixed strings. Their visible
            // names come from string resources, so they follow the device locale.
            messagingCompanion.createChannel(applicationContext3, "all", string);
            String string1 = applicationContext3.getString(R.string.channel_news);
            Intrinsics.checkNotNullExpressionValue(string1, "context.getString(R.string.channel_news)");
            messagingCompanion.createChannel(applicationContext3, "news", string1);
            String string2 = applicationContext3.getString(R.string.channel_my_timetable_reminder);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026el_my_timetable_reminder)");
            messagingCompanion.createChannel(applicationContext3, "my_timetable_reminder", string2);
        }
        // The callback is built from the finished store, and activation runs on the first tenant
        // held in the store's state.
        appStore.state.tenant.activate(this, new StartUpdatersCallback(appStore, this));
    }
}
