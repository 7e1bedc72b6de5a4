/*
 * Shows the user's coin balance and the coin orderables, and opens payment for the one tapped.
 * onCreateView finds the RecyclerView; onViewCreated wires an adapter to the shared items list,
 * subscribes to store events, starts the orderables request, asks the store to reload the user and
 * then renders once. renderItems rebuilds items from the store's coin count, the category and the
 * orderables, then notifies the adapter; RenderReference calls it again on coin updates. Taps and
 * child screens go through onFragmentResult to the parent host, or into this fragment's own
 * container when there is none.
 */
package coin.orderable;

import identifier.ActionBarUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;

import androidx.appcompat.app.ActionBar;
import io.reactivex.internal.functions.Functions;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.solbevia.fespli.model.CoinOrderable;
import com.solbevia.fespli.model.CoinOrderableCategory;

import app.rx.DisposableUtils;

import app.callbacks.StatusNames;

import app.reservation.PriceFormatter;

import app.util.FragmentUtils;

import handlers.ErrorHandlers;

import app.host.HostFragment;
import app.host.TitledFragment;
import app.host.ToolbarHost;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.dispatch.ActionDispatcher;

import app.state2.DeepLink;

import app.orderedit.CoinOrderPaymentFragment2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

import app.state.Action;
import app.state.AppState;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.questionnaire.ViewUtils;

public class CoinOrderableListFragment extends Fragment implements ToolbarHost, TitledFragment, OrderableClickListener, HtmlTextHost {
   public static final Companion Companion = new Companion(null);
   /**
    * Created in onViewCreated and returned by getHtmlRenderer; null until the first view is made.
    */
   public HtmlRenderer presenter;
   /**
    * Store subscription that drives RenderReference; replaced in onViewCreated and cleared in
    * onDestroyView.
    */
   public Subscription renderSubscription;
   /**
    * Assigned in onCreateView only when an activity is attached; renderItems, onViewCreated and
    * onRefresh throw if it is still unassigned.
    */
   public RecyclerView recyclerView;
   /**
    * Disposable for the orderables request; any previous one is disposed before a new request
    * starts.
    */
   public Disposable subscription;
   /**
    * Orderables and category are only read in this file; renderItems uses whatever they hold,
    * starting from an empty list and no category.
    */
   public List<CoinOrderable> orderables = EmptyList.INSTANCE;
   /**
    * Shared with the adapter by reference; renderItems changes it in place.
    */
   public ArrayList<OrderableListItem> items = new ArrayList<>();
   public CoinOrderableCategory category;

   /**
    * Rebuilds items as one header followed by one cell per orderable in list order, then refreshes
    * the adapter. For 150 coins and three orderables the list becomes Header(150, description)
    * plus three cells, four rows in all.
    */
   public final void renderItems() {
      Store store = FragmentUtils.getStore(this);
      AppState state;
      if (store == null) {
         state = null;
      } else {
         state = (AppState) store.state;
      }

      // Returns without touching the list when there is no store or no state.
      if (state == null) {
         return;
      }

      Integer coins = state.user.coins;
      int myCoins;
      // A missing coin count is shown as 0.
      if (coins == null) {
         myCoins = 0;
      } else {
         myCoins = coins;
      }

      this.items.clear();
      CoinOrderableCategory category = this.category;
      // The header always sits at position 0, which onRefresh relies on; its description is null
      // without a category.
      this.items.add(new OrderableListItem.HeaderItem(myCoins, category == null ? null : category.description));
      ArrayList<OrderableListItem> items = this.items;
      List<CoinOrderable> orderables = this.orderables;
      // Sized to the number of orderables, one cell each.
      ArrayList<OrderableListItem> cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderables, 10));
      for (CoinOrderable orderable : orderables) {
         cells.add(new OrderableListItem.CellItem(orderable));
      }

      items.addAll(cells);
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      } else {
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter != null) {
            // The whole list is announced as changed, since the count may grow or shrink.
            adapter.notifyDataSetChanged();
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_coin_orderable_list, container, false);
      // Without an activity the recycler view is not looked up and recyclerView stays unassigned.
      if (this.getActivity() == null) {
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return view;
      } else {
         View found = view.findViewById(R.id.coin_orderable_recycler_view);
         Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.c\u2026_orderable_recycler_view)");
         RecyclerView recyclerView = (RecyclerView) found;
         this.recyclerView = recyclerView;
         PriceFormatter.bindRecyclerView(recyclerView);
         return view;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      // The presenter is created first so getHtmlRenderer returns it once header binding starts.
      this.presenter = new HtmlRenderer(context, this);
      // Unsubscribing any earlier subscription keeps a recreated view from being rendered by two
      // callbacks.
      Subscription previousRender = this.renderSubscription;
      if (previousRender != null) {
         previousRender.unsubscribe();
      }

      Store store = FragmentUtils.getStore(this);
      // With no store there is no re-render on coin updates.
      this.renderSubscription = store == null ? null : store.subscribe(new RenderReference(this));
      LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
      ArrayList<OrderableListItem> items = this.items;
      // The fragment acts as both the click listener and the HTML host for the adapter.
      CoinOrderableAdapter adapter = new CoinOrderableAdapter(items, this, this);
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      } else {
         recyclerView.setHasFixedSize(false);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(adapter);
         Context dividerContext = view.getContext();
         Intrinsics.checkNotNullExpressionValue(dividerContext, "view.context");
         // SkipItemDecoration draws vertical dividers between rows.
         DividerItemDecoration decoration = new SkipItemDecoration(dividerContext, DividerItemDecoration.VERTICAL);
         // A custom divider is applied only when one resolves; otherwise the decoration keeps its
         // default drawable.
         Drawable divider = StatusNames.getDividerDrawable(view, "view.context");
         if (divider != null) {
            decoration.setDrawable(divider);
         }

         recyclerView.addItemDecoration(decoration);
         Store apiStore = FragmentUtils.getStore(this);
         ApiServices api = null;
         if (apiStore != null) {
            AppState appState = (AppState) apiStore.state;
            if (appState != null) {
               api = appState.api;
            }
         }

         // The orderables request and the user reload both need the api from state; without it
         // neither runs and only the initial render happens.
         if (api != null) {
            Disposable previous = this.subscription;
            if (previous != null) {
               DisposableUtils.dispose(previous);
            }

            // The orderables stream passes through observeOnMain, its results go to an
            // ActionDispatcher for this fragment and its errors to ErrorHandlers.ON_ERROR.
            this.subscription = ViewUtils.observeOnMain(api.coinOrderApi.getCoinOrderables())
                  .subscribe(new ActionDispatcher(this, 12), ErrorHandlers.ON_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            Store refreshStore = FragmentUtils.getStore(this);
            if (refreshStore != null) {
               // Asks the store to reload the user, whose coin count feeds the header.
               refreshStore.dispatch(Action.RetrieveUser.INSTANCE);
            }
         }

         // Renders at once from the current state, so the header appears before any response
         // arrives.
         this.renderItems();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Stops store callbacks once the view is gone; nulling the field keeps the next
      // onViewCreated from unsubscribing it again.
      Subscription renderSubscription = this.renderSubscription;
      if (renderSubscription != null) {
         renderSubscription.unsubscribe();
      }

      this.renderSubscription = null;
   }

   @Override
   public boolean handleBack() {
      // Back is handled by popping a child fragment through the ToolbarHost default.
      return ToolbarHost.DefaultImpls.popChildFragment(this);
   }

   @Override
   public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(toolbar, "toolbar");
      Intrinsics.checkNotNullParameter(actionBar, "actionBar");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.invalidateOptionsMenu();
      }

      // The title comes from the child in the container when that child is titled, otherwise from
      // getTitle.
      Fragment child = this.getChildFragmentManager().findFragmentById(R.id.coin_orderable_container);
      TitledFragment titled;
      if (child instanceof TitledFragment) {
         titled = (TitledFragment) child;
      } else {
         titled = null;
      }

      ActionBarUtils.setTitle(actionBar, titled != null ? titled.getTitle() : this.getTitle());
      ActionBarUtils.setCustomToolbar(actionBar, toolbar);
   }

   @Override
   public Integer getBadgeCount() {
      // The default implementation's result is discarded, so this returns null in every case.
      TitledFragment.DefaultImpls.getBadgeCount(this);
      return null;
   }

   @Override
   public String getTitle() {
      String title;
      Context context = this.getContext();
      // Null when the fragment is not attached to a context.
      if (context == null) {
         title = null;
      } else {
         title = ViewUtils.getString(context, "coin_order_title");
      }

      return title;
   }

   @Override
   public void onOrderableClick(CoinOrderable orderable) {
      Intrinsics.checkNotNullParameter(orderable, "orderable");
      // The payment screen receives the tapped orderable as a Parcelable under coin_orderable and
      // is pushed with tag coin_order_payment.
      Fragment fragment = new CoinOrderPaymentFragment2();
      Bundle arguments = new Bundle();
      arguments.putParcelable("coin_orderable", orderable);
      fragment.setArguments(arguments);
      this.onFragmentResult(fragment, "coin_order_payment");
   }

   @Override
   public void onRefresh() {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      } else {
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter != null) {
            // Redraws only position 0, the header row, leaving the cells untouched.
            adapter.notifyItemChanged(0);
         }
      }
   }

   @Override
   public void onUriClick(TextView widget, Uri uri) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      Intrinsics.checkNotNullParameter(uri, "uri");
      // The link is dispatched as OpenUrl with the SYSTEM opener; with no store the tap is
      // ignored.
      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         String url = uri.toString();
         Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
         DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
         DeepLink link = new DeepLink(url, opener);
         store.dispatch(new Action.OpenUrl(link));
      }
   }

   @Override
   public void setHtmlText(TextView view, String text) {
      // Both HTML setters delegate to HtmlTextBinder, bindText here and bindHtml below.
      HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
   }

   @Override
   public void setSimpleHtmlText(TextView view, String text) {
      HtmlTextHost.HtmlTextBinder.bindHtml(this, view, text);
   }

   @Override
   public HtmlRenderer getHtmlRenderer() {
      return this.presenter;
   }

   @Override
   public void onFragmentResult(Fragment fragment, String tag) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(tag, "tag");
      Fragment parent = this.getParentFragment();
      HostFragment host;
      // Only a HostFragment parent takes over the new fragment.
      if (parent instanceof HostFragment) {
         host = (HostFragment) parent;
      } else {
         host = null;
      }

      // Let the hosting fragment push the child when there is one, else add it here.
      if (host != null) {
         host.onFragmentResult(fragment, tag);
      } else {
         FragmentUtils.addFragment(this, R.id.coin_orderable_container, fragment, tag);
      }
   }

   /**
    * Holds nothing; its constructor ignores the marker.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
