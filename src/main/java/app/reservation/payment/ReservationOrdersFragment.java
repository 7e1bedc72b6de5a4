/*
 * Shows the reservation orders held in the app store and keeps them current. onCreateView wires
 * the swipe-refresh layout and the RecyclerView, then fills the list from the store's current
 * state. onViewCreated subscribes a RenderFunction to the store and dispatches a fetch; when the
 * store reports that resource as retrieved, the list is rebuilt and the refresh spinner stops.
 * Pull-to-refresh dispatches the same fetch, and tapping a cell opens a detail fragment through
 * the child fragment manager. The store subscription lives from onViewCreated until onDestroyView.
 */
package app.reservation.payment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.StatusNames;
import app.callbacks.ViewFinder;
import app.databinding.SwipeRefreshFrameBinding;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.reservation.PriceFormatter;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;
import androidx.appcompat.app.ActionBar;
import identifier.ActionBarUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.solbevia.fespli.model.ReservationOrder;
import app.state.Action;
import app.state.AppState;
import com.solbevia.fespli.service.RemoteResourceType;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The fragment is both the adapter's OrderDetailListener and the refresh listener, so taps and
 * pulls both route back into it.
 */
public final class ReservationOrdersFragment extends Fragment implements TitledFragment, ToolbarHost, SwipeRefreshLayout.OnRefreshListener, OrderDetailListener, FragmentManager.OnBackStackChangedListener {
    public static final int COMPANION;
    /**
     * Set only between onViewCreated and onDestroyView; a second onViewCreated replaces it rather
     * than adding another.
     */
    public Subscription renderSubscription;
    /**
     * Assigned in onCreateView; loadReservationOrders throws UninitializedPropertyAccessException
     * if it runs before that.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    static {
        COMPANION = 0;
    }

    /**
     * Asks the store to fetch the orders again. The spinner is stopped later, in
     * loadReservationOrders, once RenderFunction sees the retrieval event. Without a store,
     * nothing is dispatched.
     */
    @Override
    public void onRefresh() {
        Store store = FragmentUtils.store(this);
        if (store != null) {
            store.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.TICKET_ORDER));
        }
    }

    /**
     * Rebuilds the whole row list and installs a new adapter. For example, two orders without a
     * ticketId give a leading Space, then Header, Cell, Total and Space for each order, 9 rows in
     * all. A missing store, state or order list leaves a single Space row. The method also ends
     * any refresh animation and throws if the views are not created yet.
     */
    public final void loadReservationOrders() {
        AppState storeState;
        Iterable iterable;
        ArrayList<PaymentItem> arrayList = CollectionsKt.arrayListOf(new PaymentItem[]{PaymentItem.Space.INSTANCE});
        Store store = FragmentUtils.store(this);
        if (!(store == null || (storeState = (AppState) store.state) == null || (iterable = storeState.reservationOrders) == null)) {
            // Only orders that are not linked to a ticket
            ArrayList<ReservationOrder> arrayList2 = new ArrayList<>();
            for (Object obj : iterable) {
                if (((ReservationOrder) obj).ticketId == null) {
                    arrayList2.add((ReservationOrder) obj);
                }
            }
            // Each order adds four rows in a fixed order, and these are the view types the adapter
            // resolves in that order.
            for (ReservationOrder reservationOrder : arrayList2) {
                arrayList.add(new PaymentItem.SectionHeader(reservationOrder));
                arrayList.add(new PaymentItem.Cell(reservationOrder));
                arrayList.add(new PaymentItem.TotalPrice(reservationOrder));
                arrayList.add(PaymentItem.Space.INSTANCE);
            }
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Replacing the adapter rebinds every row from the new list; the previous adapter and
            // its list are simply dropped.
            recyclerView2.setAdapter(new OrderListAdapter(arrayList, this));
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /**
     * setHasOptionsMenu(true) makes the host call onPrepareOptionsMenu for this fragment, and that
     * method hides every item. The list is filled at the end from the store's current state, so
     * stored orders show before the fetch from onViewCreated finishes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppState storeState;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setHasOptionsMenu(true);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_orders, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026orders, container, false)");
        SwipeRefreshFrameBinding swipeRefreshFrameBinding = (SwipeRefreshFrameBinding) binding;
        Store store = FragmentUtils.store(this);
        // The colors come from store state and are null when there is no store or no state.
        swipeRefreshFrameBinding.setColors((store == null || (storeState = (AppState) store.state) == null) ? null : storeState.colors);
        View view = swipeRefreshFrameBinding.getRoot();
        View findViewById = ViewFinder.findView(view, "binding.root", R.id.reservation_orders_swipe_refresh_layout, "v.findViewById(R.id.rese\u2026ers_swipe_refresh_layout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        PriceFormatter.applyColorScheme(this.swipeRefreshLayout);
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            PriceFormatter.applyBackgroundColor(swipeRefreshLayout2);
            View findViewById2 = view.findViewById(R.id.reservation_orders_recycler_view);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.rese\u2026ion_orders_recycler_view)");
            this.recyclerView = (RecyclerView) findViewById2;
            Context context = view.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(layoutManager);
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setNestedScrollingEnabled(false);
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "v.context");
                    // Rows whose holders are
                    // SkippedViewHolder get no divider.
                    DividerItemDecoration dividerItemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
                    // When no drawable is found, the decoration keeps its default divider.
                    Drawable d2 = StatusNames.dividerDrawable(view, "v.context");
                    if (d2 != null) {
                        dividerItemDecoration.setDrawable(d2);
                    }
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 != null) {
                        recyclerView4.addItemDecoration(dividerItemDecoration);
                        RecyclerView recyclerView5 = this.recyclerView;
                        if (recyclerView5 != null) {
                            recyclerView5.setHasFixedSize(true);
                            loadReservationOrders();
                            return view;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    /**
     * Any earlier subscription is dropped before subscribing again, so a recreated view never has
     * two render callbacks. The fetch is dispatched only after the subscription exists, so the
     * event that marks its completion reaches RenderFunction.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.store(this);
        this.renderSubscription = store == null ? null : store.subscribe(new RenderFunction(this));
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setOnRefreshListener(this);
            // Back-stack changes in the child manager refresh the toolbar through
            // onBackStackChanged.
            getChildFragmentManager().addOnBackStackChangedListener(this);
            Store store2 = FragmentUtils.store(this);
            if (store2 != null) {
                store2.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.TICKET_ORDER));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    /**
     * Shows the detail fragment for the tapped order in this fragment's child fragment manager,
     * under the tag reservation_order_detail.
     */
    @Override
    public void showOrderDetail(ReservationOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        ReservationOrderDetailFragment fragment = new ReservationOrderDetailFragment();
        fragment.withReservationOrder(order);
        fragment.show(getChildFragmentManager(), "reservation_order_detail");
    }

    @Override
    public Integer styleNavigation() {
        TitledFragment.ThemeProviderDefaults.styleNavigation(this);
        return null;
    }

    /**
     * Localized by key; used both as the screen title and in setupToolbar.
     */
    @Override
    public String getTitle() {
        return FragmentUtils.localizedString(this, "user_account_ticket_orders");
    }

    /**
     * Refreshes the toolbar only when the context is a MainActivity; any other host is left alone.
     */
    @Override
    public void onBackStackChanged() {
        Context context = getContext();
        MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
        if (mainActivity != null) {
            mainActivity.updateToolbar();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
    }

    /**
     * Dropping the subscription stops store events that arrive after the view is gone from
     * reaching loadReservationOrders.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.renderSubscription = null;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    /**
     * Delegates to popChildFragment and returns its result as this fragment's back handling.
     */
    @Override
    public boolean handleBack() {
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    /**
     * Hides every menu item, so none of the host's actions appear on this screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            item.setVisible(false);
        }
    }

    /**
     * invalidateOptionsMenu makes the host prepare the menu again, which runs onPrepareOptionsMenu
     * and hides the items; then the title and toolbar are applied to the action bar.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.setTitle(actionBar, getTitle());
        ActionBarUtils.attachToolbar(actionBar, toolbar);
    }

    /**
     * Lookup table from RemoteResourceType ordinal to the case number RenderFunction switches on.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$service$RemoteResourceType;

        // Resource types whose retrieval triggers a re-render
        static {
            // The array has one slot per enum value, so any ordinal is a valid index; every slot
            // defaults to 0, and 0 falls to the default branch in RenderFunction.
            int[] is = new int[RemoteResourceType.values().length];
            is[24] = 1;
            $SwitchMap$com$solbevia$fespli$service$RemoteResourceType = is;
        }
    }
}
