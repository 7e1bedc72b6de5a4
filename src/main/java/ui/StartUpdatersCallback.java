/*
 * Kotlin lambda run with an Action: it dispatches the action to its store, then starts the app's
 * background sync on the application's store. Each periodic resource updater gets its own
 * interval, and some groups start only when the application has a reservation router or a pending
 * config. Singleton services kept in static fields are reset before they restart: old timers are
 * cancelled and purged, old store subscriptions are removed, and new ones are made. Calling it
 * again therefore replaces those services rather than duplicating them. Finally it requests a
 * Firebase Messaging token.
 */
package ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AppCallback;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.service.AppVersionChecker;
import com.solbevia.fespli.service.CartUpdater;
import com.solbevia.fespli.service.ColorUpdater;
import com.solbevia.fespli.service.AlvatoUpdater;
import com.solbevia.fespli.service.DrawableUpdater;
import com.solbevia.fespli.service.HelpUpdater;
import com.solbevia.fespli.service.HomeUpdater;
import com.solbevia.fespli.service.InformationUpdater;
import com.solbevia.fespli.service.LocalizableStringUpdater;
import com.solbevia.fespli.service.MapUpdater;
import com.solbevia.fespli.service.MediaUpdater;
import com.solbevia.fespli.service.GarviDorUpdater;
import com.solbevia.fespli.service.MerchesUpdater;
import com.solbevia.fespli.service.MySpotsUpdater;
import com.solbevia.fespli.service.MyUserSpotsUpdater;
import com.solbevia.fespli.service.NoticeUpdater;
import com.solbevia.fespli.service.NotificationsUpdater;
import com.solbevia.fespli.service.PassUpdater;
import com.solbevia.fespli.service.PhotoUpdater;
import com.solbevia.fespli.service.QuestionnaireSubmitter;
import com.solbevia.fespli.service.QuestionnaireUpdater;
import com.solbevia.fespli.service.ReservationOrderUpdater;
import com.solbevia.fespli.service.ShopCartUpdater;
import com.solbevia.fespli.service.ShopOrderUpdater;
import com.solbevia.fespli.service.ShopUpdater;
import com.solbevia.fespli.service.TenantUpdater;
import com.solbevia.fespli.service.TicketOrderUpdater;
import com.solbevia.fespli.service.TicketUpdater;
import com.solbevia.fespli.service.TimetableUpdater;
import com.solbevia.fespli.service.UpdaterService;
import com.solbevia.fespli.service.UserUpdater;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import observing.ObserverHandle;

import app.state.Action;

import app.lifecycle.Subscription;

import app.sync.AppEventDispatcher;
import app.sync.EventHandlerReference;
import app.sync.ClientRegistry;
import app.sync.PushNotificationManager;
import app.sync.AppEventHandler;
import app.sync.RemoteResourceSync;
import app.sync.TwitterConnector;
import app.sync.TwitterConnectEventHandler;
import app.sync.MyResourceUpdater;
import app.sync.UpdaterServiceEventHandler;
import app.sync.UpdaterTimerTask;
import app.sync.UserUpdateTimerTask;
import app.sync.UserUpdaterEventHandler;
import app.host.MainStore;

/**
 * Dispatches the given action and then (re)starts every background updater of the app.
 */
public final class StartUpdatersCallback extends Lambda implements Function1 {
    public final MainStore store;
    public final FespliApplication application;

    @Override
    public Object invoke(Object o) {
        Action action = (Action) o;
        store.dispatch(action);
        FespliApplication app = application;
        // Each start gets the updater, the store it reads and its own interval. Values range from
        // 600000 for notices, alvato, timetable and map up to 10800000 for strings, colors
        // and drawables.
        RemoteResourceSync.DefaultImpls.start(TenantUpdater.INSTANCE, app.getStore(), 3600000L);
        RemoteResourceSync.DefaultImpls.start(AppVersionChecker.INSTANCE, app.getStore(), 3600000L);
        RemoteResourceSync.DefaultImpls.start(LocalizableStringUpdater.INSTANCE, app.getStore(), 10800000L);
        RemoteResourceSync.DefaultImpls.start(ColorUpdater.INSTANCE, app.getStore(), 10800000L);
        RemoteResourceSync.DefaultImpls.start(DrawableUpdater.INSTANCE, app.getStore(), 10800000L);
        RemoteResourceSync.DefaultImpls.start(HomeUpdater.INSTANCE, app.getStore(), 3600000L);
        // 5400000 and 7200000 fall between the hourly and three-hour groups, at one and a half and
        // two times 3600000.
        RemoteResourceSync.DefaultImpls.start(InformationUpdater.INSTANCE, app.getStore(), 5400000L);
        RemoteResourceSync.DefaultImpls.start(HelpUpdater.INSTANCE, app.getStore(), 5400000L);
        RemoteResourceSync.DefaultImpls.start(MerchesUpdater.INSTANCE, app.getStore(), 7200000L);
        RemoteResourceSync.DefaultImpls.start(NoticeUpdater.INSTANCE, app.getStore(), 600000L);
        RemoteResourceSync.DefaultImpls.start(AlvatoUpdater.INSTANCE, app.getStore(), 600000L);
        RemoteResourceSync.DefaultImpls.start(MediaUpdater.INSTANCE, app.getStore(), 7200000L);
        RemoteResourceSync.DefaultImpls.start(TimetableUpdater.INSTANCE, app.getStore(), 600000L);

        AppEventDispatcher poller = AppEventDispatcher.INSTANCE;
        // The same store object is kept in the static field and subscribed to below.
        MainStore pollerStore = AppEventDispatcher.store = app.getStore();
        AppEventDispatcher.pollDelayMillis = 0L;
        Timer pollerTimer = AppEventDispatcher.pollTimer;
        // cancel stops the old timer's future runs and purge then clears its cancelled tasks. The
        // field is then nulled so no stale timer stays referenced.
        if (pollerTimer != null) {
            pollerTimer.cancel();
        }
        Timer pollerTimerToPurge = AppEventDispatcher.pollTimer;
        if (pollerTimerToPurge != null) {
            pollerTimerToPurge.purge();
        }
        AppEventDispatcher.pollTimer = null;
        // The old subscription is removed before the new one is made, so repeated starts leave one
        // poller listener on the store.
        Subscription pollerSubscription = AppEventDispatcher.listener;
        if (pollerSubscription != null) {
            pollerSubscription.unsubscribe();
        }
        AppEventDispatcher.listener = null;
        AppEventDispatcher.listener = pollerStore.subscribe(new EventHandlerReference(poller));

        // These two go through MyResourceUpdater's start, and their last argument is 10 rather
        // than an interval of the size used above.
        MyResourceUpdater.DefaultImpls.start(MySpotsUpdater.INSTANCE, app.getStore(), 10L);
        MyResourceUpdater.DefaultImpls.start(MyUserSpotsUpdater.INSTANCE, app.getStore(), 10L);
        RemoteResourceSync.DefaultImpls.start(MapUpdater.INSTANCE, app.getStore(), 600000L);
        // The reservation, pass, ticket and ticket order updaters run only when the application
        // has a reservation router. The ticket updater is the application's own instance, not a
        // singleton.
        if (app.reservationActionRouter != null) {
            RemoteResourceSync.DefaultImpls.start(ReservationOrderUpdater.INSTANCE, app.getStore(), 3600000L);
            RemoteResourceSync.DefaultImpls.start(PassUpdater.INSTANCE, app.getStore(), 3600000L);
            TicketUpdater ticketUpdater = app.ticketUpdater;
            RemoteResourceSync.DefaultImpls.start(ticketUpdater, app.getStore(), 3600000L);
            RemoteResourceSync.DefaultImpls.start(TicketOrderUpdater.INSTANCE, app.getStore(), 3600000L);
        }
        // Without a pending config these two updaters are not started at all.
        if (app.pendingConfig != null) {
            RemoteResourceSync.DefaultImpls.start(GarviDorUpdater.INSTANCE, app.getStore(), 1800000L);
            RemoteResourceSync.DefaultImpls.start(CartUpdater.INSTANCE, app.getStore(), 1800000L);
        }
        ShopUpdater shopStarter = ShopUpdater.INSTANCE;
        // The shop, shop order, shop cart and photo updaters start on every call, with no
        // condition.
        RemoteResourceSync.DefaultImpls.start(ShopUpdater.INSTANCE, app.getStore(), 1800000L);
        ShopOrderUpdater shopOrderUpdater = ShopOrderUpdater.INSTANCE;
        RemoteResourceSync.DefaultImpls.start(shopOrderUpdater, app.getStore(), 1800000L);
        RemoteResourceSync.DefaultImpls.start(shopOrderUpdater, app.getStore(), 600000L);
        RemoteResourceSync.DefaultImpls.start(ShopCartUpdater.INSTANCE, app.getStore(), 600000L);
        RemoteResourceSync.DefaultImpls.start(PhotoUpdater.INSTANCE, app.getStore(), 1800000L);
        // The photo cart manager is pointed at the same store as the updaters.
        allphoto.PhotoCartManager.repository = app.getStore();

        UserUpdater userUpdater = UserUpdater.INSTANCE;
        MainStore userStore = app.getStore();
        // The user updater's state is static. Its store, its interval of 300000, its timers, its
        // subscription and its observer handle are all reset here before the new subscription and
        // poll timer are made.
        UserUpdater.stateHolder = userStore;
        UserUpdater.interval = 300000L;
        Timer refreshTimer = UserUpdater.timer;
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        Timer refreshTimerToPurge = UserUpdater.timer;
        if (refreshTimerToPurge != null) {
            refreshTimerToPurge.purge();
        }
        UserUpdater.timer = null;
        Timer pollTimer = UserUpdater.pollTimer;
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        Timer pollTimerToPurge = UserUpdater.pollTimer;
        if (pollTimerToPurge != null) {
            pollTimerToPurge.purge();
        }
        UserUpdater.pollTimer = null;
        Subscription userSubscription = UserUpdater.subscription;
        if (userSubscription != null) {
            userSubscription.unsubscribe();
        }
        UserUpdater.subscription = null;
        ObserverHandle observerHandle = UserUpdater.observerHandle;
        if (observerHandle != null) {
            // The old observer handle removes itself from its owner, which drops the previous
            // registration.
            observerHandle.owner.remove(observerHandle);
        }
        UserUpdater.observerHandle = null;
        // After the new subscription, a Timer with delay and period of 600000 ms runs
        // UserUpdateTimerTask for the first time ten minutes after this call and every ten minutes
        // after that.
        UserUpdater.subscription = userStore.subscribe(new UserUpdaterEventHandler(userUpdater));
        (UserUpdater.pollTimer = new Timer()).schedule(new UserUpdateTimerTask(), 600000L, 600000L);
        Lifecycle processLifecycle = ProcessLifecycleOwner.get().getLifecycle();
        // As a process lifecycle observer, the user updater receives the whole app's lifecycle
        // events.
        processLifecycle.addObserver(userUpdater);

        RemoteResourceSync.DefaultImpls.start(NotificationsUpdater.INSTANCE, app.getStore(), 1800000L);

        PushNotificationManager environmentSync = PushNotificationManager.INSTANCE;
        String appEnv = app.environment;
        MainStore environmentStore = app.getStore();
        // The environment name and the store are set before subscribing, and the client registry
        // shares that same store.
        PushNotificationManager.appEnv = appEnv;
        PushNotificationManager.store = environmentStore;
        ClientRegistry.INSTANCE.setStateHolder(environmentStore);
        Subscription environmentSubscription = PushNotificationManager.subscription;
        if (environmentSubscription != null) {
            environmentSubscription.unsubscribe();
        }
        PushNotificationManager.subscription = null;
        PushNotificationManager.subscription = environmentStore.subscribe(new AppEventHandler(environmentSync));

        UpdaterService submitter = QuestionnaireSubmitter.INSTANCE;
        MainStore submitterStore = app.getStore();
        // The submitter is handled through its UpdaterService type, and its stateHolder, timer and
        // subscription are reset in the same way as the user updater's.
        submitter.stateHolder = submitterStore;
        Timer submitterTimer = submitter.timer;
        if (submitterTimer != null) {
            submitterTimer.cancel();
        }
        Timer submitterTimerToPurge = submitter.timer;
        if (submitterTimerToPurge != null) {
            submitterTimerToPurge.purge();
        }
        submitter.timer = null;
        Subscription submitterSubscription = submitter.subscription;
        if (submitterSubscription != null) {
            submitterSubscription.unsubscribe();
        }
        submitter.subscription = null;
        // Removing the observer before adding it keeps the submitter registered once with the
        // process lifecycle across repeated starts.
        processLifecycle.removeObserver(submitter);
        // A delay of 0 with a period of 3600000 ms runs the submitter's task at once and then
        // every hour.
        submitter.subscription = submitterStore.subscribe(new UpdaterServiceEventHandler(submitter));
        (submitter.timer = new Timer()).schedule(new UpdaterTimerTask(submitter), 0L, 3600000L);
        processLifecycle.addObserver(submitter);

        RemoteResourceSync.DefaultImpls.start(QuestionnaireUpdater.INSTANCE, app.getStore(), 3600000L);

        TwitterConnector sessionWatcher = TwitterConnector.INSTANCE;
        // Same reset pattern: the store is set, the old subscription is dropped and a new one is
        // made.
        MainStore watcherStore = TwitterConnector.store = app.getStore();
        Subscription watcherSubscription = TwitterConnector.subscription;
        if (watcherSubscription != null) {
            watcherSubscription.unsubscribe();
        }
        TwitterConnector.subscription = null;
        TwitterConnector.subscription = watcherStore.subscribe(new TwitterConnectEventHandler(sessionWatcher));

        FespliApplication tokenApplication = application;
        // getToken completes asynchronously, so AppCallback handles the result after invoke has
        // already returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new AppCallback(tokenApplication, 8));
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares arity one, matching invoke's single Action argument.
     */
    public StartUpdatersCallback(MainStore store, FespliApplication application) {
        super(1);
        this.store = store;
        this.application = application;
    }
}
