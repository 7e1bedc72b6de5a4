/*
 * Bundles many small callbacks into one class. Each instance holds a captured target object and an
 * integer type, and each interface method casts the target to the class that callback needs before
 * acting on it. The methods apply, accept and attachCompleter switch on type to choose among
 * several unrelated callbacks. All other methods ignore type and serve a single role. Both fields
 * are final and set once in the constructor, so one instance keeps one role for its whole life,
 * and the caller must pair the right target with the right type and interface.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.NewsData;
import com.solbevia.fespli.api.PickupDateData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.AppleMusicLibraryPlaylist;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CoinOrder;
import com.solbevia.fespli.model.CoinOrderType;
import com.solbevia.fespli.model.CoinOrderableCategory;
import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.News;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.model.PickupDateCategory;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.analytics.event.DialogHost;
import unnamed.ColorBindingAdapter;
import unnamed.CoinTransaction;
import unnamed.StringBuilders;
import app.reservation3.OrderBatchFragment;
import booking.ReservationCompleteFragment;
import app.reservation3.ReservationSpaceFragment;
import app.bridge.CaptureSessionConfigurer;
import app.model.BoundsPadding;
import app.coin.CoinTransactionFragment;
import io.reactivex.internal.operators.observable.ObservableCreate;
import crash.ReportResult;
import crash.ReportSender;
import app.state2.PriorityColor;
import app.state2.ReservationDetail;
import androidx.appcompat.app.AlertDialog;
import files.CrashReportFiles;
import files.SessionId;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import handlers.ActionHandler;
import app.help.HelpContentFragment;
import holder.ListenerHolder;
import app.host.MainActivity;
import inject.Lazy;
import inject.Reader;
import items.ItemsHost;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.Store;
import listeners.Listenable;
import listeners.Listener;
import listeners.ListenerRegistry;
import logging.Logger2;
import app.merch.MerchDetailFragment;
import app.garvidor.GarviDorFragment;
import net.ResponseListener;
import app.news.NewsListFragment;
import app.noticeboard.NoticeBoardFragment;
import app.orderedit.CoinOrderPaymentFragment2;
import app.orderedit.CoinOrderCompleteFragment;
import partydetail.PartyDetailDialog;
import partydetail.PartyDetailFragment;
import app.pickup.PickupDateDialog;
import app.pickup.PickupDatePagerAdapter;
import com.google.android.gms.tasks.Continuation;
import app.reservation2.ReservationDetailFragment;
import app.reservation2.ReservationItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import rx.ObservableTransformer;
import io.reactivex.internal.operators.completable.CompletableCreate;
import app.state.Action;
import app.state.AppState;
import app.state.ReservationEvent;
import app.sync.ClientRegistry;
import app.sync.ResourceList;
import app.sync.SyncableResource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import tokens.TokenRegistry;
import app.ui.TabItemView;
import app.util.FragmentUtils;
import app.questionnaire.ViewUtils;

/**
 * Implements twelve callback interfaces from Play services Tasks, RxJava, AndroidX futures and
 * local listener types. An instance only works for the method whose cast matches its target's
 * runtime class; any other pairing throws ClassCastException at the first cast.
 */
public final class CallbackAdapter implements
        CallbackToFutureAdapter.Resolver,
        Continuation,
        ResponseListener,
        Listenable,
        Reader,
        OnSuccessListener,
        OnCompleteListener,
        Consumer,
        Function,
        OnFailureListener,
        ObservableOnSubscribe,
        ObservableTransformer {
    /**
     * Branch selector read only by apply, accept and attachCompleter. A number that no case lists
     * falls to that switch's default branch, so an unlisted value is handled as the default's
     * target type.
     */
    public final int type;
    /**
     * Object each callback operates on. Its runtime class must match the branch taken, for example
     * a ReportSender for then, an AppState for dispose or a SyncableResource for subscribe.
     */
    public final Object target;

    /**
     * Stores both values without checks. A null target only fails later, at the called method's
     * requireNonNull or Intrinsics check or at first use.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Continuation run after a crash report send task. It returns true only when the task
     * succeeded, after deleting every stored file for that report's session. Otherwise it logs a
     * warning and returns false, and the boolean is boxed as the continuation's result.
     */
    @Override
    public final Object then(Task task) {
        ReportSender reportSender = (ReportSender) target;
        // Fails fast with NullPointerException when no ReportSender was captured, before the task
        // is inspected.
        Objects.requireNonNull(reportSender);
        boolean didEnqueueReport = false;
        if (task.isSuccessful()) {
            // The result is read only inside the success branch, because asking a failed Task for
            // its result throws instead of returning.
            ReportResult reportResult = (ReportResult) task.getResult();
            String reportString = StringBuilders.start("Crashlytics report successfully enqueued to DataTransport: ").append(reportResult.getSessionId()).toString();
            // The message string is built before this check, but it is only written when the
            // FirebaseCrashlytics tag is loggable at DEBUG level.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", reportString, null);
            }

            CrashReportFiles crashReportFiles = reportSender.fileStore;
            String sessionId = reportResult.getSessionId();
            Objects.requireNonNull(crashReportFiles);
            // One filter for the enqueued session is reused for all three directories, so only
            // that session's files match.
            SessionId sessionFilter = new SessionId(sessionId);
            // Joins the matching files from the reports, native and invalid directories into one
            // sequence, so the report is cleaned up wherever it was stored.
            Iterator files = CrashReportFiles.concatFiles(
                    CrashReportFiles.filesForSession(crashReportFiles.reportsDir, sessionFilter),
                    CrashReportFiles.filesForSession(crashReportFiles.nativeDir, sessionFilter),
                    CrashReportFiles.filesForSession(crashReportFiles.invalidDir, sessionFilter)
            ).iterator();

            // The boolean from File.delete is ignored. A file that cannot be removed stays on
            // disk, and the method still returns true.
            while (files.hasNext()) {
                ((File) files.next()).delete();
            }

            didEnqueueReport = true;
        } else {
            // Passing the task's exception to Log.w prints its stack trace with the warning.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        return didEnqueueReport;
    }

    /**
     * Applies the captured state's timetable reminder flag through ClientRegistry with that
     * state's context, then disposes the given subscription. The registry call comes first, so if
     * it throws, the disposable is left undisposed.
     */
    @Override
    public final void dispose(Disposable disposable) {
        AppState state = (AppState) target;
        // Throws if no AppState was captured; the "$state" text names the missing value in the
        // exception message.
        Intrinsics.checkNotNullParameter(state, "$state");
        ClientRegistry clientRegistry = ClientRegistry.INSTANCE;
        clientRegistry.setTimetableReminders(state.context, state.isMyTimetableReminderEnabled);
        disposable.dispose();
    }

    /**
     * Emits a single list of the entities changed since the resource's last sync time, then
     * completes. The timestamp is read and the query run again on every subscription, not once
     * when the observable is built.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        SyncableResource syncableResource = (SyncableResource) target;
        Intrinsics.checkNotNullParameter(syncableResource, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        // The sync timestamp is passed to Date(long), so it is epoch milliseconds. A value of 0
        // queries from the start of the epoch.
        List entities = syncableResource.getEntitiesSince(new Date(syncableResource.getSyncTimestamp()));
        io.reactivex.ObservableEmitter emitter = observableEmitter;
        // onNext must come before onComplete, because an emitter drops events sent after
        // completion; in the other order subscribers would get no list.
        emitter.onNext(entities);
        emitter.onComplete();
    }

    /**
     * Passes the captured registration to the ActionHandler supplied on each call by invoking its
     * dispatch. The handler varies per call while the registration stays fixed.
     */
    @Override
    public final void invoke(Object obj) {
        ActionHandler.Registration registration = (ActionHandler.Registration) target;
        ((ActionHandler) obj).dispatch(registration);
    }

    /**
     * Maps each upstream item to a value built with the captured target, chosen by type. Cases 19
     * and default pair the item with the target, 25 pairs the target with the item, and 20 drops
     * the item and returns the captured Observable.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 19: {
                ArrayList items = (ArrayList) target;
                AppleMusicLibraryPlaylist it = (AppleMusicLibraryPlaylist) obj;
                Intrinsics.checkNotNullParameter(items, "$i");
                Intrinsics.checkNotNullParameter(it, "it");
                // The playlist comes first and the captured list second, the reverse of the order
                // case 25 uses.
                return new Pair<>(it, items);
            }
            case 20: {
                Observable observable = (Observable) target;
                // The playlist is only null-checked. The result is always the same captured
                // Observable, whichever playlist arrived.
                Intrinsics.checkNotNullParameter((SpotifyPlaylist) obj, "it");
                return observable;
            }
            case 25: {
                User user = (User) target;
                User it = (User) obj;
                Intrinsics.checkNotNullParameter(user, "$primaryUser");
                Intrinsics.checkNotNullParameter(it, "it");
                // The captured primary user is first and the incoming user second.
                return new Pair<>(user, it);
            }
            // Every type other than 19, 20 and 25 lands here and needs a List target and a
            // ResourceList item; the item is first in the pair.
            default: {
                List entities = (List) target;
                ResourceList it = (ResourceList) obj;
                Intrinsics.checkNotNullParameter(entities, "$entities");
                Intrinsics.checkNotNullParameter(it, "it");
                return new Pair<>(it, entities);
            }
        }
    }

    /**
     * Synchronizing on the holder makes the registry check, the local record and the forwarding
     * one step with respect to other code that locks the same holder.
     */
    @Override
    public final void addListener(Listener listener) {
        ListenerHolder listenerHolder = ((ListenerHolder) target);
        synchronized (listenerHolder) {
            // The listener is kept in the local list only while the delegate is a
            // ListenerRegistry. In every case it is still forwarded to whatever the current
            // delegate is.
            if (listenerHolder.delegate instanceof ListenerRegistry) {
                listenerHolder.listeners.add(listener);
            }
            listenerHolder.delegate.addListener(listener);
        }
    }

    /**
     * Receives one emitted value and updates the screen or store that the type picks. Cases 11 and
     * 16 expect a Throwable, the other cases a success value, and any unlisted type runs the
     * OrderBatchFragment branch at the end.
     */
    @Override
    public final void accept(Object obj) {

        switch (this.type) {
            // Either user in the pair may be null. Each non-null one dispatches its own action:
            // the first as SignedUp, then the second as ModifyUser, in that order.
            case 23: {
                Function1 dispatch = (Function1) target;
                Pair users = (Pair) obj;
                Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                User firstUser = (User) users.getFirst();
                User secondUser = (User) users.getSecond();
                if (firstUser != null)
                    dispatch.invoke(new Action.SignedUp(firstUser));
                if (secondUser != null)
                    dispatch.invoke(new Action.ModifyUser(secondUser));
                break;
            }
            // A null order does nothing. Otherwise the current balance defaults to 0 when the
            // store, state, primary user or coins are missing, and the new balance is that plus
            // the order quantity; for example, 120 held and 30 ordered dispatches 150.
            case 9: {
                MainActivity mainActivity = (MainActivity) target;
                CoinOrder coinOrder = (CoinOrder) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (coinOrder != null) {
                    Store store = mainActivity.getAppState();
                    int i = 0;
                    if (store != null) {
                        AppState appState = (AppState) store.state;
                        if (appState != null) {
                            User user = appState.primaryUser;
                            if (user != null) {
                                Integer num = user.coins;
                                if (num != null) {
                                    i = num.intValue();
                                }
                            }
                        }
                    }
                    // The store is fetched again here. If it is null, no balance update is sent,
                    // but the completion dialog below is still shown.
                    Store store2 = mainActivity.getAppState();
                    if (store2 != null) {
                        store2.dispatch(
                                new Action.UpdateUserAccountCoinQuantity((i + coinOrder.quantity))
                        );
                    }
                    // The completion dialog receives the category's order type and message under
                    // the keys "type" and "message", and is shown with the tag "order_complete".
                    CoinOrderCompleteFragment orderCompleteFragment = new CoinOrderCompleteFragment();
                    CoinOrderableCategory category = coinOrder.orderable.category;
                    CoinOrderType coinOrderType = category.orderType;
                    String str = category.completeMessage;
                    Intrinsics.checkNotNullParameter(coinOrderType, "orderType");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("type", coinOrderType);
                    bundle.putString("message", str);
                    orderCompleteFragment.setArguments(bundle);
                    orderCompleteFragment.show(mainActivity.getSupportFragmentManager(), "order_complete");
                }
                break;
            }
            // Transaction list refresh. If swipeRefreshLayout was never set, this throws
            // UninitializedPropertyAccessException before the list is touched.
            case 10: {
                CoinTransactionFragment coinTransactionFragment = (CoinTransactionFragment) target;
                APIResource transactions = (APIResource) obj;
                CoinTransactionFragment.Companion companion = CoinTransactionFragment.Companion;
                Intrinsics.checkNotNullParameter(coinTransactionFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = coinTransactionFragment.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    // The fragment's own list is cleared and refilled in place. Each
                    // APIResourceData first becomes a CoinTransaction, and the list returned by
                    // ColorBindingAdapter.bind is what gets appended.
                    coinTransactionFragment.transactions.clear();
                    ArrayList transactions2 = coinTransactionFragment.transactions;
                    Intrinsics.checkNotNullExpressionValue(transactions, "it");
                    Iterable data = (Iterable) transactions.data;

                    // collectionSizeOrDefault uses the source's size when it is a Collection and
                    // 10 otherwise; it only presizes the new list.
                    ArrayList coinTransactionDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (APIResourceData coinTransactionData : (Iterable<APIResourceData>) data) {
                        coinTransactionDataList.add(new CoinTransaction(coinTransactionData));
                    }
                    transactions2.addAll(ColorBindingAdapter.bind(coinTransactionDataList));

                    // The view is redrawn only after the list has been fully replaced.
                    coinTransactionFragment.updateView();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
            // Stops the refresh spinner, replaces any previous GarviDor with one built from the
            // new response, then renders the order list again.
            case 14: {
                GarviDorFragment garviDorFragment = (GarviDorFragment) target;
                APIResource repairOrder = (APIResource) obj;
                GarviDorFragment.Companion companion = GarviDorFragment.Companion;
                Intrinsics.checkNotNullParameter(garviDorFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = garviDorFragment.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    Intrinsics.checkNotNullExpressionValue(repairOrder, "it");
                    garviDorFragment.garviDor = new GarviDor(repairOrder);
                    garviDorFragment.renderOrderList();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
            // Builds the pickup dialog's data and tabs from one response. Included entries of type
            // "slot" become PassRecords, included entries are parsed into categories, and each
            // data entry becomes a PickupDate given both lists.
            case 18: {
                PickupDateDialog pickupDateDialog = (PickupDateDialog) target;
                APIResource dates = (APIResource) obj;
                PickupDateDialog.Companion companion = PickupDateDialog.Companion;
                Intrinsics.checkNotNullParameter(pickupDateDialog, "this$0");
                PickupDate.Companion companion2 = PickupDate.Companion;
                Intrinsics.checkNotNullExpressionValue(dates, "it");
                Objects.requireNonNull(companion2);
                Iterable included = (List) dates.included;
                List dateInclude;
                // A missing included list gives no pass records. Included entries whose type name
                // is not "slot" are skipped, and slots that fromReservation returns null for are
                // dropped.
                if (included == null) {
                    dateInclude = null;
                } else {
                    ArrayList slots = new ArrayList<>();
                    for (Object element : included) {
                        if (Intrinsics.areEqual(((ReservationIncludedData) element).getTypeName(), "slot")) {
                            slots.add(element);
                        }
                    }
                    ArrayList passRecords = new ArrayList<>();
                    dateInclude = passRecords;
                    for (ReservationIncludedData slot : (ArrayList<ReservationIncludedData>) slots) {
                        PassRecord parse = PassRecord.Companion.fromReservation(slot);
                        if (parse != null) {
                            passRecords.add(parse);
                        }
                    }
                }
                // Substituting EmptyList means PickupDate.create always gets a list, never null.
                if (dateInclude == null) {
                    dateInclude = EmptyList.INSTANCE;
                }

                PickupDateCategory.Companion companion4 = PickupDateCategory.Companion;
                Objects.requireNonNull(companion4);
                List categoryInclude = (List) dates.included;
                // Categories come from the same included list; a null included is parsed as an
                // empty list.
                List<PickupDateCategory> categories = companion4.parseAll(categoryInclude == null ? EmptyList.INSTANCE : categoryInclude);

                Iterable dateData = (Iterable) dates.data;
                ArrayList<PickupDate> pickupDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateData, 10));
                for (PickupDateData pickupDateData : (Iterable<PickupDateData>) dateData) {
                    pickupDates.add(PickupDate.Companion.create(pickupDateData, categories, dateInclude));
                }
                pickupDateDialog.dates = pickupDates;

                PickupDateCategory.Companion companion5 = PickupDateCategory.Companion;
                Objects.requireNonNull(companion5);
                List categoryInclude2 = (List) dates.included;
                // included is parsed a second time for the dialog's own categories field. That
                // list is a separate result from the one handed to each PickupDate above.
                pickupDateDialog.categories = companion5.parseAll(categoryInclude2 == null ? EmptyList.INSTANCE : categoryInclude2);

                // progressContainer, viewPager and pagerAdapter must all be set. Each unset one
                // throws UninitializedPropertyAccessException naming it.
                FrameLayout frameLayout = pickupDateDialog.progressContainer;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressContainer");
                    throw null;
                }
                ViewUtils.hide(frameLayout);
                View requireView = pickupDateDialog.requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                // When the dialog is detached, getContext returns null and the pager and tabs are
                // skipped. By then the data fields are stored and the progress view is already
                // hidden.
                Context requireContext = pickupDateDialog.getContext();
                if (requireContext != null) {
                    FragmentManager childFragmentManager = pickupDateDialog.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    List<PickupDateCategory> categories2 = pickupDateDialog.categories;
                    pickupDateDialog.pagerAdapter = new PickupDatePagerAdapter(childFragmentManager, categories2);

                    ViewPager viewPager = pickupDateDialog.viewPager;
                    if (viewPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                    // Setting the offscreen limit to the category count keeps every category page
                    // alive once it has been created.
                    viewPager.setOffscreenPageLimit(pickupDateDialog.categories.size());

                    ViewPager pager = pickupDateDialog.viewPager;
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                    PickupDatePagerAdapter adapter = pickupDateDialog.pagerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    pager.setAdapter(adapter);
                    TabLayout tabLayout = (TabLayout) requireView.findViewById(jp.co.renvibex.rsr.RSR.R.id.pickup_date_dialog_tab_layout);
                    ViewPager viewPager2 = pickupDateDialog.viewPager;
                    if (viewPager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                    // setupWithViewPager creates one tab per adapter page, so the tab count
                    // follows what the pager adapter reports.
                    tabLayout.setupWithViewPager(viewPager2);
                    tabLayout.setTabMode(TabLayout.MODE_AUTO);
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                    // This guard avoids dividing by zero when the pager has no pages.
                    if (tabLayout.getTabCount() != 0) {
                        // Each tab starts with an equal share of the screen width; for example,
                        // 1080 px over 3 tabs gives 360 px each.
                        int tabWidth = ViewUtils.getScreenWidth(requireContext) / tabLayout.getTabCount();
                        int tabCount = tabLayout.getTabCount();
                        for (int index = 0; index < tabCount; index++) {
                            // Tab i is labelled from categories[i], so this needs at least as many
                            // categories as tabs; otherwise get throws IndexOutOfBoundsException.
                            PickupDateCategory pickupDateCategory = pickupDateDialog.categories.get(index);
                            TabLayout.Tab tab = tabLayout.getTabAt(index);

                            TabItemView tabItemView = new TabItemView(requireContext, null, 0, 6);
                            String secondary = "";
                            String primary;
                            // A null category or a null title gives an empty primary label, and a
                            // null category or subtitle an empty secondary one.
                            if (pickupDateCategory == null || (primary = pickupDateCategory.title) == null) {
                                primary = "";
                            }

                            if (pickupDateCategory != null) {
                                String subtitle = pickupDateCategory.subtitle;
                                if (subtitle != null) {
                                    secondary = subtitle;
                                }
                            }

                            // The needed width is the title measured at size 17 plus 24 dp of
                            // padding. The subtitle measured at size 9 is added only when the view
                            // lays the titles side by side.
                            int primaryTextFullSize = (int) ViewUtils.measureText(requireContext, primary, 17.0f) + (int) ViewUtils.dpToPx(requireContext, 24.0f);
                            if (tabItemView.isHorizontal()) {
                                primaryTextFullSize += (int) ViewUtils.measureText(requireContext, secondary, 9.0f);
                            }

                            // The larger of the equal share and the text width wins, so a long
                            // title widens its tab rather than being cut; for example, a 360 share
                            // and 410 of text gives 410.
                            int textLength = Math.max(tabWidth, primaryTextFullSize);
                            // A MATCH_PARENT height makes the tab view fill the tab's
                            // height.
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(textLength, ViewGroup.LayoutParams.MATCH_PARENT);
                            tabItemView.setLayoutParams(layoutParams);
                            tabItemView.setTextColors(tabLayout.getTabTextColors());
                            tabItemView.setTitles(primary, secondary);
                            // getTabAt can return null, and in that case the built view is
                            // discarded.
                            if (tab != null) {
                                tab.setCustomView(tabItemView);
                            }
                        }
                    }
                }
                break;
            }
            // Error path for the notice board fetch. It stops the spinner, throwing if the layout
            // was never set, then logs the throwable verbosely; nothing else in the fragment
            // changes.
            case 16: {
                NoticeBoardFragment noticeBoardFragment = (NoticeBoardFragment) target;
                Throwable error = (Throwable) obj;
                int initFlag = NoticeBoardFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(noticeBoardFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = noticeBoardFragment.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(false);
                Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch news ", error));
                break;
            }
            // Initializes the emitted database with the captured context; the database comes from
            // the stream and the context was captured earlier.
            case 24: {
                Context context = (Context) target;
                AppDatabase appDatabase = (AppDatabase) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                appDatabase.initialize(context);
                break;
            }
            // Replaces newsList with one News per data entry, notifies the adapter, dispatches
            // LoadNewsItems, and only then stops the spinner.
            case 15: {
                NewsListFragment newsListFragment = (NewsListFragment) target;
                APIResource news = (APIResource) obj;
                int initFlag = NewsListFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(newsListFragment, "this$0");
                // Clearing and refilling happen before recyclerView is checked, so if it is unset
                // the list is already replaced when the exception is thrown.
                newsListFragment.newsList.clear();

                ArrayList newsList = newsListFragment.newsList;
                News.Companion companion2 = News.Companion;
                Intrinsics.checkNotNullExpressionValue(news, "it");
                Objects.requireNonNull(companion2);
                Iterable dataIterable = (Iterable) news.data;
                ArrayList destinationCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataIterable, 10));
                for (NewsData newsItem : (Iterable<NewsData>) dataIterable) {
                    destinationCollection.add(new News(newsItem));
                }

                newsList.addAll(destinationCollection);
                RecyclerView recyclerView = newsListFragment.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    Store store = FragmentUtils.getStore(newsListFragment);
                    if (store != null) {
                        // Despite its name, this variable is the same list object as the
                        // fragment's newsList.
                        ArrayList<News> newsListCopy = newsListFragment.newsList;
                        store.dispatch(new Action.LoadNewsItems(newsListCopy));
                    }
                    SwipeRefreshLayout swipeRefreshLayout = newsListFragment.swipeRefreshLayout;
                    if (swipeRefreshLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                        throw null;
                    }
                    swipeRefreshLayout.setRefreshing(false);

                    break;
                }

                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // Rebuilds the reservation detail rows. The spinner stops first, and if the response
            // cannot be parsed, the reservation and items stay as they were.
            case 26: {
                ReservationDetailFragment reservationDetailFragment = (ReservationDetailFragment) target;
                APIResource reservationDetail = (APIResource) obj;
                ReservationDetailFragment.Companion companion = ReservationDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationDetailFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = reservationDetailFragment.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(false);
                ReservationDetail.ReservationDetailFactory reservationDetailFactory = ReservationDetail.Companion;
                Intrinsics.checkNotNullExpressionValue(reservationDetail, "it");

                ReservationDetail detail = reservationDetailFactory.fromApiResource(reservationDetail);
                if (detail != null) {
                    reservationDetailFragment.reservation = detail.reservation;
                    reservationDetailFragment.items.clear();
                    Iterable orderables = detail.orderables;
                    // Gathers each orderable's section, then distinct and sorted give one entry
                    // per section in natural string order; for example, sections B, A, B become A,
                    // B.
                    ArrayList categoryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderables, 10));
                    for (ReservationOrderable orderable : (Iterable<ReservationOrderable>) orderables) {
                        categoryList.add(orderable.section);
                    }

                    List unorderedCategories = CollectionsKt.sorted(CollectionsKt.distinct(categoryList));
                    Store store = FragmentUtils.getStore(reservationDetailFragment);
                    AppState appState;
                    List orders;
                    // Orders fall back to an empty list when the store or its state is missing, so
                    // checkOrderStatus always gets a list.
                    if (store != null && (appState = (AppState) store.state) != null) {
                        orders = appState.reservationOrders;
                    } else {
                        orders = null;
                    }
                    if (orders == null) {
                        orders = EmptyList.INSTANCE;
                    }

                    int index = 0;
                    Iterator items = unorderedCategories.iterator();

                    while (items.hasNext()) {
                        int nextIndex = index + 1;
                        String unorderedCategory = (String) items.next();
                        // Only the first section's header carries the reservation description;
                        // every later header gets null.
                        String description = index != 0 ? null : detail.reservation.description;
                        reservationDetailFragment.items.add(new ReservationItem.SectionHeader(description));
                        ArrayList itemList = reservationDetailFragment.items;
                        Iterable allOrderables = detail.orderables;

                        // Keeps the orderables of the current section in their original order.
                        ArrayList matchingOrderables = new ArrayList<>();
                        for (Object element : allOrderables) {
                            if (Intrinsics.areEqual(((ReservationOrderable) element).section, unorderedCategory)) {
                                matchingOrderables.add(element);
                            }
                        }
                        ArrayList orderableItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingOrderables, 10));
                        for (ReservationOrderable orderable : (ArrayList<ReservationOrderable>) matchingOrderables) {
                            // Each row's status is checked against the current orders, and every
                            // row uses the reservation's distribution method.
                            app.reservation2.OrderableState orderStatus = orderable.checkOrderStatus(orders);
                            DistributionMethod distributionMethod = detail.reservation.distributionMethod;
                            orderableItems.add(new ReservationItem.OrderableItem(orderable, orderStatus, distributionMethod));
                        }
                        itemList.addAll(orderableItems);
                        index = nextIndex;
                    }

                    // If recyclerView is unset, this throws after the items have already been
                    // rebuilt.
                    RecyclerView recyclerView = reservationDetailFragment.recyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            // Payment failure. The error dialog gets the throwable, with null as its second
            // argument; requireContext throws IllegalStateException if the fragment is detached.
            case 11: {
                CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = (CoinOrderPaymentFragment2) target;
                Throwable th = (Throwable) obj;
                CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
                Intrinsics.checkNotNullParameter(coinOrderPaymentFragment2, "this$0");
                Context requireContext = coinOrderPaymentFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(th, "it");
                DialogHost.DefaultImpls.showError(coinOrderPaymentFragment2, requireContext, null, th);
                break;
            }
            // Only the first included category is used. With no included list, or an empty one,
            // help stays null and refreshContent runs with null help.
            case 12: {
                HelpContentFragment helpContentFragment = (HelpContentFragment) target;
                APIResource help = (APIResource) obj;
                HelpContentFragment.Companion companion = HelpContentFragment.Companion;
                Intrinsics.checkNotNullParameter(helpContentFragment, "this$0");
                Help.Companion companion2 = Help.Companion;
                Intrinsics.checkNotNullExpressionValue(help, "it");
                Objects.requireNonNull(companion2);
                Iterable helpCategories = (List) help.included;
                HelpCategory helpCategory;
                if (helpCategories == null) {
                    helpCategory = null;
                } else {
                    // Every included entry is converted, even though only the first one is kept.
                    ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(helpCategories, 10));
                    for (APIResourceData categoryData : (Iterable<APIResourceData>) helpCategories) {
                        categories.add(new HelpCategory(categoryData));
                    }
                    helpCategory = (HelpCategory) CollectionsKt.firstOrNull(categories);
                }
                Help helpContent = null;
                if (helpCategory != null) {
                    helpContent = new Help((APIResourceData) help.data, helpCategory);
                }
                helpContentFragment.help = helpContent;
                helpContentFragment.refreshContent();
                break;
            }
            // The Cart value itself is unused; the emission only signals success. The loading
            // dialog held in actionBar is dismissed, then the added-to-cart dialog is shown.
            case 13: {
                MerchDetailFragment merchDetailFragment = (MerchDetailFragment) target;
                Cart cart = (Cart) obj;
                MerchDetailFragment.Companion companion = MerchDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(merchDetailFragment, "this$0");
                AlertDialog loadingDialog = merchDetailFragment.actionBar;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                merchDetailFragment.showAddedToCartDialog();
                break;
            }
            // Always dismisses the loading dialog. Only a true result reloads the store, publishes
            // the ticket update when a ticket exists, and leaves the party screen.
            case 17: {
                PartyDetailFragment partyDetailFragment = (PartyDetailFragment) target;
                Boolean valid = (Boolean) obj;
                PartyDetailFragment.Companion companion = PartyDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(partyDetailFragment, "this$0");
                AlertDialog loadingDialog = partyDetailFragment.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                Intrinsics.checkNotNullExpressionValue(valid, "it");
                if (valid) {
                    Store store4 = FragmentUtils.getStore(partyDetailFragment);
                    if (store4 != null) {
                        store4.dispatch(Action.Reload.INSTANCE);
                    }
                    Ticket ticket = partyDetailFragment.ticket;
                    if (ticket != null) {
                        Store store5 = FragmentUtils.getStore(partyDetailFragment);
                        if (store5 != null) {
                            store5.dispatch(new Action.TicketUpdated(ticket));
                        }
                    }

                    // A PartyDetailDialog parent is closed through dismissParty. Any other parent
                    // pops its child back stack, and with no parent nothing is closed.
                    Fragment fragment = partyDetailFragment.getParentFragment();
                    if (fragment instanceof PartyDetailDialog) {
                        ((PartyDetailDialog) fragment).dismissParty();
                    } else if (fragment != null) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            childFragmentManager.popBackStack();
                        }
                    }
                }
                break;
            }
            // Order batch success path; any type number not matched above also arrives here.
            default: {
                OrderBatchFragment orderBatchFragment = (OrderBatchFragment) target;
                List orders = (List) obj;
                OrderBatchFragment.Companion companion = OrderBatchFragment.Companion;
                Intrinsics.checkNotNullParameter(orderBatchFragment, "this$0");
                AlertDialog loadingDialog = orderBatchFragment.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Intrinsics.checkNotNullExpressionValue(orders, "it");

                // The completion screen is shown only when the parent is a
                // ReservationSpaceFragment. The orders are dispatched to the store either way.
                Fragment fragment = orderBatchFragment.getParentFragment();
                ReservationSpaceFragment spaceFragment;
                if (fragment instanceof ReservationSpaceFragment) {
                    spaceFragment = (ReservationSpaceFragment) fragment;
                } else {
                    spaceFragment = null;
                }
                if (spaceFragment != null) {
                    Fragment completeFragment = new ReservationCompleteFragment();
                    ReservationDetail reservationInfo = spaceFragment.reservationInfo;
                    // A missing reservationInfo puts a null reservation into the completion
                    // arguments.
                    Reservation reservation = reservationInfo == null ? null : reservationInfo.reservation;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("reservation", reservation);
                    completeFragment.setArguments(bundle);
                    FragmentManager fragmentManager = spaceFragment.getChildFragmentManager();
                    // Popping inclusively with a null name empties the whole
                    // child back stack before the completion screen is shown.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // Hands the completion screen to the parent fragment under the key
                    // "order_complete", after its back stack has been emptied.
                    spaceFragment.onFragmentResult(completeFragment, "order_complete");
                }
                Store store = FragmentUtils.getStore(orderBatchFragment);
                if (store != null) {
                    // Wraps the created orders in a reservation event so the store records them.
                    ReservationEvent.CreateReservationOrders event = new ReservationEvent.CreateReservationOrders(orders);
                    store.dispatch(new Action.Reservation2(event));
                }
                break;
            }
        }
    }

    /**
     * When the token task succeeds with a non-null string, schedules a TaskRunnable carrying that
     * token 5000 ms later. A failed task or a null result schedules nothing.
     */
    @Override
    public final void onComplete(Task task) {
        FespliApplication fespliApplication = (FespliApplication) target;
        int initFlag = FespliApplication.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fespliApplication, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            if (token != null) {
                // A Handler on the main Looper makes the runnable run on the UI thread, whichever
                // thread completed the task.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(token, 14), 5000L);
            }
        }
    }

    /**
     * Posts a non-empty item list to the main thread inside a PostItemsRunnable with the captured
     * host. An empty list is dropped without posting.
     */
    @Override
    public final void onSuccess(Object obj) {
        ItemsHost itemsHost = (ItemsHost) target;
        List items = (List) obj;
        Intrinsics.checkNotNullParameter(itemsHost, "this$0");
        Intrinsics.checkNotNullExpressionValue(items, "it");
        if (!items.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new PostItemsRunnable(itemsHost, items, 15));
        }
    }

    // No caller registers this adapter as a failure listener, so a failure is not acted on.
    @Override
    public final void onFailure(Exception exception) {
    }

    /**
     * Resolves the TokenRegistry through lazy.get at call time and registers the captured string
     * id with it.
     */
    @Override
    public final void registerToken(Lazy lazy) {
        String regId = (String) target;
        ((TokenRegistry) lazy.get()).register(regId);
    }

    /**
     * Stores the completer on the target so that object can complete the future later. The
     * returned string only labels the future in its description.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer token) {
        switch (this.type) {
            // The completer field is overwritten without checking whether one was already set.
            case 0:
                ((LineupSection.Holder) target).token = token;
                return "waitFor3AResult";
            case 1: {
                SessionRelease sessionRelease = (SessionRelease) target;
                // The lock makes the null check and the assignment one step. A second attach
                // throws IllegalStateException instead of replacing the first completer.
                synchronized (sessionRelease.lock) {
                    androidx.core.util.Preconditions.checkState(sessionRelease.completer == null, "Release completer expected to be null");
                    sessionRelease.completer = token;
                    return "Release[session=" + sessionRelease + "]";
                }
            }
            // Any type other than 0 and 1 needs a CaptureSessionConfigurer target. Its
            // pendingCompleter is replaced without a check.
            default: {
                CaptureSessionConfigurer waiter = (CaptureSessionConfigurer) target;
                waiter.pendingCompleter = token;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            }
        }
    }
}
