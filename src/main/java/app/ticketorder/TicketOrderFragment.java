/*
 * Hosts the ticket-order screen: a ViewPager holding the ORDERABLES and MY_TICKETS pages built by
 * TicketOrderPagerAdapter, a TabLayout with custom TabItemView tabs, and a child frame,
 * ticket_order_frame, into which help and other fragments are placed. onCreateView chooses the
 * starting page, either a saved index or page 1 when the app state already holds orders, tickets,
 * passes or an active reservation. The toolbar title and up arrow follow the child back stack.
 * onBackStackChanged asks MainActivity to rebuild the toolbar, and handleBack pops that stack.
 * Deep links from onPageChanged move the pager, or wait in pendingRoute while there is no context.
 * A store subscription lives from onViewCreated to onDestroyView.
 */
package app.ticketorder;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.camera.AuthNavigator;
import app.databinding.TicketOrdersBinding;
import app.help.HelpListFragment2;
import app.host.MainStore;
import app.host.BaseFragment;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.state2.Destination;
import app.state2.NavigationTarget;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.TabItemView;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.ticket_order.TicketOrderContent;

import identifier.ActionBarUtils;


import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.menu.MenuItemTintHelper;

import kotlin.Unit;

import app.util.FragmentUtils;

public final class TicketOrderFragment extends Fragment implements TitledFragment, ToolbarHost, BaseFragment, FragmentManager.OnBackStackChangedListener, HtmlTextHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Built in onCreateView only when both an activity and a context are present; otherwise it is
     * left unset.
     */
    public TicketOrderPagerAdapter adapter;
    /**
     * Returned by getHtmlRenderer; onDestroyView stops its downloads and drops it together with
     * the view.
     */
    public HtmlRenderer actionBarController;
    /**
     * Bound to the main looper, so the task posted from onResume runs on the UI thread after
     * onResume has returned.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read from the "is_overlay" argument in onAttach; it shows the user-account menu item and
     * forces the up arrow on.
     */
    public boolean overlay;
    /**
     * Holds a deep link that reached onPageChanged while no context was available.
     */
    public DeepLink pendingRoute;
    /**
     * Assigned in onCreateView only when an activity is attached; any read before that goes
     * through throwUninitializedPropertyAccessException and throws.
     */
    public ViewPager pager;
    /**
     * A one-shot starting page: it is set in onCreateView, applied to the pager, then cleared.
     */
    public Integer selectedPageIndex;
    public Subscription subscription;

    /**
     * Cancels and drops both the subscription and the renderer's downloads, so nothing outlives
     * the view and the next onViewCreated starts without a stale subscription.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.cancel();
        }
        this.subscription = null;
        HtmlRenderer htmlRenderer = this.actionBarController;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.actionBarController = null;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Places the given fragment in the child frame under the given tag; the menu_help action
        // uses this to open the help list.
        FragmentUtils.replaceFragment(this, R.id.ticket_order_frame, fragment, tag);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.actionBarController;
    }

    /**
     * Always returns null, so no preferred tab is offered; the result of the interface default is
     * ignored.
     */
    @Override
    public Integer getPreferredTabIndex() {
        TitledFragment.ThemeProviderDefaults.getPreferredTabIndex(this);
        return null;
    }

    @Override
    public String getTitle() {
        // Returns null when detached; otherwise it returns the localized "ticket_order_title"
        // string.
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return ViewUtils.localizedString(context, "ticket_order_title");
    }

    @Override
    public int getInitialPosition() {
        // Always 0; the helper's result is not used.
        BaseFragment.BackStackHelper.returnsZero(this);
        return 0;
    }

    @Override
    public boolean isBackHandled() {
        return handleBack();
    }

    @Override
    public boolean handleBack() {
        // With an empty child back stack this returns false, so the caller handles back itself.
        // Otherwise it pops one entry and reports back as handled. The pop is queued, not done
        // immediately.
        if (getChildFragmentManager().getBackStackEntryCount() <= 0) {
            return false;
        }
        getChildFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A missing arguments bundle or a missing "is_overlay" key both leave overlay false.
        Bundle arguments = getArguments();
        boolean isOverlay = false;
        if (arguments != null) {
            isOverlay = arguments.getBoolean("is_overlay");
        }
        this.overlay = isOverlay;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.actions, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Colors colors;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Only a fresh creation looks at app state; a restored fragment takes its index from the
        // saved bundle instead.
        if (savedInstanceState == null) {
            Store store = FragmentUtils.findStore(this);
            AppState appState;
            if (store == null) {
                appState = null;
            } else {
                appState = (AppState) store.state;
            }
            if (appState != null) {
                boolean hasTickets = true;
                // Example: ticketOrders, tickets and passes are all empty and one reservation
                // order has an active status; hasTickets ends true and page 1 (MY_TICKETS) is
                // chosen. If no reservation order is active, selectedPageIndex stays null and the
                // pager opens on page 0.
                if (appState.ticketOrders.isEmpty() && appState.tickets.isEmpty() && appState.passes.isEmpty()) {
                    hasTickets = false;
                    for (ReservationOrder reservationOrder : appState.reservationOrders) {
                        if (reservationOrder.status.isActive()) {
                            hasTickets = true;
                            break;
                        }
                    }
                }
                // Open on the second page when the user already holds something there
                if (hasTickets) {
                    this.selectedPageIndex = 1;
                }
            }
        } else {
            // getInt yields 0 when the key is absent, so a restore without a stored index opens
            // page 0.
            this.selectedPageIndex = Integer.valueOf(savedInstanceState.getInt("SELECTED_PAGE_INDEX_KEY"));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_order, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo\u2026_order, container, false)");
        TicketOrdersBinding tabsBinding2 = (TicketOrdersBinding) binding;
        Store store2 = FragmentUtils.findStore(this);
        AppState appState2;
        // With no store or no state, the binding gets null colors.
        if (store2 != null && (appState2 = (AppState) store2.state) != null) {
            colors = appState2.colors;
        } else {
            colors = null;
        }
        tabsBinding2.setColors(colors);
        tabsBinding2.executePendingBindings();
        View root = tabsBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Without an activity the bare layout is returned early; pager and adapter stay unset, and
        // neither the back-stack listener nor the options menu is registered.
        if (getActivity() == null) {
            return root;
        }
        View findViewById = root.findViewById(R.id.ticket_order_view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.ticket_order_view_pager)");
        this.pager = (ViewPager) findViewById;
        Context context2 = getContext();
        // With no context, page and tab setup is skipped, but the listener and the options menu
        // below are still registered.
        if (context2 != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // getContents returns a new list on each call, always in the same order. Titles fall
            // back to the enum constant's name when no localized title exists, for example
            // "MY_TICKETS".
            ArrayList<TicketOrderContent> contents = getContents();
            List<TicketOrderContent> contents2 = getContents();
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents2, 10));
            for (TicketOrderContent content : contents2) {
                String title = content.localizedTitle(context2);
                if (title == null) {
                    title = content.name();
                }
                arrayList.add(title);
            }
            this.adapter = new TicketOrderPagerAdapter(childFragmentManager, contents, arrayList);
            ViewPager viewPager = this.pager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            // The limit equals the page count (2), so both pages stay alive while the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(getContents().size());
            ViewPager viewPager2 = this.pager;
            if (viewPager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            TicketOrderPagerAdapter ticketOrderPagerAdapter = this.adapter;
            if (ticketOrderPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            viewPager2.setAdapter(ticketOrderPagerAdapter);
            // The index is applied once and then cleared, so it affects only this pager.
            Integer pageIndex = this.selectedPageIndex;
            if (pageIndex != null) {
                ViewPager viewPager3 = this.pager;
                if (viewPager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
                viewPager3.setCurrentItem(pageIndex.intValue());
                this.selectedPageIndex = null;
            }
            TabLayout tabLayout = (TabLayout) root.findViewById(R.id.ticket_order_tab_layout);
            ViewPager viewPager4 = this.pager;
            if (viewPager4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            // setupWithViewPager creates one tab for each adapter page, titled by getPageTitle, so
            // the tab count matches the contents.
            tabLayout.setupWithViewPager(viewPager4);
            tabLayout.setTabMode(TabLayout.MODE_AUTO);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            if (tabLayout.getTabCount() != 0) {
                // Each tab is at least an equal share of the screen, but widens to fit its text.
                // Example: a 1080 px screen with 2 tabs gives 540. A title measuring 300 plus 24
                // dp (72 px at 3x density) gives 372, so 540 wins. A title measuring 600 gives
                // 672, so that tab grows and the mode can scroll.
                int screenWidth = ViewUtils.getScreenWidth(context2) / tabLayout.getTabCount();
                int tabCount = tabLayout.getTabCount();
                for (int index = 0; index < tabCount; index++) {
                    // Indexing contents by tab index relies on the tabs having been created from
                    // the same two-item list.
                    Object obj = getContents().get(index);
                    Intrinsics.checkNotNullExpressionValue(obj, "contents[i]");
                    TicketOrderContent ticketOrderContent = (TicketOrderContent) obj;
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    TabItemView tabItemView = new TabItemView(context2, null, 0, 6);
                    int measureTextWidth = ((int) ViewUtils.measureTextWidth(context2, ticketOrderContent.localizedTitle(context2), 17.0f)) + ((int) ViewUtils.dpToPx(context2, 24.0f));
                    if (tabItemView.isHorizontal()) {
                        String subtitle = ticketOrderContent.localizedSubtitle(context2);
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        // The subtitle width is added only for a horizontal layout; a missing
                        // subtitle is measured as an empty string.
                        measureTextWidth += (int) ViewUtils.measureTextWidth(context2, subtitle, 9.0f);
                    }
                    int max = Math.max(screenWidth, measureTextWidth);
                    tabItemView.setLayoutParams(new ViewGroup.LayoutParams(max, ViewGroup.LayoutParams.MATCH_PARENT));
                    tabItemView.setTextColors(tabLayout.getTabTextColors());
                    tabItemView.setTitles(ticketOrderContent.localizedTitle(context2), ticketOrderContent.localizedSubtitle(context2));
                    // getTabAt can return null, and then the custom view is simply not attached.
                    if (tab != null) {
                        tab.setCustomView(tabItemView);
                    }
                }
            }
        }
        // Lets onBackStackChanged refresh the toolbar whenever a child fragment is pushed or
        // popped.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Without a store the click is ignored; otherwise the URL is dispatched as an OpenUrl
        // action with the SYSTEM opener.
        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Help opens the help list in the child frame under the tag "help_list", and home is
        // treated as back.
        if (itemId == R.id.menu_help) {
            onFragmentResult(new HelpListFragment2(), "help_list");
            return true;
        }
        if (itemId == android.R.id.home) {
            return handleBack();
        }
        if (itemId == R.id.menu_user_account) {
            // Returns false when detached or when "user_account" does not resolve to a deep link.
            // It returns true even when no MainStore is found and nothing navigates.
            Context context = getContext();
            if (context == null) {
                return false;
            }
            DeepLink.Companion companion = DeepLink.Companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            DeepLink fromPath = companion.fromPath("user_account", requireContext);
            if (fromPath == null) {
                return false;
            }
            MainStore appHost = ViewUtils.getAppState(context);
            if (appHost != null) {
                AuthNavigator.navigate(fromPath, appHost);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Every item is tinted with "navigationBarTint". Help is always shown, and the account
        // item only in overlay mode. Both ids must exist in R.menu.actions, or findItem returns
        // null and this throws.
        int size = menu.size();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            MenuItem item = menu.getItem(index);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            MenuItemTintHelper.applyTint(item, requireContext, "navigationBarTint");
            index = next;
        }
        menu.findItem(R.id.menu_help).setVisible(true);
        menu.findItem(R.id.menu_user_account).setVisible(this.overlay);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a PendingRouteTask for this fragment to the main-thread queue, so it runs after
        // resume completes rather than inside it.
        this.handler.post(new PendingRouteTask(this));
    }

    @Override
    public void onPageChanged(DeepLink deepLink) {
        Integer indexOfFirst;
        Context context = getContext();
        if (context == null) {
            this.pendingRoute = deepLink;
            return;
        }
        NavigationTarget.InternalApp internalApp = null;
        NavigationTarget resolve = deepLink.resolve(context);
        if (resolve instanceof NavigationTarget.InternalApp) {
            internalApp = (NavigationTarget.InternalApp) resolve;
        }
        if (internalApp == null) {
            return;
        }
        Destination destination = internalApp.link;
        if (destination instanceof Destination.TicketOrder) {
            TicketOrderContent ticketOrderContent = ((Destination.TicketOrder) destination).page;
            if (ticketOrderContent == null) {
                return;
            }
            // Enum constants are compared by identity. A null result falls back to page 0.
            // Example: a MY_TICKETS link gives index 1, and the pager scrolls there smoothly.
            indexOfFirst = CollectionsKt.indexOfFirst(getContents(), content -> content == ticketOrderContent);
            int intValue = 0;
            if (indexOfFirst != null) {
                intValue = indexOfFirst.intValue();
            }
            // The pager must already exist from onCreateView, or this throws.
            ViewPager viewPager = this.pager;
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            viewPager.setCurrentItem(intValue, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Cancelling any earlier subscription first keeps at most one live subscription per
        // fragment.
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.cancel();
        }
        Store store = FragmentUtils.findStore(this);
        Subscription subscription3 = null;
        if (store != null) {
            // State updates need no re-render on this screen
            subscription3 = store.subscribe((event, state) -> Unit.INSTANCE);
        }
        this.subscription = subscription3;
    }

    @Override
    public boolean onBackPressed() {
        BaseFragment.BackStackHelper.returnsFalse(this);
        return false;
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    @Override
    public void setText2(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    /**
     * Delegates to setupToolbar, so both entry points produce the same toolbar.
     */
    @Override
    public void configureToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        setupToolbar(toolbar, actionBar, layoutInflater);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        String str = null;
        // The isAdded guard is needed because getChildFragmentManager throws on a fragment that is
        // not attached. A child in the frame that supplies a non-null title takes precedence over
        // the default "ticket_order_title".
        Fragment childFragment = isAdded() ? getChildFragmentManager().findFragmentById(R.id.ticket_order_frame) : null;
        if (childFragment instanceof TitledFragment) {
            str = ((TitledFragment) childFragment).getTitle();
        }
        if (str == null) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            str = ViewUtils.localizedString(context, "ticket_order_title");
        }
        ActionBarUtils.setTitle(actionBar, str);
        ActionBarUtils.attachToolbar(actionBar, toolbar);
        // The up arrow is shown in overlay mode or when the child back stack holds at least one
        // entry, matching what handleBack can pop.
        actionBar.setDisplayHomeAsUpEnabled(this.overlay || (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0));
        Activity activity = getActivity();
        if (activity != null) {
            // Invalidating the menu makes onPrepareOptionsMenu run again, which reapplies the tint
            // and visibility.
            activity.invalidateOptionsMenu();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Fixed page order: index 0 is ORDERABLES and index 1 is MY_TICKETS. The tabs, the titles and
     * the starting-page choices all rely on this order, and the adapter maps each page to a
     * fragment by ordinal.
     */
    public final ArrayList<TicketOrderContent> getContents() {
        return CollectionsKt.arrayListOf(new TicketOrderContent[]{TicketOrderContent.ORDERABLES, TicketOrderContent.MY_TICKETS});
    }

    @Override
    public void onBackStackChanged() {
        // Acts only when the context is a MainActivity; for any other host nothing is refreshed.
        Context context = getContext();
        MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
        if (mainActivity != null) {
            mainActivity.updateToolbar();
        }
    }
}
