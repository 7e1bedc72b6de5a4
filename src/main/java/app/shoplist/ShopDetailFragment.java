/*
 * Shows one shop, passed in the "shop" argument, as a pull-to-refresh list of ListItem rows, and
 * lets the user add orderables to that shop's cart. onCreateView builds the views; onViewCreated
 * then subscribes to the store, attaches an adapter over the shared items list and starts loading.
 * Shop loads fill orderables, and both they and store events call reloadItems, which rebuilds
 * items from the shop, the store's orders for it and the fetched orderables. The options menu
 * shows a cart badge summed from this shop's cart in the store. onDestroyView releases the store
 * subscription and the load disposables.
 */
package app.shoplist;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import identifier.ActionBarUtils;
import app.api.ApiServices;
import app.api.CacheMode;
import app.api.ShopCartAPI;
import com.solbevia.fespli.api.ShopCartParams;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopCartItem;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.service.ShopCartUpdater;
import com.solbevia.fespli.service.ShopOrderUpdater;
import com.solbevia.fespli.view.RoundFrameLayout;
import databinding.FragmentShopDetailBinding;
import app.analytics.event.DialogHost;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import lineup.ViewClickListener;
import app.ticket.detail.ShopDetailResultHandler;
import app.menu.MenuItemTintHelper;
import app.state2.DeepLink;
import app.state.Action;
import app.state.AppState;
import app.rx.DisposableUtils;
import app.shoporder.ShopOrderFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.ui.DialogFragmentHost;
import app.ui.SlideUpDialogListener;
import app.questionnaire.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShopDetailFragment extends Fragment implements TitledFragment, SwipeRefreshLayout.OnRefreshListener, ToolbarHost, HtmlTextHost, OrderableClickListener, DialogHost, SlideUpDialogListener {
    public RecyclerView recyclerView;
    /**
     * Holds the two shop loads started by the latest subscribeUpdates call; it is disposed on each
     * refresh and in onDestroyView.
     */
    public CompositeDisposable disposables;
    /**
     * Progress dialog slot, read and written only through getProgressDialog and setProgressDialog.
     */
    public AlertDialog dialog;
    public HtmlRenderer htmlRenderer;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared with the adapter created in onViewCreated. It is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    public ArrayList<ListItem> items;
    /**
     * Orderables from the latest successful shop load; replaced as a whole on each success.
     */
    public List<ShopOrderable> orderables;
    /**
     * Read from the arguments in onAttach. While it is null, reloadItems and subscribeUpdates
     * return early.
     */
    public Shop shop;
    /**
     * Store subscription; the previous one is released in onViewCreated, and the current one in
     * onDestroyView.
     */
    public Subscription subscription;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Both collections start empty, so reloadItems and the adapter can run before any load
     * finishes.
     */
    public ShopDetailFragment() {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        this.items = arrayList;
        this.orderables = CollectionsKt.emptyList();
    }

    @Override
    public void setText(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    /**
     * Links in rendered HTML text become an OpenUrl action with the SYSTEM opener. Nothing happens
     * when there is no store.
     */
    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void onOrderableClick(ShopOrderable shopOrderable) {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showProgress(this, context, ViewUtils.getLocalizedString(context, "progress_title"), "");
        final ShopCart.Companion companion = ShopCart.Companion;
        final Shop shop = this.shop;
        if (shop == null) {
            return;
        }
        final Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        // Use this shop's existing cart, or create a new one.
        ShopCart cart = null;
        // Takes the first cart, in store order, whose shop id matches this shop; any later match
        // is ignored.
        Iterator<ShopCart> iterator = ((AppState) store.getState()).getShopCarts().iterator();
        while (iterator.hasNext()) {
            ShopCart next = iterator.next();
            if (next.getShop().getShopId() == shop.getShopId()) {
                cart = next;
                break;
            }
        }
        Observable<ShopCart> cartObservable;
        if (cart != null) {
            cartObservable = Observable.just(cart);
        } else {
            ShopCartAPI shopCartApi = null;
            ApiServices api = ((AppState) store.getState()).getApi();
            if (api != null) {
                shopCartApi = api.shopCartApi;
            }
            // With no API object, the chain starts with an error instead of throwing here, and
            // that error ends in the error dialog below.
            if (shopCartApi == null) {
                cartObservable = Observable.error(new Exception("api not found"));
            } else {
                // A new cart is created with an empty item list, and the response is turned into a
                // ShopCart by fromResource before the item is added.
                cartObservable = shopCartApi.createCart(new ShopCartParams(shop.getShopId(), CollectionsKt.emptyList())).map(companion::fromResource);
            }
        }
        // Both branches meet here: the orderable is added through addItem on the found or created
        // cart. Success only dismisses the progress dialog, while an error dismisses it and shows
        // an error dialog.
        ViewUtils.observeOnMain(cartObservable.flatMap(shopCart -> shopCart.addItem(shopOrderable, (app.host.MainStore) store)))
                .subscribe(result -> DialogHost.DefaultImpls.dismissProgress(this), error -> {
                    DialogHost.DefaultImpls.dismissProgress(this);
                    DialogHost.DefaultImpls.showError(this, context, null, (Throwable) error);
                });
    }

    /**
     * Banners open their URL with the BROWSER opener, unlike HTML links, which use SYSTEM.
     */
    @Override
    public void onBannerClick(Banner banner) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.OpenUrl(new DeepLink(banner.getUrl(), DeepLink.Opener.BROWSER)));
        }
    }

    /**
     * Fetches the shop with the given cache mode. On success, it replaces orderables with the
     * response's included entries, each wrapped as a ShopOrderable, and then rebuilds the list.
     * With no store or API it returns EmptyDisposable.NEVER, so callers can add the result to a
     * CompositeDisposable without a null check. Failures go to a shared logger and leave
     * orderables unchanged.
     */
    public final Disposable loadOrders(int shopId, CacheMode cacheMode) {
        ApiServices api;
        Store store = FragmentUtils.getStore(this);
        AppState state;
        if (store != null && (state = (AppState) store.getState()) != null) {
            api = state.getApi();
        } else {
            api = null;
        }
        if (api == null) {
            return EmptyDisposable.NEVER;
        }
        return ViewUtils.observeOnMain(api.shopApi.getShop(shopId, cacheMode.value)).subscribe(list -> {
            orderables = ((List<com.solbevia.fespli.api.ShopOrderableData>) ((com.solbevia.fespli.api.APIResource) list).included).stream().map(ShopOrderable::new).collect(java.util.stream.Collectors.toList());
            reloadItems();
        }, ShopDetailResultHandler.failureLogger);
    }

    /**
     * Each call disposes the previous CompositeDisposable and makes a new one, so loads started by
     * an earlier refresh stop before new ones begin.
     */
    public final void subscribeUpdates() {
        Shop currentShop = this.shop;
        if (currentShop == null) {
            return;
        }
        CompositeDisposable previousDisposables = this.disposables;
        if (previousDisposables != null) {
            DisposableUtils.dispose(previousDisposables);
        }
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.disposables = compositeDisposable;
        // Two loads run, one per cache mode. Each success overwrites orderables and calls
        // reloadItems, so the rows reflect whichever load finishes last.
        compositeDisposable.add(loadOrders(currentShop.getShopId(), CacheMode.CACHE));
        CompositeDisposable compositeDisposable2 = this.disposables;
        if (compositeDisposable2 != null) {
            compositeDisposable2.add(loadOrders(currentShop.getShopId(), CacheMode.NORMAL));
        }
        // Both updaters are asked to sync. ShopOrderUpdated and ShopCartUpdated are among the
        // store events that RenderFunction answers with reloadItems.
        ShopOrderUpdater.INSTANCE.sync(true);
        ShopCartUpdater.INSTANCE.sync(true);
    }

    /**
     * Rebuilds items in a fixed order: Header; a DurationItem if the shop has a durationMin; a
     * section title plus one OrdersItem if this shop has orders; a section title plus one
     * OrderableItem per orderable. For example, durationMin 15, two orders and three orderables
     * give 1 + 1 + 2 + (1 + 3) = 8 rows. It needs an attached context, since requireContext throws
     * otherwise, and a recyclerView set by onCreateView.
     */
    public final void reloadItems() {
        Context context = requireContext();
        Activity activity = getActivity();
        if (activity != null) {
            // The menu is invalidated before the shop check, so the cart badge in
            // onPrepareOptionsMenu is recomputed on every rebuild.
            activity.invalidateOptionsMenu();
        }
        Shop currentShop = this.shop;
        if (currentShop == null) {
            return;
        }
        this.items.clear();
        ArrayList<ListItem> arrayList = this.items;
        arrayList.add(new ListItem.Header(currentShop));
        Integer durationMin = currentShop.getDurationMin();
        if (durationMin != null) {
            arrayList.add(new ListItem.DurationItem(durationMin.intValue()));
        }
        ShopOrder.Companion companion = ShopOrder.Companion;
        Store store = FragmentUtils.getStore(this);
        AppState state;
        List<ShopOrder> shopOrders;
        List<ShopOrder> list = null;
        if (store != null && (state = (AppState) store.getState()) != null && (shopOrders = state.getShopOrders()) != null) {
            ArrayList<ShopOrder> arrayList2 = new ArrayList<>();
            // Keeps only the store orders whose shop id matches this shop. With no store or no
            // order list, an empty list is sorted instead, and the orders section is skipped.
            for (ShopOrder order : shopOrders) {
                Shop selectedShop = this.shop;
                if (selectedShop != null && order.getShop().getShopId() == selectedShop.getShopId()) {
                    arrayList2.add(order);
                }
            }
            list = arrayList2;
        }
        List<ShopOrder> sortByStatusGroup = companion.sortByStatusGroup(list == null ? CollectionsKt.emptyList() : list);
        if (!sortByStatusGroup.isEmpty()) {
            String ordersTitle = ViewUtils.getLocalizedString(context, "shop_orders");
            // A missing localized string becomes an empty title rather than null; the orderables
            // title below is handled the same way.
            arrayList.add(new ListItem.SectionHeaderItem(ordersTitle == null ? "" : ordersTitle));
            arrayList.add(new ListItem.OrdersItem(sortByStatusGroup));
        }
        if (!this.orderables.isEmpty()) {
            String orderablesTitle = ViewUtils.getLocalizedString(context, "shop_orderables");
            arrayList.add(new ListItem.SectionHeaderItem(orderablesTitle != null ? orderablesTitle : ""));
            List<ShopOrderable> list2 = this.orderables;
            // Presized to the orderable count; collectionSizeOrDefault falls back to 10 only for
            // an iterable that is not a collection.
            ArrayList<ListItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (ShopOrderable shopOrderable : list2) {
                arrayList3.add(new ListItem.OrderableItem(shopOrderable));
            }
            arrayList.addAll(arrayList3);
        }
        // Redraws the whole list rather than single rows. Before onViewCreated sets an adapter
        // there is none, and only the data is rebuilt.
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Prefers the shop's name, then the localized shop_title string. It returns null when there is
     * no shop name and no context.
     */
    @Override
    public String getTitle() {
        String title = this.shop == null ? null : this.shop.getName();
        if (title == null) {
            Context context = getContext();
            if (context != null) {
                title = ViewUtils.getLocalizedString(context, "shop_title");
            } else {
                title = null;
            }
        }
        return title;
    }

    /**
     * Opens the order as a child dialog fragment, passing it under the "shop_order" key; the same
     * string serves as the fragment tag.
     */
    @Override
    public void onOrderClick(ShopOrder order) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("shop_order", order);
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "shop_order");
    }

    @Override
    public boolean handleBack() {
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // The shop must be in the arguments before attach; a missing bundle or key leaves shop
        // null.
        this.shop = arguments == null ? null : (Shop) arguments.getParcelable("shop");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    }

    /**
     * Tints every menu item, hides sign-out, shows cart and account, and turns the cart entry into
     * a counter badge. The count is the sum of quantities in this shop's cart, so items with
     * quantities 2 and 3 show "5". With no cart, or a total of 0, str stays null: the text is
     * hidden and the container becomes INVISIBLE, so it keeps its layout space. The three ids must
     * exist in the menu, since findItem results are used directly.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        int count = 0;
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            Context requireContext = requireContext();
            MenuItemTintHelper.tint(item, requireContext, "navigationBarTint");
        }
        menu.findItem(R.id.menu_signout).setVisible(false);
        menu.findItem(R.id.menu_cart).setVisible(true);
        menu.findItem(R.id.menu_user_account).setVisible(true);
        // The action view is replaced on every prepare, so the badge views and the click listener
        // are set up again each time.
        menu.findItem(R.id.menu_cart).setActionView(R.layout.cart_icon);
        View actionView = menu.findItem(R.id.menu_cart).getActionView();
        String str = null;
        FrameLayout roundFrameLayout = actionView == null ? null : (RoundFrameLayout) actionView.findViewById(R.id.cart_icon_count_container);
        TextView textView = actionView == null ? null : (TextView) actionView.findViewById(R.id.cart_icon_count_text);
        Store store = FragmentUtils.getStore(this);
        ShopCart shopCart = null;
        AppState state;
        List<ShopCart> shopCarts;
        if (store != null && (state = (AppState) store.getState()) != null && (shopCarts = state.getShopCarts()) != null) {
            Iterator<ShopCart> it = shopCarts.iterator();
            while (it.hasNext()) {
                ShopCart next = it.next();
                Shop currentShop = this.shop;
                if (currentShop != null && next.getShop().getShopId() == currentShop.getShopId()) {
                    shopCart = next;
                    break;
                }
            }
        }
        if (shopCart != null) {
            Iterator<ShopCartItem> it2 = shopCart.getItems().iterator();
            while (it2.hasNext()) {
                ShopCartItem shopCartItem = it2.next();
                count += shopCartItem.getQuantity();
            }
            if (count != 0) {
                str = String.valueOf(count);
            }
        }
        if (textView != null) {
            ViewUtils.setTextOrHide(textView, str);
        }
        if (str != null) {
            if (roundFrameLayout != null) {
                ViewUtils.show(roundFrameLayout);
            }
        } else if (roundFrameLayout != null) {
            roundFrameLayout.setVisibility(View.INVISIBLE);
        }
        if (actionView != null) {
            // The listener receives this shop's cart, which is null when the store holds none for
            // it.
            actionView.setOnClickListener(new ViewClickListener(this, shopCart, 1));
        }
    }

    @Override
    public void onFragmentResult(Fragment fragment, String str) {
    }

    /**
     * The menu is invalidated and the title taken from getTitle each time the toolbar is set up.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.setTitle(actionBar, getTitle());
        ActionBarUtils.setupWithToolbar(actionBar, toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Without this call the fragment gets no options menu callbacks, so the cart badge would
        // never be prepared.
        setHasOptionsMenu(true);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shop_detail, viewGroup, false);
        FragmentShopDetailBinding binding = (FragmentShopDetailBinding) viewDataBinding;
        Store store = FragmentUtils.getStore(this);
        Colors colors;
        AppState state;
        if (store != null && (state = (AppState) store.getState()) != null) {
            colors = state.getColors();
        } else {
            colors = null;
        }
        binding.setColors(colors);
        View view = binding.getRoot();
        Integer themeColor = ViewUtils.getThemeColor(view.getContext(), "colorPrimary");
        // A theme without colorPrimary yields 0, and that value is then passed as the spinner
        // color.
        int color = themeColor == null ? 0 : themeColor;
        View findViewById = view.findViewById(R.id.shop_detail_swipe_refresh_layout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.shop_detail_recycler_view);
        this.recyclerView = (RecyclerView) findViewById2;
        // Passing the same color three times gives a single-color spinner.
        this.swipeRefreshLayout.setColorSchemeColors(color, color, color);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A subscription left from an earlier view is released before subscribing again, so each
        // event is handled once.
        Subscription previous = this.subscription;
        if (previous != null) {
            previous.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new RenderFunction(this));
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.htmlRenderer = new HtmlRenderer(view.getContext(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        ArrayList<ListItem> arrayList = this.items;
        // The adapter receives the shared items list plus this fragment for both of its other
        // parameters.
        ShopDetailAdapter shopDetailAdapter = new ShopDetailAdapter(arrayList, this, this);
        RecyclerView list = this.recyclerView;
        list.setHasFixedSize(true);
        Context context = list.getContext();
        // The themed divider drawable replaces the decoration's default only when one is found.
        DividerItemDecoration itemDecoration = new SkipItemDecoration(context, DividerItemDecoration.VERTICAL);
        Context context2 = list.getContext();
        Drawable divider = ViewUtils.getDividerDrawable(context2);
        if (divider != null) {
            itemDecoration.setDrawable(divider);
        }
        list.addItemDecoration(itemDecoration);
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(shopDetailAdapter);
        // The adapter is attached first so that reloadItems' notify reaches the list. Rows from
        // the shop and the store then show before subscribeUpdates starts the loads.
        reloadItems();
        subscribeUpdates();
    }

    @Override
    public void onRefresh() {
        // Restarts the loads and syncs; RenderFunction stops the spinner when a SHOP resource
        // event arrives.
        subscribeUpdates();
    }

    @Override
    public void onReload() {
        // Rebuilds the rows from the data already held, without fetching.
        reloadItems();
    }

    @Override
    public void onDestroyView() {
        // Releasing the store subscription and the shop loads keeps RenderFunction and load
        // callbacks from calling reloadItems after the view is gone.
        super.onDestroyView();
        Subscription current = this.subscription;
        if (current != null) {
            current.unsubscribe();
        }
        this.subscription = null;
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            DisposableUtils.dispose(compositeDisposable);
        }
        this.disposables = null;
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlRenderer;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrimaryButtonClick(DialogFragmentHost slideUpDialogFragment) {
        // After the delay below, subscribeUpdates refetches the shop and syncs orders and carts.
        slideUpDialogFragment.dismissDialog();
        // Wait for the dialog to close before continuing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> subscribeUpdates(), 500L);
    }

    @Override
    public void onSecondaryButtonClick(DialogFragmentHost slideUpDialogFragment) {
        // The secondary action only dismisses the dialog, with no reload.
        slideUpDialogFragment.dismissDialog();
    }

    @Override
    public Integer getToolbarIconRes() {
        TitledFragment.DefaultImpls.getToolbarIconRes(this);
        return null;
    }
}
