/*
 * Routes many small callbacks through one class: each instance pairs a captured target with a kind
 * number, and every interface method switches on that number to decide how to treat the target and
 * the incoming value. The work falls into a few groups: Rx mapping steps for map markers,
 * playlists, billing products and API responses; Rx consumers that update fragments, the store or
 * preferences once a request succeeds or fails; completer hooks for camera futures; and player
 * listener notifications. The Crashlytics setup in onAnalyticsAvailable is the one method that
 * ignores the kind. The default branch of apply builds the pair that case 28 later takes apart.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.CoinOrderData;
import com.solbevia.fespli.api.CoinOrderIncludedData;
import com.solbevia.fespli.api.CoinOrderableData;
import com.solbevia.fespli.api.CoinOrderableRelationships;
import com.solbevia.fespli.api.CoinRelathionships;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ShopData;
import com.solbevia.fespli.api.ShopOrderableData;
import com.solbevia.fespli.api.SpecialNewsData;
import com.solbevia.fespli.model.AppleMusicLibraryPlaylist;
import com.solbevia.fespli.model.CoinOrder;
import com.solbevia.fespli.model.CoinOrderable;
import com.solbevia.fespli.model.CoinOrderableCategory;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.model.SpecialNews;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import allphoto.PhotoCartManager;
import analytics.AnalyticsBridge;
import analytics.BlockingEventLogger;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.ProductApi;
import app.callbacks.BindingRegistry;
import androidx.camera.core.impl.DeferrableSurface;
import app.cart.ui.CartFragment;
import app.checkout.CheckoutPaymentFragment;
import app.coin.CoinExpirationFragment;
import app.home.SettingsFragment;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.lineup.MultiTaskAction;
import media.MediaListFragment;
import app.model.BoundsPadding;
import app.news.SpecialNewsDetailFragment;
import app.notification.ui.NotificationListFragment;
import questionnaire.QuestionnaireImageCameraFragment;
import app.questionnaire.ViewUtils;
import app.reservation.payment.ReservationOrderCallback;
import app.reservation.payment.ReservationOrderDetailFragment;
import app.reservation.payment.ReservationOrderSheet;
import app.reservation2.ReservationDatesFragment;
import app.state.Action;
import app.state.AppState;
import app.state.ReservationEvent;
import app.sync.BillingManager;
import app.sync.SyncableResource;
import app.task.CartFunctions;
import app.bridge.AuthService;
import breadcrumbs.BreadcrumbListener;
import coin.orderable.CoinOrderableListFragment;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import crashlytics.CrashlyticsAnalytics;
import crashlytics.CrashlyticsListener;
import androidx.appcompat.app.AlertDialog;
import events.AnalyticsEventLogger;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import imaging.ErrorMappers;
import androidx.camera.core.internal.YuvToJpegProcessor;
import inject.DeferredValue;
import inject.ValueProvider;
import logging.Logger;
import logging.Logger2;
import app.util.FragmentUtils;
import com.google.android.gms.maps.model.MarkerOptions;
import app.state2.PartyDetail;
import app.state2.PlaylistSource;
import app.state2.ReservationDetail;
import app.state2.ReservationOrderForm;

import partydetail.PartyDetailFragment;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.MediaMetadata;
import player.PlayerController;
import com.google.android.exoplayer2.Player;
import io.reactivex.Observable;

import kotlin.collections.EmptyList;
import unnamed.ColorBindingAdapter;
import app.ticket.detail.ReservationOrdersEntry.OrderEntry;

/**
 * Implements several single-method interfaces so one instance can stand in for whichever callback
 * the caller needs; only the method matching the chosen kind is meaningful for a given instance,
 * and calling a different one casts the target to the wrong type.
 */
public final class ActionDispatcher implements androidx.camera.core.h_2.h_3.b_2, CallbackToFutureAdapter.Resolver,
        ListenerSet.Event, androidx.arch.core.util.Function, DeferredValue.Handler, Function, Consumer {
    /**
     * Selects the branch in apply, accept, attachCompleter and invoke; each method has its own set
     * of kinds and sends any value it does not list to its default branch.
     */
    public final int kind;
    /**
     * Captured object the callback works on; its runtime type must match what the chosen kind
     * casts it to, or the cast throws ClassCastException when the callback fires.
     */
    public final Object target;

    /**
     * Neither argument is checked, so a mismatched pair only fails later, when the callback runs.
     */
    public ActionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        // Mapping step for Rx or arch Function chains; obj is the upstream value and the result is
        // passed downstream.
        switch (this.kind) {
            // Builds a map marker for the captured spot from the loaded bitmap, using the spot's
            // location and its name as both title and snippet.
            case 15:
                Spot spot = (Spot) this.target;
                Bitmap bitmap = (Bitmap) obj;
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position = spot.location.toLatLng();
                // Chained assignment: title is set first and the same string is then copied into
                // snippet.
                markerOptions.snippet = markerOptions.title = spot.spotName;
                markerOptions.icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
                return markerOptions;
            // Returns the captured observable; the incoming playlist is only cast, so a value of
            // another type fails here.
            case 20:
                Observable observable = (Observable) this.target;
                AppleMusicLibraryPlaylist appleMusicLibraryPlaylist = (AppleMusicLibraryPlaylist) obj;
                return observable;
            // Wraps each incoming Spotify playlist in a playlist source together with the captured
            // list.
            case 21:
                ArrayList arrayList = (ArrayList) this.target;
                SpotifyPlaylist spotifyPlaylist = (SpotifyPlaylist) obj;
                return new PlaylistSource.SpotifyPlaylistSource(spotifyPlaylist, arrayList);
            case 27:
                return retrieveProducts(obj);
            // Target is a product query string; see retrieveProducts.
            case 28:
                SyncableResource syncableResource = (SyncableResource) this.target;
                Pair pair = (Pair) obj;
                APIResponse aPIResponse = (APIResponse) pair.getFirst();
                List entities = (List) pair.getSecond();
                // Second half of the default branch below: it unpacks the (response, list) pair
                // built there, so both sides rely on response being first and the list second.
                MultiTaskAction lineupSupplier = new MultiTaskAction(entities, syncableResource, aPIResponse);
                // Wraps the task in an observable created through the Rx assembly hook, so the
                // task runs for each subscriber rather than when this mapping step runs.
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableCreate<>(lineupSupplier));
            // Pairs the incoming response with the captured list, in the order case 28 expects.
            default:
                List list = (List) this.target;
                APIResponse aPIResponse2 = (APIResponse) obj;
                return new Pair<>(aPIResponse2, list);
        }
    }

    /**
     * Turns a billing callback into an observable of products for the captured id string, going
     * through the app-wide store to reach the product API.
     */
    private final Object retrieveProducts(Object obj) {
        String str = (String) this.target;
        BillingResult billingResult = (BillingResult) obj;
        ProductApi productApi = null;
        // The store is static state on BillingManager; if it, its state or its API holder is not
        // ready yet, the request is not attempted.
        Store store = BillingManager.store;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                ApiServices api = appState.api;
                if (api != null) {
                    productApi = api.productApi;
                }
            }
        }
        Observable source;
        // With no API the source starts out failed with the message "No api", so the error mapper
        // below still handles it the same way as a network failure.
        if (productApi == null) {
            source = BindingRegistry.failedFuture("No api");
        } else {
            // Each response from the product API is converted by the shared product mapper.
            source = productApi.getProducts(str).map(CartFunctions.productMapper);
        }
        // onErrorReturn swaps any error for the value built by errorMapper and then completes, so
        // subscribers get a value instead of an error.
        return source.onErrorReturn(ErrorMappers.errorMapper);
    }

    /**
     * Runs once the analytics component can be provided; it connects Crashlytics breadcrumbs and
     * events to analytics, or logs a warning and leaves the target unchanged.
     */
    @Override
    public void onAnalyticsAvailable(ValueProvider provider) {
        CrashlyticsAnalytics crashlyticsAnalytics = (CrashlyticsAnalytics) this.target;
        Logger logger = Logger.INSTANCE;
        logger.info("AnalyticsConnector now available.");
        // The provider is resolved here, not earlier, so the bridge is only used once it is known
        // to exist.
        AnalyticsBridge bridge = (AnalyticsBridge) provider.get();
        AnalyticsEventLogger eventLogger = new AnalyticsEventLogger(bridge);
        CrashlyticsListener crashlyticsListener = new CrashlyticsListener();
        // Tries the "clx" origin first; a null registration means the bridge turned that listener
        // down.
        AnalyticsBridge.Registration registration = bridge.registerListener("clx", crashlyticsListener);
        // Falls back to the "crash" origin; if that succeeds a warning is logged suggesting an SDK
        // update, and if it also fails the null registration reaches the warning at the end.
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable) null);
            }
            registration = bridge.registerListener("crash", crashlyticsListener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable) null);
            }
        }
        // Success from either origin continues here; the listener objects are only connected to
        // the target after registration succeeds.
        if (registration != null) {
            logger.info("Registered Firebase Analytics listener.");
            AuthService authService = new AuthService();
            // Wraps the event logger with a 500 millisecond limit before it is handed to both the
            // listener and the target.
            BlockingEventLogger blockingEventLogger = new BlockingEventLogger(eventLogger, 500, TimeUnit.MILLISECONDS);
            // Locks the target so other code that locks the same object never sees listeners half
            // moved or the fields half replaced.
            synchronized (crashlyticsAnalytics) {
                // Hand over the listeners collected before analytics became available
                for (BreadcrumbListener listener : crashlyticsAnalytics.listeners) {
                    authService.registerBreadcrumbReceiver(listener);
                }
                crashlyticsListener.breadcrumbReceiver = authService;
                crashlyticsListener.eventReceiver = blockingEventLogger;
                crashlyticsAnalytics.breadcrumbSource = authService;
                crashlyticsAnalytics.eventLogger = blockingEventLogger;
            }
            // Returning here keeps the warning below for the case where neither origin registered.
            return;
        }
        // Reached only when both registrations returned null.
        logger.warning("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    @Override
    public void accept(Object obj) {
        // Rx consumer: obj is the emitted value or error, and each branch updates the captured
        // fragment, manager or state.
        switch (this.kind) {
            // Error path for the cart: shows the standard error dialog with no title, using the
            // fragment's context, so it must run while the fragment is attached or requireContext
            // throws.
            case 9:
                CartFragment cartFragment = (CartFragment) this.target;
                Throwable th = (Throwable) obj;
                Context requireContext = cartFragment.requireContext();
                DialogHost.DefaultImpls.showError(cartFragment, requireContext, null, th);
                return;
            // Success path for checkout: stores the orderable from the response data and the first
            // shop from the included list, then refreshes the shown items before the coin check.
            case 10:
                CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.target;
                APIResource aPIResource = (APIResource) obj;
                ShopOrderableData orderableData = (ShopOrderableData) aPIResource.data;
                checkoutPaymentFragment.orderable = new ShopOrderable(orderableData);
                // included may be null, which leaves shop null rather than failing.
                Iterable included = (List) aPIResource.included;
                Shop shop = null;
                if (included != null) {
                    // collectionSizeOrDefault uses the real size for a Collection and 10 for any
                    // other Iterable, only as the list's starting capacity.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(included, 10));
                    for (ShopData shopData : (Iterable<ShopData>) included) {
                        arrayList.add(new Shop(shopData));
                    }
                    // Only the first included shop is kept; an empty included list also gives
                    // null.
                    shop = (Shop) CollectionsKt.firstOrNull(arrayList);
                }
                checkoutPaymentFragment.shop = shop;
                checkoutPaymentFragment.refreshItems();
                if (checkoutPaymentFragment.hasEnoughCoin()) {
                    checkoutPaymentFragment.showInsufficientCoinDialog();
                    return;
                }
                return;
            // Fills the coin expiration list: it stops the refresh spinner, clears the old items,
            // matches orders to orderables, then matches coins to orders.
            case 11:
                CoinExpirationFragment coinExpirationFragment = (CoinExpirationFragment) this.target;
                APIResource aPIResource2 = (APIResource) obj;
                SwipeRefreshLayout swipeRefreshLayout = coinExpirationFragment.swipeRefreshLayout;
                swipeRefreshLayout.setRefreshing(false);
                // Clearing before adding means a repeated response replaces the list instead of
                // appending duplicates.
                coinExpirationFragment.items.clear();
                ArrayList arrayList2 = coinExpirationFragment.items;
                // A null included list is treated as empty, so no orders are matched and every
                // coin gets a null order.
                List included2 = (List) aPIResource2.included;
                if (included2 == null) {
                    included2 = EmptyList.INSTANCE;
                }
                // Orderables are parsed from the same included list that holds the orders.
                List<CoinOrderable> orderables = CoinOrderable.Companion.fromIncludedData(included2);
                ArrayList arrayList6 = new ArrayList();
                // Pair each included order with the orderable its relationship points to
                for (CoinOrderIncludedData includedData : (List<CoinOrderIncludedData>) included2) {
                    CoinOrder coinOrder = null;
                    // Only included entries that are coin orders are used; other entries, such as
                    // orderables, are skipped.
                    if (includedData instanceof CoinOrderData) {
                        CoinOrderData coinOrderData = (CoinOrderData) includedData;
                        CoinOrderable matchedOrderable = null;
                        for (CoinOrderable candidate : orderables) {
                            APIResource order = coinOrderData.relationships.order;
                            PartialResourceData orderData;
                            String orderId;
                            Integer num;
                            // Links an order to the orderable whose numeric id equals its
                            // relationship's id string; e.g. id "42" becomes 42 and matches the
                            // orderable with id 42, while "abc" gives null from toIntOrNull and
                            // matches nothing.
                            if (order != null && (orderData = (PartialResourceData) order.data) != null
                                    && (orderId = orderData.id) != null
                                    && (num = StringsKt.toIntOrNull(orderId)) != null
                                    && candidate.id == num.intValue()) {
                                matchedOrderable = candidate;
                                break;
                            }
                        }
                        if (matchedOrderable != null) {
                            coinOrder = new CoinOrder(coinOrderData, matchedOrderable);
                        }
                    }
                    // Orders without a matching orderable are dropped rather than added with a
                    // null orderable.
                    if (coinOrder != null) {
                        arrayList6.add(coinOrder);
                    }
                }
                // Unlike included, data is not null-checked, so the response must carry a data
                // list here.
                Iterable data3 = (Iterable) aPIResource2.data;
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data3, 10));
                // Every coin in data produces one entry, matched or not, so the item count equals
                // the data size.
                for (APIResourceData resourceData : (Iterable<APIResourceData>) data3) {
                    CoinOrder matchedOrder = null;
                    for (Object next4 : arrayList6) {
                        CoinOrder candidateOrder = (CoinOrder) next4;
                        CoinRelathionships relationships = (CoinRelathionships) resourceData.relationships;
                        if (relationships != null) {
                            APIResource order2 = relationships.order;
                            if (order2 != null) {
                                PartialResourceData data4 = (PartialResourceData) order2.data;
                                if (data4 != null) {
                                    String id5 = data4.id;
                                    if (id5 != null) {
                                        Integer num2 = StringsKt.toIntOrNull(id5);
                                        // The first order whose id equals the coin's order
                                        // relationship id wins; e.g. a coin pointing to "7" pairs
                                        // with the order whose id is 7, and with no match the coin
                                        // keeps a null order.
                                        if (num2 != null && num2.intValue() == candidateOrder.id) {
                                            matchedOrder = candidateOrder;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    arrayList7.add(new unnamed.Coin(resourceData, matchedOrder));
                }
                // Items are wrapped before being added; the empty state is updated only after the
                // list is complete.
                arrayList2.addAll(ColorBindingAdapter.wrap(arrayList7));
                coinExpirationFragment.updateEmptyState();
                return;
            // Builds the orderable list: each entry is paired with the category its relationship
            // id points to, and entries with no matching category are left out.
            case 12:
                CoinOrderableListFragment coinOrderableListFragment = (CoinOrderableListFragment) this.target;
                APIResource aPIResource3 = (APIResource) obj;
                List included3 = (List) aPIResource3.included;
                // A null included list becomes empty, which gives no categories, so every
                // orderable is dropped.
                List<CoinOrderableCategory> categories = CoinOrderableCategory.Companion.fromIncludedData(included3 == null ? EmptyList.INSTANCE : included3);
                Iterable data5 = (Iterable) aPIResource3.data;
                ArrayList<CoinOrderable> arrayList10 = new ArrayList<>();
                for (CoinOrderableData coinOrderableData : (Iterable<CoinOrderableData>) data5) {
                    CoinOrderableCategory coinOrderableCategory = null;
                    for (CoinOrderableCategory candidateCategory : categories) {
                        CoinOrderableRelationships relationships2 = coinOrderableData.relationships;
                        APIResource category;
                        PartialResourceData data6;
                        String id7;
                        Integer num3;
                        if (relationships2 != null && (category = relationships2.category) != null
                                && (data6 = (PartialResourceData) category.data) != null
                                && (id7 = data6.id) != null
                                && (num3 = StringsKt.toIntOrNull(id7)) != null
                                && candidateCategory.id == num3.intValue()) {
                            coinOrderableCategory = candidateCategory;
                            break;
                        }
                    }
                    // The first category whose id equals the parsed relationship id is used; e.g.
                    // category id "3" matches the category with id 3.
                    CoinOrderable coinOrderable2 = coinOrderableCategory == null ? null : new CoinOrderable(coinOrderableData, coinOrderableCategory);
                    if (coinOrderable2 != null) {
                        arrayList10.add(coinOrderable2);
                    }
                }
                coinOrderableListFragment.orderables = arrayList10;
                CoinOrderableCategory.Companion companion = CoinOrderableCategory.Companion;
                List included4 = (List) aPIResource3.included;
                // Parses the included list a second time and keeps the first category, or null if
                // there is none, as the fragment's heading category.
                coinOrderableListFragment.category = (CoinOrderableCategory) CollectionsKt.firstOrNull(companion.fromIncludedData(included4 == null ? EmptyList.INSTANCE : included4));
                coinOrderableListFragment.renderItems();
                return;
            // Settings response: dismisses any open dialog, builds a user from the response and
            // dispatches a SignedOut action with that user to the store, if the fragment finds
            // one.
            case 13:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                APIResource aPIResource4 = (APIResource) obj;
                AlertDialog alertDialog = settingsFragment.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                User user = new User(aPIResource4);
                // With no store found, the user object is built but nothing is dispatched.
                Store findStore = FragmentUtils.findStore(settingsFragment);
                if (findStore != null) {
                    findStore.dispatch(new Action.SignedOut(user));
                    return;
                }
                return;
            // Media fetch error: stops the refresh spinner and logs the error; the shown list is
            // left as it was.
            case 14:
                MediaListFragment mediaListFragment = (MediaListFragment) this.target;
                Throwable th2 = (Throwable) obj;
                SwipeRefreshLayout swipeRefreshLayout2 = mediaListFragment.swipeRefreshLayout;
                swipeRefreshLayout2.setRefreshing(false);
                Logger2.logVerbose("Failed to fetch merches " + th2);
                return;
            // Special news detail: stores the parsed news in the fragment and binds it in one
            // step, then stops the spinner.
            case 16:
                SpecialNewsDetailFragment specialNewsDetailFragment = (SpecialNewsDetailFragment) this.target;
                APIResource aPIResource5 = (APIResource) obj;
                SpecialNewsData data7 = (SpecialNewsData) aPIResource5.data;
                specialNewsDetailFragment.bindNews(specialNewsDetailFragment.news = new SpecialNews(data7));
                SwipeRefreshLayout swipeRefreshLayout3 = specialNewsDetailFragment.swipeRefreshLayout;
                swipeRefreshLayout3.setRefreshing(false);
                return;
            // Notifications are parsed and dispatched only when a store is found; the spinner
            // stops either way.
            case 17:
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.target;
                APIResource aPIResource6 = (APIResource) obj;
                Store findStore2 = FragmentUtils.findStore(notificationListFragment);
                if (findStore2 != null) {
                    List<Notification> notifications = Notification.Companion.fromResource(aPIResource6);
                    findStore2.dispatch(new Action.LoadNotifications(notifications));
                }
                SwipeRefreshLayout swipeRefreshLayout4 = notificationListFragment.swipeRefreshLayout;
                swipeRefreshLayout4.setRefreshing(false);
                return;
            // Party detail: replaces the order state with the parsed response and re-renders the
            // tickets.
            case 18:
                PartyDetailFragment partyDetailFragment = (PartyDetailFragment) this.target;
                APIResource aPIResource7 = (APIResource) obj;
                PartyDetail.PartyDetailCompanion companion2 = PartyDetail.Companion;
                partyDetailFragment.orderState = companion2.parse(aPIResource7);
                partyDetailFragment.renderTickets();
                return;
            // Photo cart connection error: clears the static connecting flag so a new connection
            // can be tried; the error itself is not used.
            case 19:
                PhotoCartManager photoCartManager = (PhotoCartManager) this.target;
                Throwable th3 = (Throwable) obj;
                PhotoCartManager.connecting = false;
                return;
            // Camera permission result handling: true opens the app settings screen, false leaves
            // the camera screen by popping the parent back stack.
            case 22:
                QuestionnaireImageCameraFragment questionnaireImageCameraFragment = (QuestionnaireImageCameraFragment) this.target;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    Context requireContext2 = questionnaireImageCameraFragment.requireContext();
                    ViewUtils.openAppSettings(requireContext2);
                } else {
                    questionnaireImageCameraFragment.getParentFragmentManager().popBackStack();
                }
                return;
            // After a user response, saves the current time in milliseconds since the epoch under
            // "user_last_updated_at"; the response content is not read.
            case 23:
                AppState appState = (AppState) this.target;
                APIResource aPIResource8 = (APIResource) obj;
                SharedPreferences prefs = appState.sharedPreferences;
                // apply writes asynchronously, so the new value is in memory at once but may not
                // be on disk yet.
                long time = new Date().getTime();
                prefs.edit().putLong("user_last_updated_at", time).apply();
                return;
            // Reservation dates: replaces the fragment state with the parsed reservation detail
            // and refills the adapter.
            case 24:
                ReservationDatesFragment reservationDatesFragment = (ReservationDatesFragment) this.target;
                APIResource aPIResource9 = (APIResource) obj;
                ReservationDetail.ReservationDetailFactory reservationDetailFactory = ReservationDetail.Companion;
                reservationDatesFragment.state = reservationDetailFactory.fromApiResource(aPIResource9);
                reservationDatesFragment.populateAdapter();
                return;
            // Reservation order detail error path, same handling as the cart error above.
            case 25:
                ReservationOrderDetailFragment reservationOrderDetailFragment = (ReservationOrderDetailFragment) this.target;
                Throwable th4 = (Throwable) obj;
                Context requireContext3 = reservationOrderDetailFragment.requireContext();
                DialogHost.DefaultImpls.showError(reservationOrderDetailFragment, requireContext3, null, th4);
                return;
            // Reservation orders created: the incoming list holds the new orders; the sheet closes
            // its progress dialog, refreshes, updates the store, then notifies a listener.
            default:
                ReservationOrderSheet reservationOrderSheet = (ReservationOrderSheet) this.target;
                List list = (List) obj;
                AlertDialog alertDialog2 = reservationOrderSheet.progressDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                }
                // The refresh runs before the dispatch and the callbacks, and it runs even if no
                // store is found.
                reservationOrderSheet.onRefresh();
                Store findStore3 = FragmentUtils.findStore(reservationOrderSheet);
                if (findStore3 != null) {
                    findStore3.dispatch(new Action.Reservation2(new ReservationEvent.CreateReservationOrders(list)));
                }
                // With no form or no reservation, no callback is made after the store update.
                ReservationOrderForm reservationOrderForm = reservationOrderSheet.form;
                Reservation reservation = reservationOrderForm == null ? null : reservationOrderForm.reservation;
                if (reservation != null) {
                    // Notify the parent fragment if it listens, otherwise the hosting activity
                    Fragment parentFragment = reservationOrderSheet.getParentFragment();
                    // The parent fragment takes priority; when it handles the change, the activity
                    // is not notified.
                    ReservationOrderCallback reservationOrderCallback = parentFragment instanceof ReservationOrderCallback ? (ReservationOrderCallback) parentFragment : null;
                    if (reservationOrderCallback != null) {
                        reservationOrderCallback.onReservationOrdersChanged(reservation, list);
                        return;
                    }
                    FragmentActivity activity = reservationOrderSheet.getActivity();
                    // Falls back to the host activity only when it is a MainActivity; any other
                    // host gets no notification.
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        mainActivity.onReservationOrdersChanged(reservation, list);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Completer hook for CallbackToFutureAdapter: stores the completer on the target so the target
     * can finish the future later, and returns a label that the future uses in its debug
     * description.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        // Kind 2 is a deferrable surface, kind 3 a YUV to JPEG processor, and any other kind a
        // texture view implementation.
        if (kind != 2) {
            // Texture view case: stores the completer for the next frame without taking a lock.
            if (kind != 3) {
                ((androidx.camera.view.TextureViewImplementation) this.target).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
            // Stored under the processor's lock so closing code that takes the same lock sees the
            // completer.
            YuvToJpegProcessor processor = (YuvToJpegProcessor) this.target;
            synchronized (processor.lock) {
                processor.closeCompleter = completer;
                return "YuvToJpegProcessor-close";
            }
        }
        // Surface case: only the store is locked; the label is built after the lock is released
        // and includes the surface's string form.
        DeferrableSurface surface = (DeferrableSurface) this.target;
        synchronized (surface.lock) {
            surface.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + surface + ")";
    }

    /**
     * Listener event for ExoPlayer's ListenerSet: obj is each registered Player.Listener, which is
     * sent a metadata change.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // Sends the metadata captured when this callback was created.
            case 6:
                MediaMetadata mediaMetadata = (MediaMetadata) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(mediaMetadata);
                return;
            // Reads the metadata from the controller when invoke runs, so each listener gets the
            // value current at that moment rather than at creation.
            default:
                ((Player.Listener) obj).onMediaMetadataChanged(((PlayerController.ComponentListener) this.target).this$0.metadata);
                return;
        }
    }
}
