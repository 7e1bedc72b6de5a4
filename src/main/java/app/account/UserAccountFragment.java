/*
 * Shows the user's account as a list inside a pull-to-refresh layout and keeps that list in step
 * with the app store. onCreateView builds the views and renders once. onViewCreated then
 * subscribes RenderReference to the store and starts fetchUserData, whose address request and
 * store dispatches lead back to renderItems. renderItems rebuilds the whole adapter from the
 * store's primary user, the selected customer address and the non-empty order collections. Row
 * taps open child screens through onFragmentResult, either on the parent AccountFragment or in
 * this fragment's own container, and onDestroyView releases the subscription and the pending
 * request.
 */
package app.account;

import app.callbacks.MultiCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogClickListener;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.UserApi;
import app.common.Extensions;
import app.address.AddressCallback;
import app.address.CustomerInfoFragment;
import app.databinding.SwipeRefreshFrameBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.dispatch.ActionRouter;
import app.util.FragmentUtils;
import ui.FragmentNavigator;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.menu.MenuItemTintHelper;
import app.garvidor.MerchOrdersFragment;
import app.reservation.payment.ReservationOrdersFragment;
import app.reservation2.CallbackDispatcher;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.store.UserStore;
import app.sync.ResultHandler;
import app.ticketorder.TicketOrdersFragment;
import app.userregistration.UserVerificationFragment;
import androidx.appcompat.app.ActionBar;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.EmailSubscriptionStatus;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserAccountProperty;
import com.solbevia.fespli.model.UserVerificationType;
import com.solbevia.fespli.service.RemoteResourceType;

import identifier.ActionBarUtils;
import identifier.UserIdentifierFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.Intrinsics;

public final class UserAccountFragment extends Fragment implements
        TitledFragment,
        ToolbarHost,
        DialogHost,
        SwipeRefreshLayout.OnRefreshListener,
        UserAccountListener,
        FragmentManager.OnBackStackChangedListener,
        AddressCallback,
        HtmlTextHost {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; renderItems turns its spinner off, so renderItems must not run
     * before onCreateView has set this field.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Gets a new AccountAdapter on every renderItems call.
     */
    public RecyclerView recyclerView;

    /**
     * Created in onViewCreated with this fragment as host and handed out through getHtmlRenderer;
     * it is null until then.
     */
    public HtmlRenderer presenter;

    /**
     * Progress dialog held for DialogHost through getProgressDialog and setProgressDialog.
     */
    public AlertDialog dialog;

    /**
     * Store subscription from onViewCreated; it is cancelled before being replaced and again in
     * onDestroyView.
     */
    public Subscription subscription;

    /**
     * Pending address request from fetchUserData; it is disposed before each new request and in
     * onDestroyView.
     */
    public Disposable disposable;

    /**
     * Set here only by onAddressSelected; while it is null, the Customer row gets no address and
     * the customer info screen opens without one.
     */
    public CustomerAddress customerAddress;

    /**
     * Starts as PENDING and is overwritten on each renderItems call with the user's status, where
     * null is read as PENDING.
     */
    public EmailSubscriptionStatus subscriptionStatus;

    public UserAccountFragment() {
        super();
        subscriptionStatus = EmailSubscriptionStatus.PENDING;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inside AccountFragment no options menu is requested here; standalone,
        // onPrepareOptionsMenu gets to adjust the menu.
        if(!(getParentFragment() instanceof AccountFragment)) {
            setHasOptionsMenu(true);
        }

        SwipeRefreshFrameBinding swipeRefreshFrameBinding = (SwipeRefreshFrameBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_account, parent, false);
        Store store = FragmentUtils.findStore(this);
        AppState state;
        Colors colors;
        // With no store or no state, the binding gets null colors.
        if(store != null && (state = (AppState) store.getState()) != null) {
            colors = state.getColors();
        } else {
            colors = null;
        }
        swipeRefreshFrameBinding.setColors(colors);
        View view = swipeRefreshFrameBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "v.context");
        Integer themeColor = ViewUtils.getThemeColor(view.getContext(), "colorPrimary");
        // A missing colorPrimary falls back to 0, which is a fully transparent color.
        int colorPrimary = themeColor == null?0:(int)themeColor;
        swipeRefreshLayout = ((SwipeRefreshLayout) view.findViewById(R.id.user_account_swipe_refresh_layout));
        // Passing the same color three times gives the refresh spinner a single color.
        swipeRefreshLayout.setColorSchemeColors(colorPrimary, colorPrimary, colorPrimary);

        recyclerView = ((RecyclerView) view.findViewById(R.id.user_account_recycler_view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        SkipItemDecoration itemDecoration = new SkipItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ViewUtils.getDividerDrawable(view.getContext());

        // The theme divider replaces the decoration's default only when one is found.
        if(divider != null) {
            itemDecoration.setDrawable(divider);
        }

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        // First render from the current store state, before any subscription exists; it relies on
        // swipeRefreshLayout and recyclerView, so it must come after both are assigned.
        renderItems();
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle bundle) {
        Store store;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");
        // Needs the view's context, so it is built here rather than in the constructor.
        presenter = new HtmlRenderer(view.getContext(), this);

        // A view re-created while the fragment lives would otherwise leave the old subscription
        // active next to the new one.
        if(subscription != null) {
            subscription.cancel();
        }

        store = FragmentUtils.findStore(this);
        // Without a store nothing is subscribed, and the list changes only through direct
        // renderItems calls.
        subscription = store == null?null:store.subscribe(new RenderReference(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Back-stack changes of child screens refresh the host toolbar through onBackStackChanged.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        fetchUserData();
    }

    @Override
    public void setText(TextView textView, String s) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, s);
    }

    @Override
    public void setHtml(TextView textView, String s) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, s);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Adds no items; only entries already present in the menu are adjusted, in
        // onPrepareOptionsMenu.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem item;
        int i = 0;

        // Every item, shown or hidden, is tinted with the theme's colorPrimary.
        for(int size = menu.size(); i < size; ++i) {
            item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MenuItemTintHelper.tint(item, context, "colorPrimary");
        }

        // findItem returns null when the menu lacks an entry, so each lookup is checked.
        item = menu.findItem(R.id.menu_help);
        if(item != null) {
            item.setVisible(false);
        }

        item = menu.findItem(R.id.menu_cart);
        if(item != null) {
            item.setVisible(false);
        }

        item = menu.findItem(R.id.menu_user_account);
        if(item != null) {
            item.setVisible(false);
        }

        item = menu.findItem(R.id.menu_signout);
        if(item != null) {
            // Sign-out is shown only to a registered user with no identifier or verification step
            // open.
            item.setVisible(shouldShowSignOut());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int id = menuItem.getItemId();

        // Consumed here, but signing out only follows the dialog's positive button.
        if(id == R.id.menu_signout) {
            showSignOutConfirmation();
            return true;
        }

        if(id == 16908332) {
            // This id is passed on to the open confirmation step, if there is one, and that step's
            // answer is returned; otherwise false lets other handlers take it.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("user_verifiation_confirm");
            if(fragment != null) {
                return fragment.onOptionsItemSelected(menuItem);
            }
        }

        return false;

    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Store store;

        // Links in rendered HTML open through the store as an OpenUrl action with the system
        // opener; without a store the tap is dropped.
        if((store = FragmentUtils.findStore(this)) != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public String getTitle() {
        // Order matters: the first open step with a non-null title wins, checked as confirmation,
        // then verification, then identifier. With the verification and identifier steps both
        // open, the verification title is shown; with none open, the localized account title is
        // used.
        Iterable tags = CollectionsKt.listOf(new String[]{"user_verifiation_confirm",
                "user_verifiation",
                "user_identifier"});
        ArrayList titles = new ArrayList();

        for(String tag : (Iterable<String>) tags) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            String title;
            if(fragment instanceof TitledFragment) {
                title = ((TitledFragment) fragment).getTitle();
            } else {
                title = null;
            }
            if(title != null) {
                titles.add(title);
            }
        }

        String title = (String) CollectionsKt.firstOrNull((List) titles);
        return title == null?FragmentUtils.getLocalizedString(this, "user_account_title"):title;
    }

    @Override
    public void onRefresh() {
        // The spinner is turned off only in renderItems, so it stays on until the next render.
        fetchUserData();
    }

    public void onDismissed() {
    }

    @Override
    public void onRetry() {
        // Resets the loading state, as onLoadingDismissed and stopLoading do; nothing is
        // re-requested here.
        FragmentUtils.resetLoading(this);
    }

    @Override
    public Integer getThemeResId() {
        // Always returns null, so this fragment supplies no theme resource.
        TitledFragment.ThemeProviderDefaults.themeResId(this);
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is the ToolbarHost default.
        return ToolbarHost.DefaultImpls.onBackPressed(this);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Activity activity = getActivity();

        if(activity != null) {
            // Invalidating makes onPrepareOptionsMenu run again, so sign-out visibility follows
            // the current user and any open steps.
            activity.invalidateOptionsMenu();
        }

        // The title follows getTitle, so an open verification or identifier step shows its own
        // title.
        ActionBarUtils.setTitle(actionBar, getTitle());
        ActionBarUtils.setToolbar(actionBar, toolbar);
    }

    @Override
    public void onBackStackChanged() {
        Context context = getContext();

        // Only MainActivity hosts get a toolbar refresh; in other contexts the title stays as it
        // is until the next setupToolbar call.
        if(context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void onLoadingDismissed() {
        FragmentUtils.resetLoading(this);
    }

    /**
     * Ends a request that failed: the loading dialog goes away, so the error can be shown.
     */
    public final void stopLoading() {
        FragmentUtils.resetLoading(this);
    }

    /**
     * Ends a flow this screen opened in its own container (a finished verification): its screens
     * leave the back stack they came in on, and the account list and its title show again.
     */
    public final void close() {
        // popBackStack is queued rather than run at once, so renderItems below runs before the
        // child screens are gone; the back-stack listener refreshes the toolbar afterwards.
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        renderItems();
    }

    @Override
    public void onItemClick(AccountEvent.MenuAction menuAction) {
        Fragment fragment;
        // Each order section opens its list screen tagged with the section's name, for example
        // TICKET_ORDERS gives the tag "TICKET_ORDERS"; LEAVE, like any unmatched value, opens
        // nothing.
        switch(menuAction.menu) {
            case MERCH_ORDERS: {
                fragment = new MerchOrdersFragment();
                break;
            }
            case TICKET_ORDERS: {
                fragment = new TicketOrdersFragment();
                break;
            }
            case RESERVATION_ORDERS: {
                fragment = new ReservationOrdersFragment();
                break;
            }
            default: {
                return;
            }
        }

        onFragmentResult(fragment, menuAction.menu.name());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onPropertyToggled(AccountEvent.Switch switchItem, boolean checked) {
        // WhenMappings sends only the first UserAccountProperty constant to case 1; toggling any
        // other property does nothing.
        switch(WhenMappings.$SwitchMap$com$solbevia$fespli$model$UserAccountProperty[switchItem.property.ordinal()]) {
            case 1: {
                User user = null;
                Store store = FragmentUtils.findStore(this);

                if(store != null) {
                    AppState state = (AppState) store.getState();

                    if(state != null) {
                        User primaryUser = state.getPrimaryUser();

                        if(primaryUser != null) {
                            // The status is set on the object that primaryUser.copy() returns, and
                            // that object is what gets sent.
                            user = primaryUser.copy();
                        }
                    }
                }

                // With no store, state or primary user, the toggle has no effect and nothing is
                // sent.
                if(user == null) {
                    return;
                }

                // Checked means SUBSCRIBED; unchecked means UNSUBSCRIBED.
                user.setEmailSubscriptionStatus(checked?EmailSubscriptionStatus.SUBSCRIBED:EmailSubscriptionStatus.UNSUBSCRIBED);
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Store currentStore = FragmentUtils.findStore(this);

                // If the store is gone by now, the method returns before any progress dialog or
                // request.
                if(currentStore == null) {
                    break;
                }

                final Tenant tenant = ((AppState) currentStore.getState()).getPrimaryTenant();
                Context serviceContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(serviceContext, "requireContext()");
                ApiServices services = tenant.createService(serviceContext);
                final UserStore userStore = ((AppState) currentStore.getState()).getStores().getUserStore();
                Context tokenContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(tokenContext, "requireContext()");
                // The push token from the user store goes into the update parameters built from
                // the changed user.
                String token = userStore.getFcmToken(tokenContext);
                // The progress dialog opens before the request, titled with the progress_title
                // string and an empty message.
                DialogHost.DefaultImpls.showProgress(this, context, ViewUtils.getStringByName(context, "progress_title"), "");
                UserApi userApi = services.userApi;
                Context paramsContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(paramsContext, "requireContext()");
                // Runs through the shared schedulers; a successful update goes to MultiCallback
                // with this store, and a failure goes to ActionRouter.
                ViewUtils.applySchedulers(userApi.updateMe(user.toUpdateParams(token, paramsContext)))
                        .subscribe(new MultiCallback(this, currentStore, 21), new ActionRouter(this, context, 26), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void showUserIdentifier() {
        // "user_identifier" is one of the three tags that getTitle and shouldShowSignOut look up,
        // so they must stay equal.
        onFragmentResult(new UserIdentifierFragment(), "user_identifier");
    }

    @Override
    public void onRegistrationClicked() {
        showVerification(UserVerificationType.REGISTRATION);
    }

    @Override
    public void onSignInClicked() {
        showVerification(UserVerificationType.SIGNIN);
    }

    /**
     * Opens the identifier entry of a verification of the given type; the code sent to that
     * identifier is confirmed on the next screen.
     */
    public final void showVerification(UserVerificationType type) {
        UserVerificationFragment fragment = new UserVerificationFragment();
        Bundle arguments = new Bundle();
        // The type travels as a Parcelable under "verification_type"; the tag "user_verifiation"
        // must match, letter for letter, the one getTitle and shouldShowSignOut look up.
        arguments.putParcelable("verification_type", type);
        fragment.setArguments(arguments);
        onFragmentResult(fragment, "user_verifiation");
    }

    @Override
    public void showCustomerInfo() {
        CustomerInfoFragment customerInfoFragment = new CustomerInfoFragment();
        CustomerAddress address = customerAddress;
        Store store = FragmentUtils.findStore(this);
        AppState state;
        Tenant tenant;
        boolean garviDorEnabled;
        // The flag falls back to false when there is no store, state or tenant.
        if(store != null && (state = (AppState) store.getState()) != null && (tenant = state.getTenant()) != null) {
            garviDorEnabled = tenant.getGarviDorEnabled();
        } else {
            garviDorEnabled = false;
        }
        // Passes the last selected address, or null if none has been selected yet.
        customerInfoFragment.withAddress(address, garviDorEnabled);
        // Shown on the child fragment manager under the tag "customer_info".
        customerInfoFragment.show(getChildFragmentManager(), "customer_info");
    }

    @Override
    public void onAddressSelected(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
        // Re-renders so the Customer row shows the new address.
        renderItems();
    }

    @Override
    public AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButton, String negativeButton, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButton, negativeButton, cancelable);
    }

    @SuppressWarnings("unchecked")
    public final void renderItems() {
        Store store;
        AppState state;
        User user;
        boolean registered = false;
        store = FragmentUtils.findStore(this);
        if(store != null && (state = (AppState) store.getState()) != null) {
            user = state.getPrimaryUser();
        } else {
            user = null;
        }

        // Without a primary user, the current list, the spinner and the parent are all left
        // unchanged.
        if(user == null) {
            return;
        }

        // Registered means a primary user who is not anonymous; anonymous users get only the
        // registration toggle before the order sections.
        store = FragmentUtils.findStore(this);
        if(store != null && (state = (AppState) store.getState()) != null) {
            User primaryUser = state.getPrimaryUser();
            if(primaryUser != null && !primaryUser.isAnonymous()) {
                registered = true;
            }
        }
        boolean registerForm = !registered;

        // Every render resets the loading state through FragmentUtils.
        FragmentUtils.resetLoading(this);
        EmailSubscriptionStatus status = user.getEmailSubscriptionStatus();
        if(status == null) {
            status = EmailSubscriptionStatus.PENDING;
        }

        subscriptionStatus = status;
        ArrayList items = new ArrayList();
        if(registerForm) {
            items.add(new AccountEvent.RegistrationToggle(true));
        } else {
            // The shared None instance separates the groups of rows.
            AccountEvent.None separator = AccountEvent.None.instance;
            items.add(separator);
            CharSequence displayName = user.getDisplayName();
            // The Account row needs a non-empty display name; without one, two separators follow
            // each other.
            if(displayName != null && displayName.length() != 0) {
                items.add(new AccountEvent.Account(user));
            }
            items.add(separator);
            // A null address gives a Customer row holding null.
            items.add(new AccountEvent.Customer(this.customerAddress != null ? this.customerAddress.toUserAddress() : null));
            items.add(separator);
            Context context = getContext();
            if(context != null) {
                ViewUtils.shouldHideAccountProperties(context);
            }

            // Never true, so the account property switches are not listed.
            if((1 ^ 1) != 0) {
                items.add(separator);
                Iterator properties = EmptyIterator.INSTANCE;
                while(properties.hasNext()) {
                    UserAccountProperty property = (UserAccountProperty) properties.next();
                    switch(WhenMappings.$SwitchMap$com$solbevia$fespli$model$UserAccountProperty[property.ordinal()]) {
                        case 1: {
                            items.add(new AccountEvent.Switch(property, this.subscriptionStatus == EmailSubscriptionStatus.SUBSCRIBED));
                            continue;
                        }
                        default:
                            continue;
                    }
                }
            }
        }

        // Order sections are always listed as merch, ticket, reservation, each only when its
        // collection is non-null and non-empty. Example: no merch orders, two ticket orders and
        // one reservation give a separator, then TICKET_ORDERS, then RESERVATION_ORDERS. A
        // registered user with a display name and only merch orders gets None, Account, None,
        // Customer, None, None, MenuAction(MERCH_ORDERS).
        ArrayList sections = new ArrayList();
        Collection orders;
        store = FragmentUtils.findStore(this);
        if(store != null && (state = (AppState) store.getState()) != null) {
            orders = state.getMerchOrders();
        } else {
            orders = null;
        }
        if(orders != null && !orders.isEmpty()) {
            sections.add(OrderSection.MERCH_ORDERS);
        }
        store = FragmentUtils.findStore(this);
        if(store != null && (state = (AppState) store.getState()) != null) {
            orders = state.getTicketOrders();
        } else {
            orders = null;
        }
        if(orders != null && !orders.isEmpty()) {
            sections.add(OrderSection.TICKET_ORDERS);
        }
        store = FragmentUtils.findStore(this);
        if(store != null && (state = (AppState) store.getState()) != null) {
            orders = state.getReservationOrders();
        } else {
            orders = null;
        }
        if(orders != null && !orders.isEmpty()) {
            sections.add(OrderSection.RESERVATION_ORDERS);
        }

        if(!sections.isEmpty()) {
            items.add(AccountEvent.None.instance);
            Collection ordersItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for(Iterator iterator = sections.iterator(); iterator.hasNext(); ) {
                OrderSection section = (OrderSection) iterator.next();
                ordersItem.add(new AccountEvent.MenuAction(section));
            }
            items.addAll(ordersItem);
        }

        // A new adapter is set each time, so every render redraws the whole list.
        recyclerView.setAdapter(new AccountAdapter(items, this, this));

        // Ends any pull-to-refresh started by onRefresh.
        swipeRefreshLayout.setRefreshing(false);

        Fragment parentFragment = getParentFragment();
        AccountFragment accountFragment = null;
        if(parentFragment instanceof AccountFragment) {
            accountFragment = (AccountFragment) parentFragment;
        }
        // The parent AccountFragment is told after each completed render.
        if(accountFragment != null) {
            accountFragment.onUserAccountUpdated();
        }
    }

    public final boolean shouldShowSignOut() {

        User user = null;
        Store store = FragmentUtils.findStore(this);
        if(store != null) {
            AppState state = (AppState) store.getState();
            if(state != null) {
                user = state.getPrimaryUser();
            }
        }

        // A missing or anonymous user never sees sign-out.
        boolean isUser = false;
        if(user != null) {
            isUser = !user.isAnonymous();
        }

        if(isUser) {
            // Any of these steps open in the child manager hides sign-out; for example, a
            // signed-in user with the identifier step open gets false.
            List tags = CollectionsKt.listOf(new String[]{"user_verifiation_confirm",
                    "user_verifiation",
                    "user_identifier"});
            final Iterator iterator = tags.iterator();
            String tag;
            boolean noneFound = true;
            while(iterator.hasNext()) {
                tag = (String) iterator.next();
                Fragment fragmentByTag = this.getChildFragmentManager().findFragmentByTag(tag);
                if(fragmentByTag != null) {
                    noneFound = false;
                    break;
                }
            }
            if(noneFound) {
                return true;
            }
        }
        return false;
    }

    public final void showSignOutConfirmation() {
        Context context = getContext();
        // A detached fragment shows no dialog.
        if(context == null) {
            return;
        }
        MaterialAlertDialogBuilder alertDialogBuilderTitle = new MaterialAlertDialogBuilder(context).setTitle(FragmentUtils.getLocalizedString(this, "signout_button"));
        String signoutConfirmMessage = FragmentUtils.getLocalizedString(this, "signout_confirm_message");
        MaterialAlertDialogBuilder alertDialogBuilderMessage = alertDialogBuilderTitle.setMessage(signoutConfirmMessage);
        // Only the positive button acts, through DialogClickListener; the negative button just
        // dismisses the dialog, since its listener is null.
        alertDialogBuilderMessage.setPositiveButton(FragmentUtils.getLocalizedString(this, "ok_button"), new DialogClickListener(this, 1));
        alertDialogBuilderMessage.setNegativeButton(FragmentUtils.getLocalizedString(this, "cancel_button"), null);
        alertDialogBuilderMessage.show();
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");

        Fragment fragParent = getParentFragment();
        FragmentNavigator host;
        // Inside AccountFragment the screen is pushed onto that parent's navigation under the tag;
        // standalone, it replaces the content of user_account_container.
        if(fragParent instanceof AccountFragment) {
            host = (AccountFragment) fragParent;
        } else {
            host = null;
        }

        if(host != null) {
            host.pushFragment(fragment, tag);
            return;
        }

        FragmentUtils.replaceFragment(this, R.id.user_account_container, fragment, tag);
    }

    public final void fetchUserData() {
        Tenant tenant = null;
        Store store = FragmentUtils.findStore(this);
        if(store != null) {
            AppState state = (AppState) store.getState();
            if(state != null) {
                tenant = state.getPrimaryTenant();
            }
        }

        // With no primary tenant, nothing is requested or dispatched.
        if(tenant != null) {
            Disposable current = disposable;
            // Only the latest address request may deliver, so the previous one is disposed first.
            if(current != null) {
                current.dispose();
            }

            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ApiServices service = tenant.createService(context);
            Observable addresses = service.userAddressApi.getMyAddress().map(CallbackDispatcher.SEATING);
            Intrinsics.checkNotNullExpressionValue(addresses, "api.userAddressApi.retri\u2026 { UserAddress(it.data) }");
            // The mapped address response goes to app.state.MultiCallback and a failure to
            // ResultHandler; the Disposable is kept for the next call and for onDestroyView.
            disposable = ViewUtils.applySchedulers(addresses).subscribe(new app.state.MultiCallback(this, 15), new ResultHandler(this, 8), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            Store next = FragmentUtils.findStore(this);
            // Each dispatch looks the store up again and is skipped if it is gone; the three order
            // kinds requested match the sections renderItems lists.
            if(next != null) {
                next.dispatch(Action.RetrieveUser.INSTANCE);
            }

            next = FragmentUtils.findStore(this);
            if(next != null) {
                next.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.MERCH_ORDER));
            }

            next = FragmentUtils.findStore(this);
            if(next != null) {
                next.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.TICKET_ORDER));
            }

            next = FragmentUtils.findStore(this);
            if(next != null) {
                next.dispatch(new Action.RetrieveRemoteResource(RemoteResourceType.RESERVATION_ORDER));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the store subscription and disposes the address request, then clears both fields
        // so onViewCreated and fetchUserData start from null.
        Subscription current = subscription;
        if(current != null) {
            current.cancel();
        }

        subscription = null;
        if(disposable != null) {
            Extensions.disposeSafely(disposable);
        }

        disposable = null;
    }

    public static final class WhenMappings {
        /**
         * Indexed by UserAccountProperty ordinal: 0 means no case, and 1 is the case that
         * onPropertyToggled and renderItems act on.
         */
        public static final int[] $SwitchMap$com$solbevia$fespli$model$UserAccountProperty;

        static {
            int[] properties = new int[UserAccountProperty.values().length];
            // Only the first UserAccountProperty constant is mapped, so reordering that enum
            // changes which property is handled.
            properties[0] = 1;
            $SwitchMap$com$solbevia$fespli$model$UserAccountProperty = properties;
            int[] resourceTypes = new int[RemoteResourceType.values().length];
            resourceTypes[20] = 1;
            resourceTypes[18] = 2;
            resourceTypes[24] = 3;
            int[] sections = new int[OrderSection.values().length];
            sections[0] = 1;
            sections[1] = 2;
            sections[2] = 3;
            sections[3] = 4;
        }
    }

}
