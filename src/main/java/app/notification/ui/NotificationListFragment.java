/*
 * Screen that lists the user's notifications, refreshes them by swipe, and opens a notification's
 * link when its row is tapped. onCreateView inflates the layout and themes the refresh spinner.
 * onViewCreated subscribes a NotificationRenderer to the store, wires the adapter over the
 * notifications field, seeds that field from the current app state and starts a load. The load's
 * results reach the store through the dispatchers in loadNotifications, and the renderer copies
 * the store's notifications back into the field. onDestroyView ends both the store subscription
 * and any load in progress.
 */
package app.notification.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.NotificationUrlOpenEvent;
import app.api.ApiServices;
import app.databinding.RecyclerBindingBase;
import app.dispatch.ActionDispatcher;
import app.dispatch.ApiMapper;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.SkipItemDecoration;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.rx.DisposableUtils;

public final class NotificationListFragment extends Fragment
        implements TitledFragment, OnNotificationClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list shared by reference with the adapter; onViewCreated and the renderer fill it,
     * and the adapter reads it.
     */
    @NotNull
    public final ArrayList<Notification> notifications = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Handle of the current network load, disposed before a new load starts and when the view is
     * destroyed.
     */
    public Disposable loadSubscription;
    /**
     * Store subscription feeding the renderer; replaced in onViewCreated and ended in
     * onDestroyView.
     */
    public Subscription storeSubscription;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerBindingBase binding = (RecyclerBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list,
                container, false);
        // Colours come from the store's state when both exist; otherwise the binding gets null.
        final Store store = FragmentUtils.getStore((Fragment) this);
        Colors colors = null;
        if (store != null) {
            final AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            }
        }
        binding.setColors(colors);
        View v = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        Integer themeColor = ViewUtils.getThemeColor(context, "colorPrimary");
        // If the theme has no colorPrimary attribute, the spinner colour falls back to 0.
        int color = themeColor != null ? themeColor.intValue() : 0;
        View findViewById = v.findViewById(R.id.notification_list_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.noti…ist_swipe_refresh_layout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        findViewById = v.findViewById(R.id.notification_list_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.noti…ation_list_recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;
        SwipeRefreshLayout layout = this.swipeRefreshLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }

        // The same colour is passed three times so every step of the spinner's colour cycle uses
        // the theme colour.
        layout.setColorSchemeColors(color, color, color);
        return v;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Ends a subscription left from an earlier view before subscribing again, so only one
        // renderer stays attached.
        if (this.storeSubscription != null) {
            this.storeSubscription.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        // With no store there is no subscription, and the seeding below adds nothing.
        Subscription subscription = store == null ? null : store.subscribe(new NotificationRenderer(this));
        this.storeSubscription = subscription;

        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }

        refreshLayout.setOnRefreshListener(this);
        Context context = view.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( context );
        List<Notification> items = this.notifications;
        // The adapter reads the notifications field directly, so later changes to that list appear
        // after a notify call.
        NotificationAdapter adapter = new NotificationAdapter( items, (OnNotificationClickListener) this );
        RecyclerView recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recycler.setHasFixedSize( true );
        recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recycler.setLayoutManager( linearLayoutManager );
        recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recycler.setAdapter( adapter );
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue( context, "view.context" );
        // The divider is added only when the drawable resolves; otherwise rows have no separator
        // decoration.
        Drawable divider = ViewUtils.getDrawable(context, R.drawable.divider);
        if (divider != null) {
            context = view.getContext();
            Intrinsics.checkNotNullExpressionValue( context, "view.context" );
            DividerItemDecoration decoration = new SkipItemDecoration( context, 1 );
            decoration.setDrawable( divider );
            recycler = this.recyclerView;
            if (recycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }

            recycler.addItemDecoration(decoration);
        }

        // Seeds the list with whatever notifications the store already holds, or with nothing when
        // the store, state or list is missing, so the screen has content before the load returns.
        ArrayList<Notification> target = this.notifications;
        store = FragmentUtils.getStore(this);
        List notifications;
        if (store == null) {
            notifications = null;
        } else {
            final AppState state = (AppState) store.state;
            notifications = state == null ? null : state.notifications;
        }

        if (notifications == null) {
            notifications = EmptyList.INSTANCE;
        }

        target.addAll(notifications);
        // Starts a fresh fetch, then tells the store the screen was opened.
        this.loadNotifications();
        store = FragmentUtils.getStore((Fragment) this);
        if (store != null) {
            store.dispatch( (Action)Action.Open.INSTANCE);
        }

    }

    @Override
    public void onNotificationClick(@NotNull Notification item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only a notification whose URL parses to a Uri leads to any tracking or navigation; all
        // others are ignored.
        String url = item.url;
        Uri uri;
        if (url == null) {
            uri = null;
        } else {
            uri = FragmentUtils.parseUri(url);
        }
        if (uri != null) {
            Context context = this.getContext();
            if (context != null) {
                // The open event is tracked only while the fragment has a context.
                ViewUtils.trackEvent(context, new NotificationUrlOpenEvent( item ));
            }
            final Store store = FragmentUtils.getStore((Fragment) this);
            if (store != null) {
                final String link = uri.toString();
                Intrinsics.checkNotNullExpressionValue(link, "url.toString()");
                // The store is asked to open the parsed Uri's string form, not the raw field, and
                // to open it in the browser.
                DeepLink deepLink = new DeepLink(link, DeepLink.Opener.BROWSER);
                store.dispatch(new Action.OpenUrl(deepLink));
            }
        }
    }

    public final void loadNotifications() {
        // Does nothing unless a store, its API services, a user and that user's id are all
        // present.
        final Store store = FragmentUtils.getStore((Fragment) this);
        final AppState state = store != null ? (AppState) store.state : null;
        final ApiServices api = state != null ? state.api : null;
        if (api != null) {
            Store store1 = FragmentUtils.getStore((Fragment)this);
            final AppState state1 = store1 != null ? (AppState) store1.state : null;
            final User user = state1 != null ? state1.user : null;
            final String id = user != null ? user.id : null;
            if (id != null) {
                // Disposes any load still running so its result is no longer delivered once the
                // new load starts.
                Disposable temp = this.loadSubscription;
                if (temp != null) {
                    DisposableUtils.dispose(temp);
                }
                // A non-empty id fetches that user's notifications and an empty id fetches the
                // general list; results go to the ActionDispatcher and errors to the ApiMapper,
                // while the completion and subscription callbacks do nothing.
                this.loadSubscription = ViewUtils.applySchedulers(id.length() > 0
                                ? api.notificationApi.getUserNotifications(id) : api.notificationApi.getNotifications()
                ).subscribe(new ActionDispatcher(this, 17), new ApiMapper(this, 21),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.storeSubscription != null) {
            this.storeSubscription.unsubscribe();
        }
        // Clearing the fields lets the next onViewCreated or load see that nothing is active.
        this.storeSubscription = null;
        if (this.loadSubscription != null) {
            DisposableUtils.dispose(this.loadSubscription);
        }
        this.loadSubscription = null;
    }

    @Override
    public void onRefresh() {
        // A swipe triggers the same load as opening the screen.
        this.loadNotifications();
    }

    @Override
    public String getTitle() {
        // Looks the title string up by its resource name.
        return FragmentUtils.findString((Fragment)this , "notification_list_title");
    }

    @Override
    public Integer getTitleIcon() {
        TitledFragment.DefaultImpls.getTitleIcon(this);
        return null;
    }

    public static final int REQUEST_CODE = 0;
}
