/*
 * Shows the user's ticket orders as a pull-to-refresh list built from the app store's state.
 * onCreateView sets up the refresh layout and RecyclerView and fills the list from the current
 * state. onViewCreated subscribes a TicketOrdersRenderer and dispatches a fetch, and the renderer
 * calls reloadItems when ticket orders arrive. Pull-to-refresh dispatches the same fetch. Tapping
 * an order opens a detail dialog in the child fragment manager, and back stack changes there make
 * a hosting MainActivity update its toolbar.
 */
package app.ticketorder;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import identifier.ActionBarUtils;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.service.RemoteResourceType;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import app.host.MainActivity;
import app.host.ToolbarHost;
import jp.co.renvibex.rsr.RSR.R;
import app.state.Action;
import app.state.AppState;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import style.Styles;
import support.DrawableUtils;
import support.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class TicketOrdersFragment extends Fragment implements TitledFragment, ToolbarHost, SwipeRefreshLayout.OnRefreshListener,  TicketOrderListener, FragmentManager.OnBackStackChangedListener {

    public static final int initialIndex = 0;

    /**
     * Store subscription for the renderer; it is set in onViewCreated, cleared in onDestroyView,
     * and null when no store is found.
     */
    public Subscription subscription;

    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opting into menu callbacks is what lets onPrepareOptionsMenu hide the host's menu items
        // on this screen.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.fragment_ticket_orders, container, false);

        View view = v.findViewById(R.id.ticket_orders_swipe_refresh_layout);
        this.swipeRefreshLayout = (SwipeRefreshLayout)view;

        Styles.initRefreshLayout(this.swipeRefreshLayout);
        Styles.styleRefreshLayout(this.swipeRefreshLayout);

        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;

        Integer color = ResourceUtils.findColor(v, "v.context", "groupedBackground");
        // A missing color falls back to 0, which is fully transparent as an ARGB value.
        swipeRefreshLayout.setBackgroundColor(color != null ? color : 0);
        View view1 = v.findViewById(R.id.ticket_orders_recycler_view);
        // recyclerView must be assigned before reloadItems runs below, since reloadItems sets the
        // adapter on it.
        this.recyclerView = (RecyclerView)view1;

        Context context = v.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        RecyclerView cv = this.recyclerView;
        cv.setLayoutManager(layoutManager);
        cv.setNestedScrollingEnabled(false);

        // The skipping decoration keeps the default divider drawable unless a drawable is found to
        // replace it.
        DividerItemDecoration sid = new SkipItemDecoration(v.getContext(), DividerItemDecoration.VERTICAL);
        Drawable dr = DrawableUtils.findDrawable(v, "v.context");
        if (dr != null) {
            sid.setDrawable(dr);
        }

        cv.addItemDecoration(sid);
        cv.setHasFixedSize(true);

        // Fills the list from whatever state the store already holds, before any fetch is
        // dispatched.
        reloadItems();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An existing subscription is dropped first so a recreated view does not leave two
        // renderers subscribed.
        Subscription sub = this.subscription;
        if (sub != null) {
            sub.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        Subscription subscription = null;
        if (store != null) {
            // The renderer holds this fragment as its receiver and calls reloadItems on it.
            subscription = store.subscribe(new TicketOrdersRenderer(this));
        }
        this.subscription = subscription;

        this.swipeRefreshLayout.setOnRefreshListener(this);
        getChildFragmentManager().addOnBackStackChangedListener(this);

        Store store2 = FragmentUtils.getStore(this);
        if (store2 != null) {
            // The fetch is dispatched after subscribing so the resulting event reaches the
            // renderer.
            store2.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.TICKET_ORDER));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops the renderer from calling reloadItems, which touches
        // recyclerView and swipeRefreshLayout, after the view is destroyed.
        Subscription sub = this.subscription;
        if (sub != null) {
            sub.unsubscribe();
        }
        this.subscription = null;
    }

    /** Rebuilds the list: a divider, then header, cell, total price and divider per order. */
    public final void reloadItems() {
        // The list starts with the shared divider, and each order adds four rows; e.g. two orders
        // give 1 + 2×4 = 9 rows. With no store, state or orders, the list holds only the divider.
        ArrayList<ListItem2> dividerItem = new ArrayList<>(Arrays.asList(new ListItem2[]{ListItem2.DividerItem.instance}));

        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState state = (AppState) store.state;

            if (state != null) {

                Iterable ticketOrders = state.ticketOrders;

                if (ticketOrders != null) {
                    for (TicketOrder order : (Iterable<TicketOrder>)ticketOrders) {
                        ListItem2 header = new ListItem2.SectionHeaderItem(order);
                        dividerItem.add(header);
                        ListItem2 cell = new ListItem2.CellItem(order);
                        dividerItem.add(cell);
                        ListItem2 totalPriceItem = new ListItem2.TotalPriceItem(order);
                        dividerItem.add(totalPriceItem);
                        dividerItem.add(ListItem2.DividerItem.instance);
                    }
                }
            }
        }
        // Each reload installs a new adapter rather than updating the old one, then stops the
        // refresh spinner so a pull-to-refresh ends once the list is rebuilt.
        this.recyclerView.setAdapter(new TicketOrderAdapter(dividerItem, this));
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onTicketOrderSelected(TicketOrder order) {
        TicketOrderDetailFragment fragment = new TicketOrderDetailFragment();
        Bundle args = new Bundle();
        // The order goes to the detail dialog as a Parcelable under the key "order", and the
        // dialog is shown under a fixed tag.
        args.putParcelable("order", order);
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "ticket_order_detail");
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getString(this, "user_account_ticket_orders");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides every menu item; the outer loop makes a single pass and then returns.
        int i = 0;
        int size = menu.size();
        while(true) {
            while(i < size) {
                MenuItem item = menu.getItem(i);
                ++i;
                item.setVisible(false);
            }

            return;
        }
    }

    @Override
    public Integer getOptionsMenuId() {
        // The default's result is discarded, and this method always returns null.
        TitledFragment.ThemeProviderDefaults.getDefaultOptionsMenuId(this);
        return null;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
    }

    @Override
    public void onRefresh() {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.TICKET_ORDER));
        }
    }

    @Override
    public boolean handleBack() {
        // Back handling is delegated to the toolbar host helper.
        return ToolbarHost.ToolbarHostHelper.handleEnclosedFragment(this);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, androidx.appcompat.app.ActionBar actionBar, LayoutInflater inflater) {
        Activity activity = this.getActivity();
        if (activity != null) {
            // Invalidating the options menu makes onPrepareOptionsMenu run again, so the items
            // stay hidden.
            activity.invalidateOptionsMenu();
        }

        ActionBarUtils.setTitle(actionBar, this.getTitle());
        ActionBarUtils.attachToolbar(actionBar, toolbar);
    }

    @Override
    public void onBackStackChanged() {
        Context context = this.getContext();
        // Only a hosting MainActivity is asked to update its toolbar; other hosts are left
        // unchanged.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }
}
