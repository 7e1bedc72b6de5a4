/*
 * Shows the shop list screen: a swipe-to-refresh grid whose first row holds shop orders and
 * banners and whose remaining cells are shops. onViewCreated subscribes a ShopListRenderer to the
 * store; that renderer calls reloadLists when orders or state change and stops the refresh spinner
 * when a shop fetch event arrives. reloadLists copies the lists out of AppState into this
 * fragment's fields and rebuilds the grid through setupRecyclerView, which also runs once after
 * the first global layout. Taps on shops, orders and banners arrive through the listener
 * interfaces and open a deep link, an order dialog or a browser URL.
 */
package app.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera.AuthNavigator;
import app.databinding.ColorRefreshListBinding;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.shoporder.ShopOrderFragment;
import app.state.Action;
import app.state.AppState;
import app.sync.RemoteResourceSync;
import app.ui.GridSpacingItemDecoration;
import app.ui.PageTracker;
import app.ui.SectionSpanSizeLookup;
import app.state2.DeepLink;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.service.ShopUpdater;

import app.util.FragmentUtils;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ShopListFragment extends Fragment implements TitledFragment, ShopClickListener, ViewTreeObserver.OnGlobalLayoutListener, SwipeRefreshLayout.OnRefreshListener {

  public static final int DEFAULT_FLAGS = 0;

  public RecyclerView recyclerView;
  public SwipeRefreshLayout swipeRefreshLayout;
  public GridSpacingItemDecoration itemDecoration;
  public Subscription disposable;

  /**
   * Minimum card width in dp, used to decide how many grid columns fit.
   */
  public final float cardWidth;
  public final ArrayList<ShopOrder> orders;
  public final ArrayList<Banner> banners;
  public final ArrayList<Shop> shops;

  public ShopListFragment() {
    this.cardWidth = 164.0f;
    this.orders = new ArrayList<>();
    this.banners = new ArrayList<>();
    this.shops = new ArrayList<>();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
    ColorRefreshListBinding binding = (ColorRefreshListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false);
    Store store = FragmentUtils.getStore(this);
    AppState state;
    Colors colors;
    if (store != null && (state = (AppState) store.state) != null) {
      colors = state.colors;
    } else {
      colors = null;
    }
    binding.setColors(colors);
    View root = binding.getRoot();
    Context context = root.getContext();
    Integer primaryColor = ViewUtils.getThemeColor(context, "colorPrimary");
    // Falls back to 0 when the theme has no colorPrimary; the same color fills all three spinner
    // colors.
    int color = primaryColor != null ? primaryColor.intValue() : 0;
    View swipeRefreshView = root.findViewById(R.id.shop_list_swipe_refresh_layout);
    this.swipeRefreshLayout = (SwipeRefreshLayout) swipeRefreshView;
    View recyclerViewView = root.findViewById(R.id.shop_list_recycler_view);
    this.recyclerView = (RecyclerView) recyclerViewView;
    SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
    swipeRefreshLayout.setColorSchemeColors(color, color, color);
    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);

    // Drops any subscription left from an earlier view before subscribing again, so only one
    // renderer updates this fragment.
    Subscription subscription = this.disposable;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    Store store = FragmentUtils.getStore(this);
    this.disposable = store != null ? store.subscribe(new ShopListRenderer(this)) : null;
    SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
    swipeRefreshLayout.setOnRefreshListener(this);
    // Registered so setupRecyclerView runs once the view is laid out; onGlobalLayout removes it
    // after the first call.
    view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    this.reloadLists();
    this.loadShops();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unsubscribing and clearing the field stops the renderer from touching views that no longer
    // exist.
    Subscription subscription = this.disposable;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    this.disposable = null;
  }

  @Override
  public String getTitle() {
    return FragmentUtils.localizedString(this, "shop_list_title");
  }

  @Override
  public Integer getToolbarIconRes() {
    // The default is called but its result is not used; this screen returns no toolbar icon.
    TitledFragment.ThemeProviderDefaults.getToolbarIconRes(this);
    return null;
  }

  @Override
  public void onGlobalLayout() {
    View view = this.getView();
    if (view == null) {
      return;
    }
    ViewTreeObserver observer = view.getViewTreeObserver();
    if (observer != null) {
      // Removed on the first call so the grid is not rebuilt on every later layout pass.
      observer.removeOnGlobalLayoutListener(this);
    }
    this.setupRecyclerView();
  }

  public final void reloadLists() {
    this.orders.clear();
    ArrayList<ShopOrder> orders = this.orders;
    ShopOrder.Companion companion = ShopOrder.Companion;
    Store store = FragmentUtils.getStore(this);
    List<Banner> shopBanners = null;
    List<ShopOrder> shopOrders;
    AppState state;
    if (store != null && (state = (AppState) store.state) != null) {
      shopOrders = state.shopOrders;
    } else {
      shopOrders = null;
    }
    // Orders are sorted by status group before display; a missing store or state gives an empty
    // list, as for shops and banners below.
    orders.addAll(companion.sortByStatusGroup(shopOrders == null ? EmptyList.INSTANCE : shopOrders));

    this.shops.clear();
    ArrayList<Shop> shops = this.shops;
    Store shopsStore = FragmentUtils.getStore(this);
    List<Shop> shopList;
    AppState shopsState;
    if (shopsStore != null && (shopsState = (AppState) shopsStore.state) != null) {
      shopList = shopsState.shops;
    } else {
      shopList = null;
    }
    shops.addAll(shopList == null ? EmptyList.INSTANCE : shopList);

    this.banners.clear();
    ArrayList<Banner> banners = this.banners;
    Store bannersStore = FragmentUtils.getStore(this);
    if (bannersStore != null) {
      AppState bannersState = (AppState) bannersStore.state;
      if (bannersState != null) {
        shopBanners = bannersState.shopBanners;
      }
    }
    banners.addAll(shopBanners == null ? EmptyList.INSTANCE : shopBanners);
    // Rebuilds the grid so the adapter and span lookup match the new list sizes.
    this.setupRecyclerView();
  }

  public final void setupRecyclerView() {
    View view = this.getView();
    Context context = view == null ? null : view.getContext();
    // Returns without change while the fragment has no view.
    if (context == null) {
      return;
    }

    int containerWidth = ViewUtils.getScreenWidth(context);
    // Columns are as many card widths as fit in the screen width, at least 1. If dpToPx multiplies
    // by 3, a 1080px screen gets 492px cards and 2 columns; spacing is 48px and itemWidth is (1080
    // - 3 × 48) / 2 = 468px, leaving a gap before, between and after the columns.
    int columns = Math.max(containerWidth / (int) ViewUtils.dpToPx(context, this.cardWidth), 1);
    int spacing = (int) ViewUtils.dpToPx(context, 16.0f);
    int itemWidth = (containerWidth - (columns + 1) * spacing) / columns;
    GridLayoutManager lm = new GridLayoutManager(context, columns);
    // The tracker counts one header followed by all shops, and the span lookup reads it to size
    // each position.
    PageTracker tracker = new PageTracker(columns);
    tracker.addHeader();
    tracker.addItems(this.shops.size());
    lm.setSpanSizeLookup(new SectionSpanSizeLookup(tracker));
    ShopListAdapter adapter = new ShopListAdapter(this.orders, this.banners, this.shops, itemWidth, this);
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setLayoutManager(lm);
    this.recyclerView.setAdapter(adapter);
    // The previous decoration is removed first so that repeated setups do not add spacing again
    // and again.
    GridSpacingItemDecoration previous = this.itemDecoration;
    if (previous != null) {
      this.recyclerView.removeItemDecoration(previous);
    }

    GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spacing, spacing, spacing, spacing, tracker);
    this.recyclerView.addItemDecoration(itemDecoration);
    this.itemDecoration = itemDecoration;
    RecyclerView.Adapter current = this.recyclerView.getAdapter();
    if (current != null) {
      current.notifyDataSetChanged();
    }
  }

  @Override
  public void onRefresh() {
    this.loadShops();
  }

  public final void loadShops() {
    ShopUpdater updater = ShopUpdater.INSTANCE;
    // Starts a shop fetch, then dispatches Start and Stop in that order; the swipe spinner is
    // cleared by ShopListRenderer when the shop fetch event arrives.
    RemoteResourceSync.DefaultImpls.retrieve(updater, true);
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(Action.Start.INSTANCE);
    }

    store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(Action.Stop.INSTANCE);
    }
  }

  @Override
  public void onShopClick(Shop item) {
    // Shops open through a deep link on the path shops/<shopId>; nothing happens if the path does
    // not resolve or there is no store.
    String path = "shops/" + item.shopId;
    Context context = requireContext();
    DeepLink deepLink = DeepLink.Companion.fromPath(path, context);
    if (deepLink == null) {
      return;
    }
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      AuthNavigator.open(deepLink, store);
    }
  }

  @Override
  public void onOrderClick(ShopOrder order) {
    ShopOrderFragment fragment = new ShopOrderFragment();
    Bundle bundle = new Bundle();
    // The order is passed as a parcelable under the key shop_order, which also serves as the
    // dialog's fragment tag.
    bundle.putParcelable("shop_order", order);
    fragment.setArguments(bundle);
    fragment.show(this.getChildFragmentManager(), "shop_order");
  }

  @Override
  public void onBannerClick(Banner banner) {
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      // Banners always open their url in the browser through an OpenUrl action.
      store.dispatch(new Action.OpenUrl(new DeepLink(banner.url, DeepLink.Opener.BROWSER)));
    }
  }
}
