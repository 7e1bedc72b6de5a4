/*
 * Shows the shop cart screen and runs its checkout. It turns the cart, the current user, the
 * delivery address and the payment method into a list of CheckoutState rows and shows them in a
 * RecyclerView through CartAdapter. onAttach reads the cart from the arguments. onCreateView binds
 * the views. onViewCreated subscribes to the store through ShopCartRenderAdapter, renders the rows
 * and starts updatePaymentSession, which reloads the address and cart and may request a Stripe
 * session. Item callbacks send cart API calls through subscribeCartUpdate, and onClick places the
 * order. onAddressSelected and onPaymentSessionDataChanged edit rows in place, so they rely on
 * renderCart having built the list first.
 */
package cart;

import app.callbacks.BindingRegistry;
import app.callbacks.StatusNames;

import app.camera.ActionDispatcher;
import app.camera.AuthNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.CreateShopOrderParams;
import com.solbevia.fespli.api.DecrementCartItemParams;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopCartItem;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeModel;

import app.state.Action;
import app.state.AppState;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.host.MainStore;
import app.host.MainActivity;
import app.host.ToolbarHost;
import app.host.TitledFragment;

import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.api.ApiServices;
import app.api.ShopCartAPI;

import app.callbacks.CallbackDispatcher;
import app.state2.CustomerState;
import app.state2.DeepLink;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import databinding.FragmentShopCartBinding;

import app.analytics.event.DialogHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.task.CartErrorHandler;
import app.task.CartFunctions;
import app.reservation.payment.OrderCompleteDialog;
import app.reservation.payment.DismissListener;
import app.address.CustomerInfoFragment;
import app.address.AddressCallback;
import identifier.ActionBarUtils;
import io.reactivex.internal.functions.Functions;
import app.menu.MenuItemTintHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import unnamed.CombineFunction;

/**
 * One fragment instance is the listener for swipe refresh, child back-stack changes, the Stripe
 * payment session, Stripe API results, the purchase button, the address picker and the
 * order-complete dialog, so all of these callbacks share the fields below.
 */
public final class ShopCartFragment extends Fragment implements TitledFragment, ToolbarHost, DialogHost,
        CartActions, SwipeRefreshLayout.OnRefreshListener,
        HtmlTextHost, AddressCallback, FragmentManager.OnBackStackChangedListener,
        PaymentSession.PaymentSessionListener, ApiResultCallback,
        View.OnClickListener, DismissListener {
    public static final class ShopCartCompanion {
        public ShopCartCompanion(DefaultConstructorMarker marker) {
        }
    }

    public FrameLayout emptyMessageContainer;
    public TextView alertMessageTextView;

    /**
     * Holds the most recent request: the initial load, an order, an order refetch or a cart edit.
     * Each new request replaces it, and onDestroyView disposes whichever one is held.
     */
    public Disposable subscription;
    /**
     * Store subscription. It is cancelled before each new subscribe in onViewCreated and again in
     * onDestroyView.
     */
    public Subscription disposableHandle;

    /**
     * Set from the "shop_cart" argument in onAttach. ShopCartRenderAdapter replaces it when the
     * store reports an updated cart with the same id.
     */
    public ShopCart cart;
    public CustomerAddress customerAddress;

    public ShopOrder shopOrder;

    public HtmlRenderer checkoutHelper;
    public Stripe stripe;
    /**
     * While this is non-null, updatePaymentSession skips requesting another Stripe session.
     * onDestroyView clears it so the next view can request again.
     */
    public Disposable sessionSubscription;
    public PaymentSession paymentSession;
    public PaymentSessionData paymentSessionData;

    public AlertDialog progressDialog;

    /**
     * Starts as CARD. The CARD or KONBINI branches in renderCart, onPaymentSessionDataChanged,
     * isPurchaseEnabled and onClick all depend on this value.
     */
    public PaymentMethodType paymentMethodType = PaymentMethodType.CARD;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Rebuilt from scratch by each renderCart call. Callers find rows by type with indexOfFirst,
     * never by fixed position, because the layout changes with user state.
     */
    public ArrayList<CheckoutState> rows = new ArrayList<>();
    public LinearLayout purchaseContainer;
    public MaterialButton purchaseButton;

    public static final ShopCartCompanion Companion = new ShopCartCompanion(null);

    /**
     * Asks the child fragments tagged "user_verifiation_confirm", "user_verifiation" and
     * "user_identifier", in that order, for a title. The first non-null title wins; for example,
     * if only "user_identifier" is attached and titled, its title is used. Otherwise the localized
     * "cart_title" string is returned.
     */
    @Override
    public String getTitle() {
        Iterable fragmentTags = CollectionsKt.listOf(new String[]{"user_verifiation_confirm", "user_verifiation",
                "user_identifier"});
        List<String> titles = new ArrayList<>();
        for (String fragmentTag : (Iterable<String>) fragmentTags) {
            final Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
            String title;
            if (fragment instanceof TitledFragment) {
                title = ((TitledFragment) fragment).getTitle();
            } else {
                title = null;
            }
            if (title != null) {
                titles.add(title);
            }
        }
        String title = CollectionsKt.firstOrNull(titles);
        return title == null ? FragmentUtils.localizedString(this, "cart_title") : title;
    }

    /**
     * Refreshes the toolbar only when the fragment is hosted by MainActivity. Any other host is
     * left alone.
     */
    public void notifyHost() {
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveText,
                                       String negativeText, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveText, negativeText,
                cancelable);
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.progressDialog = dialog;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.progressDialog;
    }

    /**
     * Runs the interface default but ignores its result, so this screen never shows a badge count.
     */
    @Override
    public Integer resolveBadgeCount() {
        TitledFragment.ThemeProviderDefaults.resolveBadgeCount(this);
        return null;
    }

    @Override
    public boolean handleBack() {
        return ToolbarHost.ToolbarHostDefaults.handleBack(this);
    }

    /**
     * Swaps the given fragment into the shop_cart_container child slot under the given tag.
     */
    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        FragmentUtils.replaceChildFragment(this, R.id.shop_cart_container, fragment, tag);
    }

    /**
     * Invalidating the options menu makes onPrepareOptionsMenu run again, so the tint and the
     * hidden cart and account items are applied after the title changes.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar supportActionBar, LayoutInflater inflater) {
        ActionBarUtils.setTitle(supportActionBar, getTitle());
        final Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Bundle args = getArguments();
        // With no arguments, cart stays null. updatePaymentSession then returns early and
        // renderCart shows the empty message.
        cart = args == null ? null : ((ShopCart) args.getParcelable("shop_cart"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Tints every item with the navigation bar tint, then hides the cart and user-account
        // entries, which are not needed on the cart screen itself.
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            Context context = requireContext();
            MenuItemTintHelper.tint(item, context, "navigationBarTint");
        }
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registers for options-menu callbacks so that onPrepareOptionsMenu runs for this
        // fragment.
        setHasOptionsMenu(true);
        final FragmentShopCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_cart,
                container, false);
        final Store store = FragmentUtils.getStore(this);
        AppState appState;
        // Colors and strings come from the store state. They are bound as null when there is no
        // store or no state yet.
        binding.setColors(store != null && (appState = (AppState) store.state) != null ? appState.colors : null);
        binding.setStrings(store != null && (appState = (AppState) store.state) != null ? appState.strings : null);
        final LinearLayoutManager manager;
        final View rootView = binding.getRoot();
        final Context context = rootView.getContext();
        final Integer primaryColor = ViewUtils.resolveColor(context,
                "colorPrimary");
        // Falls back to 0 when colorPrimary cannot be resolved, so the refresh spinner still gets
        // a value.
        final int progressTint = primaryColor == null ? 0 : primaryColor;
        View view = rootView.findViewById(R.id.shop_cart_empty_message_container);
        emptyMessageContainer = (FrameLayout) view;
        view = rootView.findViewById(R.id.shop_cart_empty_message);
        final TextView emptyMessageTextView = (TextView) view;
        view = rootView.findViewById(R.id.shop_cart_alert_message);
        alertMessageTextView = (TextView) view;
        view = rootView.findViewById(R.id.shop_cart_swipe_refresh_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) view;
        swipeRefreshLayout.setColorSchemeColors(progressTint,
                progressTint, progressTint);
        view = rootView.findViewById(R.id.shop_cart_recycler_view);
        recyclerView = (RecyclerView) view;
        manager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(manager);
        final Context rootViewContext = rootView.getContext();
        // The divider keeps its default drawable unless a themed one resolves from the root view.
        final DividerItemDecoration divider = new SkipItemDecoration(rootViewContext, DividerItemDecoration.VERTICAL);
        final Drawable dividerDrawable = StatusNames.dividerDrawable(rootView,
                "v.context");
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        recyclerView.addItemDecoration(divider);
        recyclerView.setHasFixedSize(true);
        view = rootView.findViewById(R.id.shop_cart_purchase_container);
        purchaseContainer = (LinearLayout) view;
        view = rootView.findViewById(R.id.shop_cart_purchase_button);
        purchaseButton = (MaterialButton) view;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancels any earlier store subscription first, so a re-created view does not render twice
        // for each store event.
        if (disposableHandle != null) {
            disposableHandle.cancel();
        }
        final Store store = FragmentUtils.getStore(this);
        disposableHandle = store == null ? null : store.subscribe(new ShopCartRenderAdapter(this));

        final Context context = view.getContext();
        checkoutHelper = new HtmlRenderer(context, this);

        swipeRefreshLayout.setOnRefreshListener(this);

        getChildFragmentManager().addOnBackStackChangedListener(this);

        purchaseButton.setOnClickListener(this);

        // Renders the cart passed in the arguments at once, then starts the network reload. The
        // reload's disposable becomes the current subscription.
        renderCart();
        subscription = updatePaymentSession();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the store subscription, the current request and the Stripe session request
        // together, so none of them touch the views after they are gone.
        if (disposableHandle != null) {
            disposableHandle.cancel();
        }
        disposableHandle = null;
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = null;
        if (sessionSubscription != null) {
            sessionSubscription.dispose();
        }
        sessionSubscription = null;
        final FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.removeOnBackStackChangedListener(this);
    }

    // swipe to refresh

    @Override
    public void onRefresh() {
        // Refresh only restarts the reload and does not keep its disposable. The spinner is turned
        // off by renderCart, and only in its non-empty-cart branch.
        updatePaymentSession();
    }

    @Override
    public void onBackStackChanged() {

    }

    // order complete

    @Override
    public void onDismissed() {
        // Runs when the order-complete dialog closes. It pops the parent back stack to leave the
        // cart screen.
        getParentFragmentManager().popBackStack();
    }

    public final void showOrderComplete() {
        final OrderCompleteDialog dialog = new OrderCompleteDialog();
        // The dialog takes a title, a message and a button label, all localized through this
        // fragment.
        dialog.withArguments(FragmentUtils.localizedString(this,
                "merch_purchase_complete_title"),
                FragmentUtils.localizedString(this, "merch_purchase_complete_message"),
                FragmentUtils.localizedString(this, "reservation_order_complete_button"));
        dialog.show(getChildFragmentManager(), "order_complete");
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return checkoutHelper;
    }

    @Override
    public void setHtml(TextView textView, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, html);
    }

    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        // The link is opened through the store with the SYSTEM opener. When there is no store, the
        // click is ignored.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            final DeepLink link = new DeepLink(uri.toString(), DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public void onAddressSelected(CustomerAddress address) {
        customerAddress = address;
        // Replaces only the Customer row and notifies the adapter about that one position. When
        // the list has no Customer row (a guest user or an empty cart), only the purchase button
        // is refreshed.
        Integer customerItemIndex = CollectionsKt.indexOfFirst(rows,
                CustomerFilter.INSTANCE);
        if (customerItemIndex != null) {
            final int index = customerItemIndex;
            CustomerAddress customerAddress = this.customerAddress;
            rows.set(index, new CheckoutState.Customer(customerAddress == null ? null : customerAddress.summary()));
            final RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(index);
            }
        }
        updatePurchaseButton();
    }

    @Override
    public void onBack() {
        // Opens the address dialog pre-filled with the current address, if any. The chosen address
        // comes back through onAddressSelected.
        final CustomerInfoFragment fragment = new CustomerInfoFragment();
        fragment.withAddress(customerAddress, false);
        fragment.show(getChildFragmentManager(), "customer_info");
    }

    public final User getCurrentUser() {
        final Store store = FragmentUtils.getStore(this);
        AppState appState;
        // Returns null when there is no store or no state yet. Callers treat null as "nothing to
        // render or buy".
        return store != null ? (appState = (AppState) store.state) != null ?
                appState.user : null : null;
    }

    /**
     * Drops the Stripe session and its data so that updatePaymentSession may request a new one. A
     * new request still happens only if sessionSubscription is null. The rows are then re-rendered
     * without a payment description.
     */
    public final void resetPaymentState() {
        paymentSession = null;
        paymentSessionData = null;
        updatePaymentSession();
        renderCart();
    }

    /**
     * Has two independent parts. The first requests a Stripe session only when none exists, the
     * user is signed in and not a guest, and no request is pending; it also needs a context, a
     * tenant service and the application. The second reloads the address and the cart, and needs a
     * cart id, a tenant service and appState.api. Any missing piece makes the method return
     * EmptyDisposable.NEVER, which disposes of nothing.
     */
    public final Disposable updatePaymentSession() {
        final Disposable never = EmptyDisposable.NEVER;
        User currentUser;
        if (paymentSession == null && (currentUser = getCurrentUser()) != null && !currentUser.isGuest()
                && sessionSubscription == null) {
            final Context context = getContext();
            Disposable sessionSubscription = null;
            if (context != null) {
                Store store = FragmentUtils.getStore(this);
                AppState appState;
                Tenant tenant;
                ApiServices api = null;
                if (store != null && (appState = (AppState) store.state) != null
                        && (tenant = appState.tenant) != null) {
                    api = tenant.createService(context);
                }
                if (api != null) {
                    FespliApplication application = FragmentUtils.getApplication(this);
                    if (application != null) {
                        final Observable stripeSession = app.ticketorder.StripeSetup.stripeFor(application, api,
                                CustomerState.GuestCustomer.INSTANCE);
                        sessionSubscription = ViewUtils.observeOnMain(stripeSession)
                                .subscribe(new CallbackDispatcher(this, 21), new CartErrorHandler(this, context, 14),
                                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }
            }
            // Stays null when any precondition inside failed, so a later call can try the session
            // request again.
            this.sessionSubscription = sessionSubscription;
        }

        final ShopCart shopCart = cart;
        final Integer cartId = shopCart == null ? null : shopCart.id;
        if (cartId == null) {
            return never;
        }
        final int id = cartId;
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Tenant tenant;
        ApiServices api;
        if (store != null && (appState = (AppState) store.state) != null && (tenant = appState.tenant) != null) {
            Context context = requireContext();
            api = tenant.createService(context);
        } else {
            api = null;
        }
        if (api == null) {
            return never;
        }
        store = FragmentUtils.getStore(this);
        ApiServices api2 = null;
        if (store != null) {
            appState = (AppState) store.state;
            if (appState != null) {
                api2 = appState.api;
            }
        }
        if (api2 == null) {
            return never;
        }
        final Observable customer = api.userAddressApi.getMyAddress();
        // The address comes from the tenant service and the cart from appState.api. Each
        // response's data is mapped into a model object.
        Observable customerResult = new ObservableMap(customer, response -> new CustomerAddress((com.solbevia.fespli.api.APIResourceData) ((com.solbevia.fespli.api.APIResource) response).data));
        final Observable cart = api2.shopCartApi.getCart(id);
        // combineLatest emits only after both the address and the cart have emitted at least once,
        // then again whenever either one emits. The pair goes to CheckoutResultConsumer and any
        // error to CartConsumer.
        final Observable result = Observable.combineLatest(
                customerResult,
                new ObservableMap(cart, response -> ShopCart.Companion.fromResource((com.solbevia.fespli.api.APIResource) response)),
                CombineFunction.INSTANCE);
        return ViewUtils.observeOnMain(result)
                .subscribe(new CheckoutResultConsumer(this, 0),
                        new CartConsumer(this, 1),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void renderCart() {
        // The purchase button is refreshed before the user check, so it is hidden even when no
        // user is loaded.
        updatePurchaseButton();

        User currentUser = getCurrentUser();
        if (currentUser == null) {
            return;
        }

        final boolean isSignedIn;
        boolean isKonbini;
        Context context;
        String paymentDesc;
        // isSignedIn holds currentUser.isGuest(), so every branch below that tests isSignedIn as
        // true builds the guest layout.
        isSignedIn = currentUser.isGuest();
        FragmentUtils.getApplication(this);
        isKonbini = false;
        if (paymentMethodType == PaymentMethodType.KONBINI) {
            isKonbini = true;
        }

        final ShopCart cart = this.cart;
        // A fresh list on every render. With an empty cart it stays empty, and the earlier adapter
        // stays on screen.
        rows = new ArrayList<>();

        if (cart != null && !cart.items.isEmpty()) {
            final FrameLayout emptyMessageContainer = this.emptyMessageContainer;
            ViewUtils.hide(emptyMessageContainer);
            final TextView purchaseMessageTextView = this.alertMessageTextView;
            HtmlTextHost.HtmlTextBinder.bindHtml(this, purchaseMessageTextView,
                    FragmentUtils.localizedString(this, "shop_cart_order_alert"));

            // For a non-guest user with an email, 2 items and a fee of 500 paid by card, the rows
            // are: Idle, Account, Idle, Item, Item, Price, TotalPrice, Idle, Customer, Payment,
            // Idle. A guest gets Idle, Item, Item, Price, TotalPrice, Idle, Idle, AccountAction.
            rows.add(CheckoutState.Idle.INSTANCE);
            if (!isSignedIn) {
                String email = currentUser.getEmail();
                if (email != null && email.length() != 0) {
                    rows.add(new CheckoutState.Account(currentUser));
                }
                rows.add(CheckoutState.Idle.INSTANCE);
            }

            final List<CheckoutState.Item> shopCartItems = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(cart.items, 10));
            for (ShopCartItem cartItem : cart.items) {
                shopCartItems.add(new CheckoutState.Item(cartItem));
            }
            rows.addAll(shopCartItems);

            Integer shippingFee = cart.fee;
            // A fee row appears only for a positive fee. The total below still adds the fee
            // whenever it is non-null.
            if (shippingFee != null && shippingFee > 0) {
                rows.add(new CheckoutState.Price(FragmentUtils.localizedString(this, "shop_order_fee"), shippingFee));
            }

            final Integer konbiniFee = cart.konbiniFee;
            // The konbini fee row appears only when the konbini fee is positive and konbini is the
            // selected method.
            if (konbiniFee != null && (konbiniFee > 0) && isKonbini) {
                rows.add(new CheckoutState.Price(FragmentUtils.localizedString(this, "shop_order_konbini_payment_fee"),
                        konbiniFee));
            }

            final int totalKonbiniFee;
            Iterator<ShopCartItem> iterator = cart.items.iterator();
            int itemsPrice = 0;
            while (iterator.hasNext()) {
                // Adds each item's price field as it is, with no multiplication by quantity here.
                // For example, items at 1200 and 800 with a fee of 500 give a totalPrice of 2500,
                // and konbini with a 300 fee makes the shown total 2800.
                itemsPrice += iterator.next().price;
            }
            final int totalPrice = itemsPrice + (cart.fee == null ? 0 : cart.fee);
            Integer konbiniFeeTotal;
            if (isKonbini && (konbiniFeeTotal = cart.konbiniFee) != null) {
                totalKonbiniFee = konbiniFeeTotal;
            } else {
                totalKonbiniFee = 0;
            }
            rows.add(new CheckoutState.TotalPrice(totalPrice + totalKonbiniFee));

            rows.add(CheckoutState.Idle.INSTANCE);
            if (isSignedIn) {
                rows.add(CheckoutState.Idle.INSTANCE);
                rows.add(new CheckoutState.AccountAction(true));
            } else {
                rows.add(new CheckoutState.Customer(
                        this.customerAddress == null ? null : this.customerAddress.summary()));

                PaymentMethodType paymentMethodType = this.paymentMethodType;
                if (paymentMethodType == null) {
                    rows.add(new CheckoutState.Payment(null));
                } else {
                    // The CARD row describes the Stripe session's selected method, or is null
                    // until session data arrives. The KONBINI row shows that method's localized
                    // name.
                    switch (paymentMethodType) {
                        case CARD:
                            PaymentSessionData data = this.paymentSessionData;
                            if (data == null) {
                                paymentDesc = null;
                            } else {
                                context = requireContext();
                                paymentDesc = FragmentUtils.describePayment(data, context);
                            }
                            rows.add(new CheckoutState.Payment(paymentDesc));
                            break;
                        case KONBINI:
                            PaymentMethodType paymentMethod = PaymentMethodType.KONBINI;
                            context = requireContext();
                            rows.add(new CheckoutState.Payment(
                                    PaymentMethodType.localizedName$default(paymentMethod, context, null, 2, null)));

                            break;
                        default:
                            rows.add(new CheckoutState.Payment(null));
                            break;
                    }
                }

                rows.add(CheckoutState.Idle.INSTANCE);
            }

            RecyclerView recyclerView2 = recyclerView;
            // A new adapter is set on each render, with this fragment passed for both of its
            // listener arguments. The spinner stops here, after the rows are in place.
            recyclerView2.setAdapter(new CartAdapter(rows, this, this));
            swipeRefreshLayout.setRefreshing(false);
        } else {
            FrameLayout emptyMessageContainer2 = emptyMessageContainer;
            // Only the empty message is shown. The recycler view and the refresh spinner keep
            // their previous state.
            ViewUtils.show(emptyMessageContainer2);
        }
    }

    public final void updatePurchaseButton() {
        User user = getCurrentUser();
        int backgroundColor = 0;
        // Guests and missing users never see the purchase bar.
        if (user == null || user.isGuest()) {
            LinearLayout purchaseContainer = this.purchaseContainer;
            ViewUtils.hide(purchaseContainer);
            return;
        }
        // The button stays clickable either way and only its colors change; onClick checks
        // isPurchaseEnabled again. Unresolved theme colors fall back to 0.
        if (isPurchaseEnabled()) {
            Button purchaseButton = this.purchaseButton;
            Context requireContext = requireContext();
            Integer textColor = ViewUtils.resolveColor(requireContext,
                    "textColorPrimary");
            purchaseButton.setTextColor(textColor == null ? 0 : textColor);
            requireContext = requireContext();
            Integer color = ViewUtils.resolveColor(requireContext,
                    "colorPrimary");
            if (color != null) {
                backgroundColor = color;
            }
        } else {
            Button purchaseButton2 = this.purchaseButton;
            Context requireContext2 = requireContext();
            Integer textColor = ViewUtils.resolveColor(requireContext2,
                    "textColorTertiary");
            purchaseButton2.setTextColor(textColor == null ? 0 : textColor);
            requireContext2 = requireContext();
            Integer color = ViewUtils.resolveColor(requireContext2,
                    "windowBackgroundTint");
            if (color != null) {
                backgroundColor = color;
            }
        }
        this.purchaseButton.setBackgroundColor(backgroundColor);
        LinearLayout purchaseContainer2 = this.purchaseContainer;
        ViewUtils.show(purchaseContainer2);
    }

    public final boolean isPurchaseEnabled() {
        boolean enabled = false;
        // Needs a valid address and a payment method. For CARD it also needs a method chosen in
        // the Stripe session data. KONBINI needs only the valid address.
        if ((customerAddress != null && customerAddress.isValid()) && paymentMethodType != null
                && (paymentMethodType != PaymentMethodType.CARD || (paymentSessionData != null && paymentSessionData.getPaymentMethod() != null))) {
            enabled = true;
        }
        return enabled;
    }

    @Override
    public void onClick(View view) {
        // Each guard returns silently: purchase not allowed, no method, no cart id, or no API.
        if (!isPurchaseEnabled()) {
            return;
        }
        final Context context = requireContext();
        final PaymentMethodType paymentMethodType = this.paymentMethodType;
        if (paymentMethodType == null) {
            return;
        }
        final ShopCart cart = this.cart;
        final Integer id = cart == null ? null : cart.id;
        if (id == null) {
            return;
        } else {
            final int cardId = id;
            final Store store = FragmentUtils.getStore(this);
            AppState appState;
            final ApiServices api = store != null && (appState = (AppState) store.state) != null ? appState.api : null;
            if (api == null) {
                return;
            } else {
                switch (paymentMethodType) {
                    case CARD:
                        // For a card, a progress dialog is shown and the order is created at once.
                        // The created order goes to OrderConsumer and a failure to ErrorConsumer.
                        DialogHost.DefaultImpls.showProgress(this, context, null,
                                context.getString(R.string.progress_title));
                        subscription = ViewUtils.observeOnMain(api.shopOrderApi.createOrder(
                                new CreateShopOrderParams(cardId, paymentMethodType))).subscribe(new OrderConsumer(this, 1),
                                new ErrorConsumer(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    case KONBINI:
                        // Konbini orders need confirmation first. GarviDorConsumer receives the
                        // answer and creates the order.
                        subscription = DialogHost.DefaultImpls.confirmWithDefaults(this, context, null,
                                ViewUtils.localizedString(context, "shop_cart_order_pay_confirm_message"),
                                null, null, false, 56, null).subscribe(
                                new GarviDorConsumer(this, context, api, cardId, paymentMethodType),
                                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onSuccess(StripeModel result) {
        // The Stripe payment result arrived, so the progress dialog is closed and the completion
        // dialog is shown before the order is fetched again.
        AlertDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        showOrderComplete();
        final ShopOrder order = shopOrder;
        final Integer id = order == null ? null : order.id;
        // The order is fetched again only when shopOrder holds an id. Otherwise only the dialog is
        // shown.
        if (id != null) {
            final int orderId = id;
            final Store store = FragmentUtils.getStore(this);
            AppState appState;
            final ApiServices api = store != null && (appState = (AppState) store.state) != null ? appState.api : null;
            if (api != null) {
                subscription = ViewUtils.observeOnMain(api.shopOrderApi.getOrder(orderId)).subscribe(
                        new CheckoutResultConsumer(this, 1),
                        new CartConsumer(this, 2),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
    }

    @Override
    public void onError(Exception error) {
        Context context = getContext();
        // When the fragment is detached there is no context for an error dialog, so the error is
        // dropped.
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, error);
    }

    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        // Only the end of communication is handled here; the progress dialog is shown elsewhere,
        // for example in onClick and subscribeCartUpdate.
        if (!isCommunicating) {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(int status, String message) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The status is not used; the message is wrapped in an Exception so it shares the same
        // error dialog.
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(message));
    }

    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData paymentSessionData) {
        this.paymentSessionData = paymentSessionData;
        // Updates the Payment row in place, using the same CARD and KONBINI rules as renderCart.
        // When there is no Payment row, only the purchase button is refreshed.
        Integer paymentItemIndex = CollectionsKt.indexOfFirst(rows,
                PaymentFilter.INSTANCE);
        if (paymentItemIndex != null) {
            int index = paymentItemIndex;
            PaymentMethodType paymentMethodType = this.paymentMethodType;
            if (paymentMethodType == null) {
                rows.set(index, new CheckoutState.Payment(null));
            } else {
                switch (paymentMethodType) {
                    case CARD:
                        PaymentSessionData data = this.paymentSessionData;
                        String paymentDesc = data == null ? null
                                : FragmentUtils.describePayment(data, requireContext());
                        rows.set(index, new CheckoutState.Payment(paymentDesc));
                        break;
                    case KONBINI:
                        PaymentMethodType konbini = PaymentMethodType.KONBINI;
                        rows.set(index, new CheckoutState.Payment(
                                PaymentMethodType.localizedName$default(konbini, requireContext(), null, 2, null)));
                        break;
                    default:
                        rows.set(index, new CheckoutState.Payment(null));
                        break;
                }
            }
            final RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(index);
            }
        }
        updatePurchaseButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // The result goes to the payment session first, then to Stripe's payment result (this
        // fragment's onSuccess or onError), then to Stripe's setup result. Each handler is given
        // the chance to recognise the request code.
        final PaymentSession paymentSession = this.paymentSession;
        if (paymentSession != null) {
            paymentSession.handlePaymentData(requestCode, resultCode, data);
        }

        final Stripe stripe = this.stripe;
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, data, this);
        }

        final Stripe stripeSetup = this.stripe;
        if (stripeSetup != null) {
            // A successful setup only re-renders the rows. A failed one shows an error dialog.
            stripeSetup.onSetupResult(requestCode, data, new ApiResultCallback() {
                @Override
                public void onError(Exception e) {
                    DialogHost.DefaultImpls.showError(ShopCartFragment.this, context, null, e);
                }

                @Override
                public void onSuccess(StripeModel setupIntentResult) {
                    renderCart();
                }
            });
        }
    }

    /**
     * Opens Stripe's method picker with the current method pre-selected, if one exists. Without a
     * session, nothing happens.
     */
    public final void presentPaymentSelection() {
        PaymentSession session = this.paymentSession;
        if (session != null) {
            PaymentSessionData selectedData = this.paymentSessionData;
            String selectedId = null;
            if (selectedData != null) {
                PaymentMethod method = selectedData.getPaymentMethod();
                if (method != null) {
                    selectedId = method.id;
                }
            }
            session.presentPaymentMethodSelection(selectedId);
        }
    }

    /**
     * The cart edit callbacks below all go through here. It shows the progress dialog, then the
     * new cart goes to CartConsumer and errors to OrderConsumer, and the disposable replaces the
     * current subscription.
     */
    public final void subscribeCartUpdate(Observable<ShopCart> observable) {
        Context context = this.requireContext();
        DialogHost.DefaultImpls.showProgress(this, context, null,
                this.requireContext().getString(R.string.progress_title));
        this.subscription = ViewUtils.observeOnMain(observable).subscribe(new CartConsumer(this, 0),
                new OrderConsumer(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onItemSelected(ShopCartItem item) {
        ApiServices service;
        ShopCartAPI shopCartApi2;
        Observable rsp;
        final ShopOrderable orderable = item.orderable;
        final ShopCart shopCart2 = this.cart;
        if (shopCart2 != null) {
            Store store = FragmentUtils.getStore(this);
            if (store == null) {
                return;
            } else {
                // Reads api from the store state without a null check on the state. A missing api
                // produces a failed observable, so the error path reports it.
                service = ((AppState) store.state).api;

                if (service != null) {
                    shopCartApi2 = service.shopCartApi;
                } else {
                    shopCartApi2 = null;
                }

                if (shopCartApi2 == null) {
                    rsp = BindingRegistry.failedFuture("api not found");
                } else {
                    // Decrements by the orderable's id, converts the response into a ShopCart, and
                    // dispatches it to the store before passing it on.
                    rsp = shopCartApi2.decrementItem(shopCart2.id, new DecrementCartItemParams(orderable.id))
                            .map(ShopCart.Companion::fromResource)
                            .map(updated -> { store.dispatch(new Action.ShopCartUpdated(updated)); return updated; });
                }
                subscribeCartUpdate(rsp);
            }
        }
    }

    @Override
    public void onItemQuantityChanged(ShopCartItem item) {
        AppState appState;
        ShopCartAPI shopCartApi;
        Observable disposable;
        final ShopCart shopCart = this.cart;
        if (shopCart != null) {
            MainStore store = FragmentUtils.getStore(this);
            if (store == null) {
                return;
            }
            appState = store.state;
            final ApiServices api = appState.api;
            if (api != null) {
                shopCartApi = api.shopCartApi;
            } else {
                shopCartApi = null;
            }

            if (shopCartApi == null) {
                disposable = BindingRegistry.failedFuture("api not found");
            } else {
                // Calls deleteItem with the cart id and the item's own id, then converts the
                // response into a cart and dispatches it like the decrement path.
                disposable = shopCartApi.deleteItem(shopCart.id, item.id)
                        .map(ShopCart.Companion::fromResource)
                        .map(updated -> { store.dispatch(new Action.ShopCartUpdated(updated)); return updated; });
            }
            subscribeCartUpdate(disposable);
        }
    }

    @Override
    public void onItemRemoved(ShopCartItem item) {
        final ShopCart shopCart = this.cart;
        if (shopCart == null) {
            return;
        }
        ShopOrderable orderable = item.orderable;
        MainStore store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        // Passes the item's orderable to ShopCart.addItem together with the store, and treats the
        // returned observable like any other cart edit.
        subscribeCartUpdate(shopCart.addItem(orderable, store));
    }

    @Override
    public void onCheckout() {
        // Builds a "signin" deep link and navigates to it through the store. Nothing happens when
        // the link cannot be built or there is no store.
        DeepLink link = DeepLink.Companion.fromPath("signin", requireContext());
        if (link == null) {
            return;
        }

        MainStore store = FragmentUtils.getStore(this);
        if (store != null) {
            AuthNavigator.navigate(link, store);
        }
    }

    @Override
    public void onPay() {
        presentPaymentSelection();
    }

    @Override
    public void onRetry() {
        // Same flow as onCheckout, but with the "registration" path.
        DeepLink link = DeepLink.Companion.fromPath("registration", requireContext());
        if (link == null) {
            return;
        }

        MainStore store = FragmentUtils.getStore(this);
        if (store != null) {
            AuthNavigator.navigate(link, store);
        }
    }

}
