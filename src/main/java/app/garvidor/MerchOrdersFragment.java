/*
 * Shows the merch orders held in the app store as a pull-to-refresh list, and shows a
 * GarviDorFragment for an item's order when an item is clicked. onCreateView binds the swipe
 * layout and recycler view and renders once. onViewCreated then subscribes a StateRenderer to the
 * store and dispatches a fetch of the MERCH_ORDER resource. When the store reports that resource
 * retrieved, StateRenderer calls showOrders, which rebuilds the rows from store state, installs a
 * new adapter and stops the refresh spinner. The subscription lives from onViewCreated to
 * onDestroyView, and both view fields must be set before showOrders runs.
 */
package app.garvidor;

import androidx.appcompat.app.ActionBar;
import app.callbacks.StatusNames;
import app.util.FragmentUtils;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import identifier.ActionBarUtils;
import kotlin.collections.CollectionsKt;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import kotlin.jvm.internal.Intrinsics;
import app.reservation.PriceFormatter;
import app.state.Action;
import app.state.AppState;
import app.ui.SkipItemDecoration;
import com.solbevia.fespli.service.RemoteResourceType;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;

import java.util.ArrayList;
import java.util.Collection;

import jp.co.renvibex.rsr.RSR.R;

public final class MerchOrdersFragment extends Fragment implements TitledFragment, ToolbarHost, SwipeRefreshLayout.OnRefreshListener, OrderItemListener, FragmentManager.OnBackStackChangedListener {

   // Read by StateRenderer before rendering so that this class is initialized.
   public static final int CLASS_INIT;

   /**
    * Both view fields are assigned in onCreateView; the methods that read them throw if they are
    * still null.
    */
   public SwipeRefreshLayout swipeRefreshLayout;
   public RecyclerView recyclerView;

   /**
    * Store subscription that delivers events to StateRenderer; it is null before onViewCreated,
    * after onDestroyView, or when no store is found.
    */
   public Subscription subscription;

   static {
      CLASS_INIT = 0;
   }

   /**
    * Pull-to-refresh only asks the store to fetch merch orders. The spinner is stopped later by
    * showOrders, once StateRenderer sees the MERCH_ORDER retrieval. With no store, nothing is
    * dispatched.
    */
   @Override
   public void onRefresh() {
      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         store.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.MERCH_ORDER));
      }
   }

   /**
    * Rebuilds the whole list from store state: a leading separator, then for each order a header,
    * one cell per item, a total row and a separator. Two orders with three items and one item give
    * 1 + (1+3+1+1) + (1+1+1+1) = 11 rows. If the store, its state or the order list is null, only
    * the leading separator is shown.
    */
   public final void showOrders() {
      ArrayList<OrderListRow> rows = CollectionsKt.arrayListOf(new OrderListRow[]{OrderListRow.Separator.instance});
      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         AppState state = (AppState) store.state;
         if (state != null) {
            Iterable<GarviDor> orders = state.merchOrders;
            if (orders != null) {
               for (GarviDor order : orders) {
                  rows.add(new OrderListRow.SectionHeader(order));
                  Iterable<GarviDorItem> items = order.items;
                  // The initial capacity is the item count when items is a collection, else 10; it
                  // sets a starting size only, not a limit.
                  Collection<OrderListRow.ItemCell> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                  for (GarviDorItem item : items) {
                     cells.add(new OrderListRow.ItemCell(item, order));
                  }
                  rows.addAll(cells);
                  rows.add(new OrderListRow.TotalPriceRow(order));
                  rows.add(OrderListRow.Separator.instance);
               }
            }
         }
      }
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
      // A fresh adapter replaces the previous one on every call; the existing one is not updated
      // in place.
      recyclerView.setAdapter(new GarviDorListAdapter(rows, this));
      SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
      if (swipeRefreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
         throw null;
      }
      // Stops the spinner whether or not any orders were found, which ends a pull-to-refresh.
      swipeRefreshLayout.setRefreshing(false);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Needed so that onPrepareOptionsMenu runs and can hide the menu items for this screen.
      setHasOptionsMenu(true);
      View v = inflater.inflate(R.layout.fragment_merch_orders, container, false);
      View findViewById = v.findViewById(R.id.merch_orders_swipe_refresh_layout);
      Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.merc\u2026ers_swipe_refresh_layout)");
      // Assigned before the PriceFormatter calls below, which receive this layout.
      this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
      PriceFormatter.setSwipeRefreshLayout(this.swipeRefreshLayout);
      SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
      if (swipeRefreshLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
         throw null;
      }
      PriceFormatter.styleSwipeRefresh(swipeRefreshLayout);
      View findViewById2 = v.findViewById(R.id.merch_orders_recycler_view);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.merch_orders_recycler_view)");
      this.recyclerView = (RecyclerView) findViewById2;
      Context context = v.getContext();
      LinearLayoutManager lm = new LinearLayoutManager(context);
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
      recyclerView.setLayoutManager(lm);
      RecyclerView recyclerView2 = this.recyclerView;
      if (recyclerView2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
      recyclerView2.setNestedScrollingEnabled(false);
      Context context2 = v.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "v.context");
      // A divider drawable from the view's context
      // replaces the decoration's default only when one is found.
      androidx.recyclerview.widget.DividerItemDecoration decoration = new SkipItemDecoration(context2, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
      Drawable drawable = StatusNames.getDrawable(v, "v.context");
      if (drawable != null) {
         decoration.setDrawable(drawable);
      }
      RecyclerView recyclerView3 = this.recyclerView;
      if (recyclerView3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
      recyclerView3.addItemDecoration(decoration);
      RecyclerView recyclerView4 = this.recyclerView;
      if (recyclerView4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
      recyclerView4.setHasFixedSize(true);
      // Renders whatever orders the store already holds, before the fetch in onViewCreated
      // returns. Both view fields must already be set here, or showOrders throws.
      showOrders();
      return v;
   }

   @Override // androidx.fragment.app.Fragment
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Drops any earlier subscription before subscribing again, so this field never keeps two
      // StateRenderers alive at once.
      Subscription subscription = this.subscription;
      if (subscription != null) {
         subscription.unsubscribe();
      }
      Store store = FragmentUtils.getStore(this);
      // With no store there is no subscription, and store events will not re-render the list.
      this.subscription = store == null ? null : store.subscribe(new StateRenderer(this));
      SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
      if (swipeRefreshLayout != null) {
         swipeRefreshLayout.setOnRefreshListener(this);
         // Listens on the child fragment manager, the same one onItemClick uses to show the order
         // fragment.
         getChildFragmentManager().addOnBackStackChangedListener(this);
         Store store2 = FragmentUtils.getStore(this);
         if (store2 != null) {
            // Starts the initial fetch; its result reaches showOrders through StateRenderer.
            store2.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.MERCH_ORDER));
            return;
         }
         return;
      }
      // Reached only when onCreateView did not set the layout.
      Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
      throw null;
   }

   @Override
   public Integer getToolbarMenuId() {
      // Defaults are applied, then null is returned, so this fragment supplies no toolbar menu
      // resource.
      TitledFragment.ThemeProviderDefaults.applyDefaults(this);
      return null;
   }

   @Override
   public String getTitle() {
      return FragmentUtils.getTitleText(this, "user_account_merch_orders");
   }

   /**
    * Refreshes the host toolbar when child fragments change; a host that isn't MainActivity is
    * left alone.
    */
   @Override
   public void onBackStackChanged() {
      Context context = getContext();
      if (context instanceof MainActivity) {
         ((MainActivity) context).updateToolbar();
      }
   }

   /**
    * Only the order is handed to the new fragment; the clicked item is null-checked but not used
    * further. The fragment is shown in the child fragment manager under the tag "merch_order".
    */
   @Override
   public void onItemClick(GarviDorItem item, GarviDor order) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(order, "order");
      GarviDorFragment fragment = new GarviDorFragment();
      fragment.withOrder(order);
      fragment.show(getChildFragmentManager(), "merch_order");
   }

   @Override // androidx.fragment.app.Fragment
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
   }

   /**
    * Unsubscribing here stops store events from calling showOrders after the views are gone.
    * Nulling the field lets onViewCreated start afresh.
    */
   @Override // androidx.fragment.app.Fragment
   public void onDestroyView() {
      super.onDestroyView();
      Subscription subscription = this.subscription;
      if (subscription != null) {
         subscription.unsubscribe();
      }
      this.subscription = null;
   }

   /**
    * Hides every item rather than removing it; a three-item menu keeps its three items, all
    * invisible.
    */
   @Override // androidx.fragment.app.Fragment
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
    * Returns the helper's result for popping a child fragment of this one.
    */
   @Override
   public boolean handleBack() {
      return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
   }

   @Override
   public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(toolbar, "toolbar");
      Intrinsics.checkNotNullParameter(actionBar, "actionBar");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Activity activity = getActivity();
      if (activity != null) {
         // Invalidating makes the host prepare its menu again, so onPrepareOptionsMenu hides the
         // items for this screen.
         activity.invalidateOptionsMenu();
      }
      // The title is set on the action bar before the action bar is tied to the toolbar.
      ActionBarUtils.setTitle(actionBar, getTitle());
      ActionBarUtils.setupWithToolbar(actionBar, toolbar);
   }

   @Override
   public void onFragmentResult(Fragment fragment, String tag) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(tag, "tag");
   }
}
