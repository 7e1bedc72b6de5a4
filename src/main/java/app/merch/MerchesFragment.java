/*
 * Shows a grid of merchandise items, with an optional header row of orders and banners, all taken
 * from the app store's state. onAttach reads the optional category. onViewCreated subscribes a
 * RenderHandler to the store, registers the refresh and layout listeners, copies state into the
 * three lists through reloadItems, then asks the three updaters to refetch. Store events call
 * reloadItems again, and each call rebuilds the grid through updateRecyclerView; the first global
 * layout rebuilds it once more. onDestroyView drops the subscription so store events stop reaching
 * a fragment whose view is gone, and taps come back through MerchesListener.
 */
package app.merch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridge.AuthService;
import app.camera.AuthNavigator;
import app.databinding.RecyclerRefreshBinding;
import app.host.MainStore;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.garvidor.GarviDorFragment;
import app.questionnaire.ViewUtils;
import app.state2.DeepLink;
import app.state2.MerchState;
import app.sync.RemoteResourceSync;
import app.ui.GridSpacingItemDecoration;
import app.ui.PageTracker;
import app.ui.SectionSpanSizeLookup;
import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.GarviDor;
import app.state.Action;
import app.state.AppState;
import com.solbevia.fespli.service.CartUpdater;
import com.solbevia.fespli.service.GarviDorUpdater;
import com.solbevia.fespli.service.MerchesUpdater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Show merchandise and orders.
 */
public final class MerchesFragment extends Fragment implements TitledFragment, MerchesListener,
        ViewTreeObserver.OnGlobalLayoutListener, SwipeRefreshLayout.OnRefreshListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Column width in dp; updateRecyclerView converts it to pixels and divides the screen width by
     * it to choose the column count.
     */
    public final float columnWidth = 164f;
    /**
     * The orders, items and banners lists are cleared and refilled by reloadItems, and these same
     * list objects are handed to every MerchAdapter the fragment builds.
     */
    public final ArrayList<GarviDor> orders = new ArrayList<>();
    public final ArrayList<MerchItem> items = new ArrayList<>();
    public final ArrayList<Banner> banners = new ArrayList<>();
    /**
     * Replaced in onViewCreated and released and nulled in onDestroyView, so at most one handler
     * is subscribed per view.
     */
    public Subscription subscription;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so the next rebuild can remove it before adding a fresh one; otherwise spacing from
     * earlier rebuilds would pile up on the same RecyclerView.
     */
    public GridSpacingItemDecoration itemDecoration;
    /**
     * Null means the top-level list: it turns on the header row, selects items without a category
     * and picks the default title.
     */
    public MerchCategory category;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Without arguments or without a "category" entry the field stays null and the fragment
        // behaves as the top-level list.
        this.category = arguments != null ? (MerchCategory) arguments.getParcelable("category") : null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing and nulling here stops store events from calling reloadItems after the
        // views are gone.
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        this.subscription = null;
    }

    /* True on the top-level list (no category given) when the user is signed in. */
    public final boolean isMerchEnabled() {
        boolean isSignedIn;
        if (this.category != null) {
            return false;
        }
        FespliApplication application = FragmentUtils.getApplication(this);
        AuthService authService;
        // A missing application or auth service counts as signed out, so the header row is hidden
        // rather than failing.
        if (application == null || (authService = application.authService) == null) {
            isSignedIn = false;
        } else {
            Context requireContext = requireContext();
            isSignedIn = authService.isSignedIn(requireContext);
        }
        return isSignedIn;
    }

    public final void refreshRemoteData() {
        MerchesUpdater merchesUpdater = MerchesUpdater.INSTANCE;
        // Each retrieval reports back as a store event; RenderHandler ends the refresh spinner
        // only when the merch one arrives.
        RemoteResourceSync.DefaultImpls.retrieve(merchesUpdater, true);
        CartUpdater cartUpdater = CartUpdater.INSTANCE;
        RemoteResourceSync.DefaultImpls.retrieve(cartUpdater, true);
        GarviDorUpdater garviDorUpdater = GarviDorUpdater.INSTANCE;
        RemoteResourceSync.DefaultImpls.retrieve(garviDorUpdater, true);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Colors come from the store state and are null when there is no store or no state yet.
        RecyclerRefreshBinding inflate = (RecyclerRefreshBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_merches, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        inflate.setColors(colors);
        View root = inflate.getRoot();
        Context context = root.getContext();
        Integer resolveThemeColor = ViewUtils.resolveThemeColor(context, "colorPrimary");
        // An unresolved theme color falls back to 0, and the same value is used for all three
        // spinner colors.
        int intValue = resolveThemeColor != null ? resolveThemeColor.intValue() : 0;
        View findViewById = root.findViewById(R.id.merches_swipe_refresh_layout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = root.findViewById(R.id.merches_recycler_view);
        this.recyclerView = (RecyclerView) findViewById2;
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        // The field was just assigned from findViewById, so the throwing branch is reached only
        // when the layout lacks that view.
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setColorSchemeColors(intValue, intValue, intValue);
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Any earlier subscription is dropped first so a recreated view never leaves two handlers
        // subscribed.
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.subscription = store != null ? store.subscribe(new RenderHandler(this)) : null;
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setOnRefreshListener(this);
            // The grid depends on measured sizes, so it is rebuilt once the first layout
            // completes; onGlobalLayout then removes this listener.
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            // Cached state is shown at once, and the refetch results arrive later as store events
            // that trigger reloadItems again.
            reloadItems();
            refreshRemoteData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        refreshRemoteData();
    }

    /**
     * Refills orders, items and banners from the current store state, treating any missing store,
     * state or list as empty, then rebuilds the grid.
     */
    public final void reloadItems() {
        List list;
        Iterable list2;
        List list4 = null;
        this.orders.clear();
        ArrayList<GarviDor> arrayList = this.orders;
        GarviDor.Companion companion = GarviDor.Companion;
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        if (store == null || (appState = (AppState) store.state) == null || (list = appState.merchOrders) == null) {
            list = EmptyList.INSTANCE;
        }
        // Orders are stored in the order sortForDisplay returns, not the order they have in the
        // state.
        arrayList.addAll(companion.sortForDisplay(list));
        this.items.clear();
        ArrayList<MerchItem> arrayList2 = this.items;
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2;
        MerchState merchState;
        if (store2 == null || (appState2 = (AppState) store2.state) == null || (merchState = appState2.merch) == null
                || (list2 = merchState.items) == null) {
            list2 = EmptyList.INSTANCE;
        }
        // Only the items of the selected category; with no category, the items without one.
        ArrayList arrayList3 = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MerchItem merchItem = (MerchItem) next;
            Integer num = merchItem.categoryId;
            MerchCategory merchCategory = this.category;
            Integer selectedCategoryId;
            if (merchCategory == null) {
                selectedCategoryId = null;
            } else {
                selectedCategoryId = Integer.valueOf(merchCategory.id);
            }
            // areEqual accepts null on both sides, so an item with no categoryId never matches
            // category 3 but does match when no category is set.
            if (Intrinsics.areEqual(num, selectedCategoryId)) {
                arrayList3.add(next);
            }
        }
        arrayList2.addAll(arrayList3);
        // Banners are copied unfiltered; whether they show is decided by isMerchEnabled in
        // updateRecyclerView.
        this.banners.clear();
        ArrayList<Banner> arrayList4 = this.banners;
        Store store3 = FragmentUtils.getStore(this);
        if (store3 != null) {
            AppState appState3 = (AppState) store3.state;
            if (appState3 != null) {
                MerchState merchState3 = appState3.merch;
                if (merchState3 != null) {
                    list4 = merchState3.banners;
                }
            }
        }
        if (list4 == null) {
            list4 = EmptyList.INSTANCE;
        }
        arrayList4.addAll(list4);
        updateRecyclerView();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // With no view, nothing happens and the listener stays registered for a later layout.
        View view = getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
            updateRecyclerView();
        }
    }

    /**
     * Each call builds a new layout manager, span lookup, adapter and decoration; it does nothing
     * when the fragment has no view.
     */
    public final void updateRecyclerView() {
        View view = getView();
        Context context = view != null ? view.getContext() : null;
        if (context != null) {
            int screenWidth = ViewUtils.screenWidth(context);
            // Example: a 1080 px screen at 3 px per dp gives 492 px per column, so 1080 / 492 = 2
            // columns; Math.max keeps at least 1 column on screens narrower than one column.
            int max = Math.max(screenWidth / ((int) ViewUtils.dpToPx(context, this.columnWidth)), 1);
            int dpToPx = (int) ViewUtils.dpToPx(context, 16.0f);
            // Cell width leaves a 16 dp gutter on both sides and between columns: with 48 px
            // gutters and 2 columns, (1080 - 3 * 48) / 2 = 468 px.
            int i = (screenWidth - ((max + 1) * dpToPx)) / max;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, max);
            PageTracker pageTracker = new PageTracker(max);
            // One header row for orders and banners, then the item cells.
            if (isMerchEnabled() && (!this.orders.isEmpty() || !this.banners.isEmpty())) {
                pageTracker.addSingle();
            }
            pageTracker.addGroup(this.items.size());
            gridLayoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(pageTracker));
            // The adapter gets the same isMerchEnabled result, so its header matches the single
            // row registered in pageTracker.
            MerchAdapter merchAdapter = new MerchAdapter(isMerchEnabled(), this.orders, this.banners, this.items, i, this);
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setHasFixedSize(true);
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(gridLayoutManager);
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 != null) {
                        recyclerView4.setAdapter(merchAdapter);
                        // Removing the previous decoration before adding the new one keeps exactly
                        // one spacing decoration on the RecyclerView.
                        GridSpacingItemDecoration gridSpacingItemDecoration = this.itemDecoration;
                        if (gridSpacingItemDecoration != null) {
                            RecyclerView recyclerView5 = this.recyclerView;
                            if (recyclerView5 != null) {
                                recyclerView5.removeItemDecoration(gridSpacingItemDecoration);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                        GridSpacingItemDecoration gridSpacingItemDecoration2 = new GridSpacingItemDecoration(dpToPx, dpToPx, dpToPx, dpToPx, pageTracker);
                        RecyclerView recyclerView6 = this.recyclerView;
                        if (recyclerView6 != null) {
                            recyclerView6.addItemDecoration(gridSpacingItemDecoration2);
                            this.itemDecoration = gridSpacingItemDecoration2;
                            RecyclerView recyclerView7 = this.recyclerView;
                            if (recyclerView7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                            // Notifies the adapter that was just attached, making it redraw from
                            // the freshly filled lists.
                            RecyclerView.Adapter adapter = recyclerView7.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
    }

    @Override // app.merch.MerchesListener
    public void onOrderClicked(GarviDor garviDor) {
        // The order details open as a dialog in the child fragment manager under the tag
        // "merch_order".
        GarviDorFragment garviDorFragment = new GarviDorFragment();
        garviDorFragment.withOrder(garviDor);
        garviDorFragment.show(getChildFragmentManager(), "merch_order");
    }

    @Override // app.merch.MerchesListener
    public void onItemClick(MerchItem merchItem) {
        DeepLink.Companion companion = DeepLink.Companion;
        // For example, item id 42 gives the path "merches/42"; nothing happens if the path does
        // not resolve to a DeepLink or there is no store.
        String str = "merches/" + merchItem.id;
        Context requireContext = requireContext();
        DeepLink fromPath = companion.fromPath(str, requireContext);
        if (fromPath != null) {
            MainStore dispatcher = FragmentUtils.getStore(this);
            if (dispatcher != null) {
                AuthNavigator.navigate(fromPath, dispatcher);
            }
        }
    }

    @Override // app.merch.MerchesListener
    public void onBannerClick(Banner banner) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // Banner URLs are handed to the store as an OpenUrl action that opens them in the
            // browser.
            store.dispatch(new Action.OpenUrl(new DeepLink(banner.url, DeepLink.Opener.BROWSER)));
        }
    }

    @Override // app.host.TitledFragment
    public String getTitle() {
        String str;
        MerchCategory merchCategory = this.category;
        if (merchCategory == null) {
            str = null;
        } else {
            str = merchCategory.title;
        }
        // A category without a title, or no category at all, falls back to the "merch_list_title"
        // string.
        if (str == null) {
            return FragmentUtils.getString(this, "merch_list_title");
        }
        return str;
    }

    @Override // app.host.TitledFragment
    public Integer getMenuResId() {
        // The result of the default implementation is discarded and null is always returned, so
        // the fragment supplies no menu.
        TitledFragment.DefaultImpls.getMenuResId(this);
        return null;
    }
}
