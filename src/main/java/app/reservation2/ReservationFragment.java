/*
 * Hosts the reservation screen. A main container holds the reservations list, a child container
 * layers help and my-page screens over it, and a banner message is shown only when no reservation
 * repository is found for the context. Store events arrive through a subscription made in
 * onViewCreated and dropped in onDestroyView, and a retry event resets the main container. The
 * toolbar title, up indicator and menu item visibility are recomputed from whether the child
 * container holds a fragment. Child back stack changes re-run the banner update.
 */
package app.reservation2;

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
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.camera.AuthNavigator;
import app.help.HelpContentFragment;
import app.help.HelpListFragment2;
import app.host.BaseFragment;
import app.host.MainActivity;
import app.host.MainStore;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.state.Action;
import app.state.AppState;
import app.state.MultiCallback;
import app.state2.DeepLink;
import app.state2.Destination;
import app.state2.NavigationTarget;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.introduction.IntroductionFragment;

import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.reservation.ReservationMyPageType;

import app.util.FragmentUtils;

import identifier.ActionBarUtils;

import jp.co.renvibex.rsr.RSR.R;

import app.menu.MenuItemTintHelper;

import mypage.MyPageFragment;

public final class ReservationFragment extends Fragment implements BaseFragment,
        FragmentManager.OnBackStackChangedListener, HtmlTextHost {
    public static final Companion Companion = new Companion();
    /**
     * Renderer for HTML text, created in onCreateView only when an activity is attached, and
     * cancelled and cleared in onDestroyView. Until then getHtmlRenderer returns null.
     */
    public HtmlRenderer tbaPresenter;
    /**
     * Set only when onPageChanged runs before the fragment has a context.
     */
    public DeepLink pageContent;
    /**
     * At most one live store subscription: onViewCreated unsubscribes any previous one before
     * subscribing again.
     */
    public Subscription pageSubscription;
    public FrameLayout tbaView;
    public TextView tbaMessageView;
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the current lifecycle
     * callback returns.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ReservationFragment() {}

    /**
     * Resets the screen to its base state: the main container gets a fresh ReservationsFragment
     * and every child back stack entry is popped.
     */
    public final void showReservationMain() {
        FragmentUtils.replaceFragment(this, R.id.reservation_main_container, new ReservationsFragment(), false);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The count is read once before the loop. popBackStack only enqueues a pop, so the count
        // would not shrink inside the loop anyway. With 3 entries, 3 pops are queued.
        int count = childFragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            childFragmentManager.popBackStack();
        }
    }

    /**
     * Chooses the banner text. A non-empty "tba_message_reservation" string wins over
     * "tba_message", and a missing context or string yields "". For example, "A" and "" give "A",
     * while "A" and "B" give "B".
     */
    public final void updateTbaMessage() {
        Context context = getContext();
        String reservationMessage = "";
        String message;
        if (context == null || (message = ViewUtils.getStringByName(context, "tba_message")) == null) {
            message = "";
        }
        Context context1 = getContext();
        if (context1 != null) {
            String value = ViewUtils.getStringByName(context1, "tba_message_reservation");
            if (value != null) {
                reservationMessage = value;
            }
        }
        if (reservationMessage.length() > 0) {
            message = reservationMessage;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, tbaMessageView, message);
        // The banner only appears when no reservation repository is available. When a repository
        // exists, the banner is made invisible.
        if (hasReservationContext()) {
            ViewUtils.makeInvisible(tbaView);
        } else {
            ViewUtils.show(tbaView);
        }
    }

    @Override
    public void onPageChanged(DeepLink page) {
        Context context = getContext();
        // Without a context the link cannot be resolved, so it is only stored and nothing is
        // shown.
        if (context == null) {
            pageContent = page;
            return;
        }
        NavigationTarget target = page.resolve(context);
        NavigationTarget.InternalApp content;
        if (target instanceof NavigationTarget.InternalApp) {
            content = (NavigationTarget.InternalApp) target;
        } else {
            content = null;
        }
        // Only in-app targets are handled. External targets and other destinations are ignored.
        if (content == null) {
            return;
        }
        Destination route = content.link;
        if (route instanceof Destination.Help) {
            Destination.Help help = (Destination.Help) route;
            HelpContentFragment fragment = new HelpContentFragment();
            fragment.withHelp(new Help(help.name, null, 2));
            // The tag carries the help name, so each help page gets a distinct tag in the child
            // container.
            showChildFragment(fragment, "help_" + help.name);
        } else if (route instanceof Destination.Helps) {
            showChildFragment(new HelpListFragment2(), "help_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reservation, container, false);
        tbaView = (FrameLayout) v.findViewById(R.id.reservation_tba);
        tbaMessageView = (TextView) v.findViewById(R.id.reservation_tba_message);
        // Without an activity, the back stack listener, options menu and renderer are all skipped,
        // so tbaPresenter stays null.
        if (getActivity() == null) {
            return v;
        }
        getChildFragmentManager().addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        tbaPresenter = new HtmlRenderer(v.getContext(), this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = pageSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Both references are cleared so a later onViewCreated or onCreateView starts from fresh
        // objects.
        pageSubscription = null;
        HtmlRenderer renderer = tbaPresenter;
        if (renderer != null) {
            renderer.cancelDownloads();
        }
        tbaPresenter = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no reservation repository, no menu item is handled here.
        if (!hasReservationContext()) {
            return false;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.menu_help) {
            showChildFragment(new HelpListFragment2(), "help_list");
            return true;
        }
        if (itemId == android.R.id.home) {
            Context context = getContext();
            if (context == null) {
                return false;
            }
            ReservationActionRouter repository = ViewUtils.getRepository(context);
            ReservationMyPageType myPageType;
            if (repository == null) {
                myPageType = null;
            } else {
                myPageType = repository.myPageType;
            }
            // A null my-page type is treated as NONE before taking its ordinal. Only ordinals 0
            // and 1 can return true, and any other ordinal falls through to false.
            int ordinal = (myPageType == null ? ReservationMyPageType.NONE : myPageType).ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Ordinal 1 leaves the screen through the "user_account" deep link. It returns
                    // true even when no app state is found to navigate with, and false only when
                    // the link cannot be built.
                    DeepLink link = DeepLink.Companion.fromPath("user_account", requireContext());
                    if (link == null) {
                        return false;
                    }
                    MainStore appState = ViewUtils.getAppState(context);
                    if (appState != null) {
                        AuthNavigator.navigate(link, appState);
                    }
                    return true;
                }
            } else if (getChildFragmentManager().findFragmentById(R.id.reservation_child_container) == null) {
                Fragment fragment = null;
                Context context1 = getContext();
                if (context1 != null) {
                    ReservationActionRouter repository1 = ViewUtils.getRepository(context1);
                    if (repository1 != null) {
                        fragment = repository1.createTicketFragment();
                    }
                }
                // The repository's ticket fragment is preferred. MyPageFragment is used when there
                // is no context, no repository or no ticket fragment.
                showChildFragment(fragment == null ? new MyPageFragment() : fragment, "my_page");
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        // Outside MainActivity, or without an action bar, the method returns early. In that case
        // neither the reset below nor the banner update runs.
        if (mainActivity == null) {
            return;
        }
        ActionBar actionBar = mainActivity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // The toolbar is configured and the introduction offered only while this fragment is the
        // activity's current one.
        if (this == mainActivity.getCurrentFragment()) {
            configureToolbar(mainActivity.getToolbar(), actionBar, getLayoutInflater());
            Context context = requireContext();
            ReservationActionRouter repository = ViewUtils.getRepository(context);
            // The introduction is shown only while the repository's navigator is in the
            // description state and the "reservation" introduction is not yet marked completed in
            // shared preferences.
            boolean hasIntroduction = repository != null
                    && repository.navigator instanceof ReservationState.DescriptionState
                    && !PriceFormatter.isIntroductionCompleted(
                            repository.store.state.sharedPreferences, "reservation");
            if (hasIntroduction) {
                Context context1 = getContext();
                if (context1 != null) {
                    ReservationActionRouter repository1 = ViewUtils.getRepository(context1);
                    if (repository1 != null && repository1.navigator instanceof ReservationState.DescriptionState) {
                        new IntroductionFragment().show(getChildFragmentManager(), "introduction");
                        // Results delivered under the "introduction" key go to a MultiCallback
                        // built with this fragment and the value 2.
                        getChildFragmentManager().setFragmentResultListener("introduction", this, new MultiCallback(this, 2));
                    }
                }
            }
        }
        // Posted rather than called directly, so the reset runs after onResume returns. On every
        // resume, including the first, this replaces whatever onViewCreated placed in the main
        // container with a ReservationsFragment.
        mainHandler.post(this::showReservationMain);
        updateTbaMessage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Subscription subscription = pageSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // With no store the subscription stays null, and retry events will not reset the screen.
        Store store = FragmentUtils.getStore(this);
        pageSubscription = store == null ? null : store.subscribe(new ReservationRenderFunction(this));
        Context context = requireContext();
        ReservationActionRouter repository = ViewUtils.getRepository(context);
        if (repository != null) {
            // The repository may supply the initial main content. When it is absent or returns
            // null, the container is left unchanged.
            Fragment fragment = repository.createFragment();
            if (fragment != null) {
                FragmentUtils.replaceFragment(this, R.id.reservation_main_container, fragment, false);
            }
        }
        updateTbaMessage();
    }

    @Override
    public void configureToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
        Context context = inflater.getContext();
        ReservationActionRouter repository = ViewUtils.getRepository(context);
        Activity activity = getActivity();
        if (activity != null) {
            // Forces onPrepareOptionsMenu to run again so item visibility matches the current
            // child state.
            activity.invalidateOptionsMenu();
        }
        if (hasReservationContext()) {
            ActionBarUtils.attachToolbar(actionBar, toolbar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Drawable homeUpDrawable = null;
        // With a child showing, passing null restores the theme's default up arrow, and the title
        // comes from the child.
        if (isAdded() && getChildFragmentManager().findFragmentById(R.id.reservation_child_container) != null) {
            actionBar.setHomeAsUpIndicator(null);
            ActionBarUtils.setTitle(actionBar, currentTitle());
        } else {
            ActionBarUtils.setTitle(actionBar,
                    isAdded() ? currentTitle() : ViewUtils.getStringByName(context, "reservation_title"));
            ReservationMyPageType myPageType;
            if (repository == null) {
                myPageType = null;
            } else {
                myPageType = repository.myPageType;
            }
            if (myPageType != null && myPageType != ReservationMyPageType.NONE) {
                ActionBarUtils.attachToolbar(actionBar, toolbar);
                // A tinted copy of the "navi_my_page" drawable looked up by name is preferred. If
                // the tint color or that drawable is missing, the drawable resource is used
                // untinted.
                Number color = ViewUtils.resolveColor(context, "navigationBarTint");
                if (color != null) {
                    int tint = color.intValue();
                    Drawable drawable = ViewUtils.findDrawableByName(context, "navi_my_page");
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, tint);
                        homeUpDrawable = drawable;
                    }
                }
                actionBar.setHomeAsUpIndicator(homeUpDrawable == null
                        ? ViewUtils.getDrawableById(context, R.drawable.navi_my_page)
                        : homeUpDrawable);
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                // With no my-page type, home and up are turned off, which overrides the up flag
                // set above when a repository exists.
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            // Tapped links are opened with the system opener through the store. Without a store
            // the tap does nothing.
            DeepLink link = new DeepLink(url, DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void setText2(TextView view, String content) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, content);
    }

    @Override
    public int getInitialPosition() {
        // The helper is called, but the returned position is always 0.
        BaseFragment.BackStackHelper.returnsZero(this);
        return 0;
    }

    @Override
    public void onBackStackChanged() {
        updateTbaMessage();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return tbaPresenter;
    }

    /**
     * True only when a context is attached and a reservation repository is found for it. Menu
     * handling, the banner and the toolbar all branch on this.
     */
    public final boolean hasReservationContext() {
        Context context = getContext();
        return (context == null ? null : ViewUtils.getRepository(context)) != null;
    }

    /**
     * The title comes from the child container first, then from the main container, but only from
     * a TitledFragment. Otherwise it is the "reservation_title" string, or null when no context is
     * attached.
     */
    public final String currentTitle() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.reservation_child_container);
        if (!(fragment instanceof TitledFragment)) {
            fragment = getChildFragmentManager().findFragmentById(R.id.reservation_main_container);
            if (!(fragment instanceof TitledFragment)) {
                Context context = getContext();
                return context == null ? null : ViewUtils.getStringByName(context, "reservation_title");
            }
        }
        return ((TitledFragment) fragment).getTitle();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as unhandled. Child back navigation is handled by
        // isBackHandled.
        BaseFragment.BackStackHelper.returnsFalse(this);
        return false;
    }

    public void onMenuRequested() {
        Context context = getContext();
        // Only acts when the context is the MainActivity itself.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.option_reservation, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem menuItem = menu.getItem(i);
            // Every item is tinted with the "navigationBarTint" color before its visibility is
            // decided.
            MenuItemTintHelper.applyTint(menuItem, requireContext(), "navigationBarTint");
        }
        if (!hasReservationContext()) {
            menu.findItem(R.id.menu_help).setVisible(false);
            return;
        }
        // Help is shown only on the main list. With a titled child that names a toolbar item, that item
        // is made visible instead.
        Fragment child = getChildFragmentManager().findFragmentById(R.id.reservation_child_container);
        if (child == null) {
            menu.findItem(R.id.menu_help).setVisible(true);
            return;
        }
        Integer menuId = null;
        TitledFragment titled;
        if (child instanceof TitledFragment) {
            titled = (TitledFragment) child;
        } else {
            titled = null;
        }
        if (titled != null) {
            menuId = titled.getMenuResId();
        }
        // The titled child's item is made visible, and the help item keeps whatever visibility it
        // already had.
        if (menuId != null) {
            menu.findItem(menuId).setVisible(true);
            return;
        }
        // Reached for a child that is not titled or names no menu item.
        menu.findItem(R.id.menu_help).setVisible(false);
    }

    @Override
    public boolean isBackHandled() {
        // Delegates to the helper, which pops the child back stack.
        return BaseFragment.BackStackHelper.popChildBackStack(this);
    }

    @Override
    public void setHtml(TextView view, String content) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, content);
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        // Adds the fragment to the child container under the given tag. A fragment in that
        // container switches the title, menu and home button into child mode.
        FragmentUtils.addFragment(this, R.id.reservation_child_container, fragment, tag);
    }

    public final void showChildFragment(Fragment fragment, String tag) {
        onFragmentResult(fragment, tag);
    }

    /**
     * Holds no state or members.
     */
    public static final class Companion {
        public Companion() {}
    }
}
