/*
 * Shows a shopping cart as one RecyclerView list and drives checkout from it. renderCart rebuilds
 * the items list of CheckoutItem cells from the cart, the user, the chosen address and the payment
 * method, then hands it to a new CartAdapter. Every cart-changing request (remove, quantity,
 * decrement, pickup date) goes through subscribeWithProgress, which stores the returned cart,
 * dispatches it to the store and re-renders. onViewCreated subscribes to the store, renders and
 * starts loadPaymentSession, and onDestroyView releases these. The purchase button is drawn as
 * active only while isPurchasable holds; onClick creates the order directly or after a
 * confirmation, depending on the payment method's ordinal, and payment results come back through
 * onActivityResult and the Stripe callbacks.
 */
package app.cart.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.address.AddressCallback;
import app.address.CustomerInfoFragment;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.callbacks.CallbackDispatcher;
import util.ObservableErrors;
import app.callbacks.StatusNames;
import app.camera.ActionDispatcher;
import app.camera.AuthNavigator;
import app.databinding.ListScreenBaseBinding;
import app.host.MainStore;
import app.host.DialogChoiceListener;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Subscription;
import app.menu.MenuItemTintHelper;
import app.pickup.PickupDateDialog;
import app.pickup.PickupDateSelector;
import app.questionnaire.ViewUtils;
import app.reservation.payment.DismissListener;
import app.reservation.payment.OrderCompleteDialog;
import app.bridge.AuthService;
import app.state.Action;
import app.state.AppState;
import app.state2.CustomerState;
import app.state2.DeepLink;
import app.task.CartErrorHandler;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;

import io.reactivex.internal.disposables.EmptyDisposable;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.api.CreateGarviDorParams;
import com.solbevia.fespli.api.DecrementCartItemParams;
import com.solbevia.fespli.api.UpdateCartPickupDateParams;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CartItem;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.DeliveryMethod;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.MerchOrderable;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeModel;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.app.ActionBar;
import identifier.ActionBarUtils;

import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.FormatKt;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class CartFragment extends Fragment implements
        TitledFragment,
        ToolbarHost,
        DialogHost,
        CartListener, PickupDateSelector, AddressCallback, FragmentManager.OnBackStackChangedListener, PaymentSession.PaymentSessionListener,
        ApiResultCallback, View.OnClickListener, DismissListener, SwipeRefreshLayout.OnRefreshListener,
        HtmlTextHost
{
    public static final Companion Companion = new Companion(null);

    /**
     * Starts from the "cart" argument and is replaced by every successful cart request or matching
     * CartUpdated event; null means nothing can be ordered or changed.
     */
    public Cart cart;
    /**
     * Rows shown by the adapter. renderCart rebuilds it, and single cells are later replaced by
     * index, which only lasts until the next render.
     */
    public ArrayList<CheckoutItem> items = new ArrayList<>();
    /**
     * Latest request handle, overwritten by each new request and disposed in onDestroyView.
     */
    public Disposable pendingRequest;
    /**
     * Non-null blocks loadPaymentSession from starting a second payment setup.
     */
    public Disposable setupIntentRequest;
    public Subscription stateSubscription;

    public FrameLayout emptyMessageContainer;
    public TextView alertMessageTextView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout purchaseContainer;
    public MaterialButton purchaseButton;

    /**
     * The progress dialog stored through the DialogHost setters; it is dismissed when processing
     * ends or a payment succeeds.
     */
    public AlertDialog alertDialog;
    public PaymentMethodType paymentMethodType;
    /**
     * Order that onSuccess shows as complete and then refetches by id.
     */
    public GarviDor pendingOrder;
    /**
     * Only a complete address lets isPurchasable pass.
     */
    public CustomerAddress customerAddress;
    public HtmlRenderer paymentHelper;

    public Stripe stripe;
    public PaymentSession paymentSession;
    public PaymentSessionData paymentSessionData;

    /**
     * Components
     */
    public final AuthService getApiComponent() {
        // Returns null when no app is reachable, and the cart item handlers then send no request
        // at all.
        var application = FragmentUtils.getApp(this);
        return application == null ? null : application.authService;
    }

    /**
     * Null when the store, its state or the primary user is missing; renderCart and
     * updatePurchaseButton then treat the screen as having no session.
     */
    public final User getUser() {
        var store = FragmentUtils.getStore(this);
        var state = store == null ? null : store.state;
        return state == null ? null : state.primaryUser;
    }

    /**
     * Overrides
     */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cart comes only from the arguments set by withCart; without them the fragment starts
        // with a null cart and renders the empty message.
        var args = getArguments();
        this.cart = args == null ? null : (Cart) args.getParcelable("cart");
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Tints every existing item, then hides the cart and account entries because this screen
        // is itself the cart.
        var size = menu.size();
        for (var i = 0; i < size; ++i) {
            var itemAt = menu.getItem(i);

            MenuItemTintHelper.tint(itemAt, requireContext(), "navigationBarTint");
        }

        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
    }

    @Override
    public boolean handleBack() {
        // Back is handled by popping a child fragment, and the returned flag tells the host
        // whether anything was popped.
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    @Override
    public void onCommunicatingStateChanged(boolean processing) {
        // Only the end of processing dismisses the progress dialog; a true value leaves it open.
        if (!processing && alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onError(int code, @NonNull String text) {
        var context = getContext();
        // The callback can arrive after detach, when there is no context to show a dialog in.
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(text));
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.alertDialog = dialog;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.alertDialog;
    }

    @Override
    public Observable<Boolean> showConfirm(
            @NonNull Context context,
            String title,
            @NonNull String message,
            String okTitle,
            String cancelTitle,
            boolean cancellable
    ) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, okTitle, cancelTitle, cancellable);
    }

    @Override
    public boolean isSelectable(@NonNull PickupDate date) {
        // Only the cart's current pickup date, matched by id, counts as selectable; it is also the
        // date that onDateChosen clears when it is picked again.
        return this.cart != null && this.cart.pickupDate != null && this.cart.pickupDate.id == date.id;
    }

    @Override
    public void onDateChosen(@NonNull PickupDateDialog dialog, @NonNull PickupDate date) {
        // Needs both a cart id and the store API; if either is missing the choice is ignored and
        // the dialog stays open.
        var id = this.cart == null ? null : this.cart.id;
        if (id == null) {
            return;
        }
        int cartId = id;
        var store = FragmentUtils.getStore(this);
        var state = store != null ? store.state : null;
        var api = state != null ? state.api : null;
        if (api == null) {
            return;
        }
        var isPickupDate = (this.cart != null) &&
                this.cart.pickupDate != null &&
                this.cart.pickupDate.id == date.id;

        // Choosing the already selected date clears it
        Observable request = isPickupDate
                ? api.cartApi.deleteCartPickupDate(cartId)
                : api.cartApi.updateCartPickupDate(cartId, new UpdateCartPickupDateParams(date.id));
        var mapper = new CartErrorHandler(this, dialog, 4);
        // The dialog is dismissed inside the map, so it closes only after a successful response;
        // on failure it stays open and the error goes to subscribeWithProgress's error consumer.
        this.subscribeWithProgress(new ObservableMap(request, response -> { dialog.dismiss(); return Cart.Companion.fromResource((com.solbevia.fespli.api.APIResource) response); }));
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.paymentHelper;
    }

    /**
     * Checks in order: a complete address, a chosen payment type, for CARD a payment method
     * already in the session data, and for the first DeliveryMethod constant a pickup date.
     * Example: complete address, KONBINI, first delivery method and no pickup date gives false.
     */
    public final boolean isPurchasable() {
        if (!(this.customerAddress != null && this.customerAddress.isComplete())) {
            return false;
        }
        var paymentMethod = this.paymentMethodType;
        if (paymentMethod == null) {
            return false;
        }
        if (paymentMethod == PaymentMethodType.CARD) {
            var data = this.paymentSessionData;
            if ((data == null ? null : data.getPaymentMethod()) == null) {
                return false;
            }
        }
        var method = this.cart == null ? null : this.cart.deliveryMethod;
        // WhenMappings maps ordinal 0 to 1, so this branch is the first DeliveryMethod constant; a
        // null method gives -1 and falls through to true.
        if ((method == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$DeliveryMethod[method.ordinal()]) == 1) {
            return this.cart != null && this.cart.pickupDate != null;
        }
        return true;
    }

    public final void renderCart() {
        var konbini = PaymentMethodType.KONBINI;
        // The button is refreshed first, even when there is no user and the list is left
        // unchanged.
        this.updatePurchaseButton();
        var user = this.getUser();
        if (user == null) {
            return;
        }
        var isGuestUser = user.isGuest();
        FragmentUtils.getApp(this);
        var konbiniSelected = this.paymentMethodType == konbini;
        var cart = this.cart;
        // A fresh list is built on every render, so cells patched by index elsewhere are discarded
        // here.
        this.items = new ArrayList<>();

        // An empty cart still gets an adapter over the empty list, so rows from an earlier render
        // disappear.
        if (cart == null || cart.items.isEmpty()) {
            ViewUtils.show(this.emptyMessageContainer);
            this.recyclerView.setAdapter(
                    new CartAdapter(this.items, this, this)
            );
        } else {
            ViewUtils.hide(this.emptyMessageContainer);
            HtmlTextHost.HtmlTextBinder.bindText(this, this.alertMessageTextView, cart.resolveString("cart_order_alert", this.requireContext()));
            // The same Placeholder instance is added several times as a section separator.
            var placeholder = CheckoutItem.Placeholder.INSTANCE;
            this.items.add(placeholder);

            // Registered users get an account row when they have a non-empty name, followed by a
            // separator; guests go straight to the items.
            if (!isGuestUser) {
                var name = user.getName();
                if (name != null && name.length() != 0) {
                    this.items.add(new CheckoutItem.AccountCell(user));
                }

                this.items.add(placeholder);
            }

            // The value 10 is only a capacity hint passed to CollectionsKt.collectionSizeOrDefault
            // together with the item list.
            var itemCells = new ArrayList<CheckoutItem>(CollectionsKt.collectionSizeOrDefault(cart.items, 10));
            for (CartItem cartItem : cart.items) {
                itemCells.add(new CheckoutItem.ItemCell(cartItem));
            }
            this.items.addAll(itemCells);

            {
                var price = cart.fee;
                // A null or zero fee adds no row.
                if (price != null && price.intValue() > 0) {
                    this.items.add(
                            new CheckoutItem.PriceCell(
                                    FragmentUtils.getLocalizedString(this, "merch_order_fee"),
                                    price
                            )
                    );
                }
            }


            {
                var price = cart.konbiniPaymentFee;
                // The KONBINI fee row appears only while KONBINI is the chosen payment method.
                if (price != null && price.intValue() > 0 && konbiniSelected) {
                    this.items.add(
                            new CheckoutItem.PriceCell(
                                    FragmentUtils.getLocalizedString(this, "merch_order_konbini_payment_fee"),
                                    price
                            )
                    );
                }
            }

            {
                var price = cart.shippingFee;
                // The shipping row appears whenever a shipping fee is present, including zero;
                // orderPrice below is built from item prices and the fee only.
                if (price != null) {
                    this.items.add(
                            new CheckoutItem.PriceCell(
                                    FragmentUtils.getLocalizedString(this, "merch_order_shipping_fee"),
                                    price
                            )
                    );
                }
            }

            // Total is the sum of item prices, plus the fee, plus the KONBINI fee when KONBINI is
            // chosen. Example: items 1200 and 800, fee 300 and a KONBINI fee of 200 give 2500 with
            // KONBINI and 2300 with any other method.
            var orderPrice = 0;
            for (CartItem cartItem : cart.items) {
                orderPrice += cartItem.price;
            }

            {
                var price = cart.fee;
                orderPrice += price == null ? 0 : price.intValue();
            }

            var handlingFee = 0;
            if (konbiniSelected && cart.konbiniPaymentFee != null) {
                handlingFee = cart.konbiniPaymentFee;
            }

            this.items.add(
                    new CheckoutItem.TotalPriceCell(
                            orderPrice + handlingFee
                    )
            );
            this.items.add(placeholder);

            // Guests get an AccountActionCell in place of the pickup date, address and payment
            // rows, so they never see checkout inputs.
            if (isGuestUser) {
                this.items.add(placeholder);
                this.items.add(new CheckoutItem.AccountActionCell(true));
            } else {
                // Only the DeliveryMethod with ordinal 0 gets a pickup date row, which matches the
                // pickup check in isPurchasable.
                var value = cart.deliveryMethod.ordinal() == 0;

                if (value) {
                    this.items.add(new CheckoutItem.PickupDateCell(cart.pickupDate));
                }

                this.items.add(new CheckoutItem.CustomerCell(this.customerAddress));

                var paymentMethod = this.paymentMethodType;
                // Branch 1 (ordinal 0) shows the session's payment label, or null before session
                // data arrives; branch 2 (ordinal 1) shows the KONBINI label; no method gives an
                // empty payment cell.
                var branch = paymentMethod == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[paymentMethod.ordinal()];
                if (branch == 1) {
                    this.items.add(
                            new CheckoutItem.PaymentCell(
                                    this.paymentSessionData == null ? null : FragmentUtils.getPaymentLabel(this.paymentSessionData, this.requireContext())
                            )
                    );
                } else if (branch == 2) {
                    this.items.add(
                            new CheckoutItem.PaymentCell(
                                    PaymentMethodType.getLabel$default(konbini, this.requireContext(), null, 2, null)
                            )
                    );
                } else {
                    this.items.add(
                            new CheckoutItem.PaymentCell(null)
                    );
                }
                this.items.add(placeholder);
            }

            this.recyclerView.setAdapter(
                    new CartAdapter(this.items, this, this)
            );
            // Stops the pull-to-refresh spinner; only a non-empty cart reaches this call.
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Starts the payment setup at most once while it is pending, then refetches the address and
     * cart together. Returns the refetch's disposable, or EmptyDisposable.NEVER when the cart id,
     * the tenant API service or the store API is missing; only onViewCreated keeps the returned
     * value.
     */
    public final Disposable loadPaymentSession() {
        var never = EmptyDisposable.NEVER;
        if (this.paymentSession == null) {
            var user = this.getUser();
            // Setup runs only for registered users who have no session and no stored setup
            // request. A missing context, service or app stores null, so a later call can try
            // again.
            if (user != null && !user.isGuest() && this.setupIntentRequest == null) {
                var context = this.getContext();
                Disposable disposable = null;
                if (context != null) {
                    var store = FragmentUtils.getStore(this);
                    AppState state;
                    Tenant tenant;
                    ApiServices apiService = null;
                    if (store != null && (state = store.state) != null && (tenant = state.primaryTenant) != null) {
                        apiService = tenant.getApiService(context);
                    }
                    if (apiService != null) {
                        var application = FragmentUtils.getApp(this);
                        if (application != null) {
                            var observable = app.ticketorder.StripeSetup.stripeFor(
                                    application,
                                    apiService,
                                    CustomerState.GuestCustomer.INSTANCE
                            );
                            // Success goes to CheckoutCallback in mode 1, and failures show an
                            // error dialog in the context captured above.
                            disposable = ViewUtils.observeOnMain(observable)
                                    .subscribe(new CheckoutCallback(this, 1), error -> DialogHost.DefaultImpls.showError(this, context, null, (Throwable) error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        }
                    }
                }
                this.setupIntentRequest = disposable;
            }
        }

        var cart = this.cart;
        var id = cart == null ? null : cart.id;
        if (id == null) {
            return never;
        }
        int cartId = id;

        var tenantStore = FragmentUtils.getStore(this);
        AppState tenantState;
        Tenant tenant;
        ApiServices apiService;
        if (tenantStore != null && (tenantState = tenantStore.state) != null && (tenant = tenantState.primaryTenant) != null) {
            apiService = tenant.getApiService(this.requireContext());
        } else {
            apiService = null;
        }
        if (apiService == null) {
            return never;
        }

        var apiStore = FragmentUtils.getStore(this);
        var apiState = apiStore == null ? null : apiStore.state;
        var api = apiState == null ? null : apiState.api;
        if (api == null) {
            return never;
        }

        // The address comes from the tenant's API service and the cart from the store API, so both
        // must be available.
        var addresses = new ObservableMap(apiService.userAddressApi.getMyAddress(), response -> new CustomerAddress((com.solbevia.fespli.api.APIResourceData) ((com.solbevia.fespli.api.APIResource) response).data));
        var cartObservable = new ObservableMap(api.cartApi.getCart(cartId), response -> Cart.Companion.fromResource((com.solbevia.fespli.api.APIResource) response));
        // combineLatest emits a pair once both sources have a value, and again whenever either
        // emits later.
        var zip = Observable.combineLatest(addresses, cartObservable, (address, cartValue) -> new kotlin.Pair(address, cartValue));
        return ViewUtils.observeOnMain(zip).subscribe(new PayConfirmConsumer(this, 1), new OrderConsumer(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public final void showOrderComplete(GarviDor order) {
        // The default message comes from the order's own localized strings; with no order it stays
        // null.
        var message = order == null ? null : order.localizedString("merch_purchase_complete_message", requireContext());

        // For KONBINI the message becomes a format string filled with the voucher URL. A missing
        // format or URL becomes an empty string, so the format always gets its one argument.
        if (this.paymentMethodType == PaymentMethodType.KONBINI) {
            String format;
            if (order != null) {
                format = order.localizedString("merch_purchase_complete_message_konbini", requireContext());
                if (format == null) {
                    format = "";
                }
            } else {
                format = "";
            }
            var args = new Object[1];
            args[0] = order != null && order.voucherUrl != null ? order.voucherUrl : "";
            message = FormatKt.format(args, 1, format, "format(format, *args)");
        }

        var orderCompleteDialog = new OrderCompleteDialog();
        orderCompleteDialog.withArguments(
                FragmentUtils.getLocalizedString(this, "merch_purchase_complete_title"),
                message,
                FragmentUtils.getLocalizedString(this, "reservation_order_complete_button")
        );
        orderCompleteDialog.show(this.getChildFragmentManager(), "order_complete");
    }

    public final void updatePurchaseButton() {
        var user = this.getUser();
        // i is 1 when there is no user or the user is a guest, and then the whole purchase area is
        // hidden.
        var i = user != null && !user.isGuest() ? 0 : 1;

        if (i != 0) {
            ViewUtils.hide(this.purchaseContainer);
        } else {
            MaterialButton button;
            int color;

            // Only the colors change: the button stays clickable in both states, and onClick
            // checks isPurchasable again. A theme color that cannot be resolved becomes 0.
            if (this.isPurchasable()) {

                var button2 = this.purchaseButton;
                var requireContext = this.requireContext();
                var integer = ViewUtils.resolveColor(requireContext, "textColorPrimary");

                button2.setTextColor(integer == null ? 0 : integer.intValue());
                button = this.purchaseButton;
                var context = this.requireContext();
                var integer2 = ViewUtils.resolveColor(context, "colorPrimary");
                color = integer2 == null ? 0 : integer2;
            } else {
                var button2 = this.purchaseButton;
                var requireContext = this.requireContext();
                var integer = ViewUtils.resolveColor(requireContext, "textColorTertiary");

                button2.setTextColor(integer == null ? 0 : integer.intValue());
                button = this.purchaseButton;
                var context = this.requireContext();
                var integer2 = ViewUtils.resolveColor(context, "windowBackgroundTint");
                color = integer2 == null ? 0 : integer2;
            }

            button.setBackgroundColor(color);
            ViewUtils.show(this.purchaseContainer);
        }
    }

    public final void showPaymentMethodPicker() {
        // Without a session there is no picker to present; the current payment method's id
        // preselects it.
        if (this.paymentSession == null) {
            return;
        }

        var paymentSession = this.paymentSession;
        var sessionData = this.paymentSessionData;
        var paymentMethod = sessionData != null ? sessionData.getPaymentMethod() : null;
        paymentSession.presentPaymentMethodSelection(paymentMethod == null ? null : paymentMethod.id);
    }

    /**
     * Drops the session and its data so loadPaymentSession can set up anew, then re-renders
     * without payment data; a new setup starts only while setupIntentRequest is null.
     */
    public final void resetPaymentState() {
        this.paymentSession = null;
        this.paymentSessionData = null;
        this.loadPaymentSession();
        this.renderCart();
    }

    /**
     * Lifecycle
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onPrepareOptionsMenu runs and hides the cart and account items.
        this.setHasOptionsMenu(true);

        var binding = (ListScreenBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);

        var colorsStore = FragmentUtils.getStore(this);
        AppState colorsState;
        // Colors and strings come from the store state and are null when the store cannot be
        // reached.
        binding.setColors(colorsStore != null && (colorsState = colorsStore.state) != null ? colorsState.colors : null);
        var stringsStore = FragmentUtils.getStore(this);
        AppState stringsState;
        binding.setStrings(stringsStore != null && (stringsState = stringsStore.state) != null ? stringsState.strings : null);

        var view = binding.getRoot();
        var context = view.getContext();
        Integer resolveColor = ViewUtils.resolveColor(context, "colorPrimary");
        // colorPrimary tints all three refresh colors, and is 0 when it cannot be resolved.
        int i = resolveColor == null ? 0 : resolveColor;
        this.emptyMessageContainer = (FrameLayout) view.findViewById(R.id.cart_empty_message_container);
        var emptyMessageTextView = (TextView) view.findViewById(R.id.cart_empty_message);
        this.alertMessageTextView = (TextView) view.findViewById(R.id.cart_alert_message);

        swipeRefreshLayout = view.findViewById(R.id.cart_swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(i, i, i);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.cart_recycler_view);
        var context1 = view.getContext();
        var linearLayoutManager = new LinearLayoutManager(context1);
        this.recyclerView.setLayoutManager(linearLayoutManager);

        var context2 = view.getContext();
        var skipItemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);

        // When no drawable is found, the decoration keeps its own default divider.
        var drawable = StatusNames.dividerDrawable(view, "v.context");

        if (drawable != null) {
            skipItemDecoration.setDrawable(drawable);
        }

        this.recyclerView.addItemDecoration(skipItemDecoration);
        this.recyclerView.setHasFixedSize(true);

        this.purchaseContainer = (LinearLayout) view.findViewById(R.id.cart_purchase_container);
        this.purchaseButton = (MaterialButton) view.findViewById(R.id.cart_purchase_button);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A re-created view would otherwise leave the previous store subscription active next to
        // the new one.
        if (this.stateSubscription != null) {
            this.stateSubscription.unsubscribe();
        }

        var store = FragmentUtils.getStore(this);
        // The store calls back through CartRenderReference, which replaces the cart or resets the
        // payment state.
        this.stateSubscription = store == null ? null : store.subscribe(
                new CartRenderReference(this)
        );

        var context = view.getContext();
        this.paymentHelper = new HtmlRenderer(context, this);

        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.getChildFragmentManager().addOnBackStackChangedListener(this);
        this.purchaseButton.setOnClickListener(this);

        // Renders from the current cart first, then refetches; only the refetch's disposable is
        // kept.
        this.renderCart();

        this.pendingRequest = this.loadPaymentSession();
    }

    @Override
    public void onDestroyView() {
        // Releases what onViewCreated set up. setupIntentRequest is cleared only while it is still
        // active, and loadPaymentSession starts a setup only while it is null.
        super.onDestroyView();

        if (this.stateSubscription != null) {
            this.stateSubscription.unsubscribe();
        }
        this.stateSubscription = null;

        if (this.pendingRequest != null) {
            this.pendingRequest.dispose();
        }
        if (this.setupIntentRequest != null && !this.setupIntentRequest.isDisposed()) {
            this.setupIntentRequest.dispose();
            this.setupIntentRequest = null;
        }

        this.getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    /**
     * Fragment
     */
    public final CartFragment withCart(Cart cart) {
        // Must be set before attachment, because onAttach reads the cart from these arguments.
        var bundle = new Bundle();
        bundle.putParcelable("cart", cart);
        this.setArguments(bundle);
        return this;
    }

    @Override
    public void setupToolbar(
            @NonNull Toolbar toolbar,
            @NonNull ActionBar actionBar,
            @NonNull LayoutInflater layoutInflater) {
        // The title reflects any child verification screen, and invalidating the menu makes
        // onPrepareOptionsMenu run again.
        ActionBarUtils.setTitle(actionBar, this.getTitle());

        var activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public void setText(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public String getTitle() {
        // Tags are checked in this order, and the first child that is a TitledFragment with a
        // non-null title wins; otherwise the localized cart title is used.
        Iterable<String> tags = CollectionsKt.listOf(new String[]{"user_verifiation_confirm", "user_verifiation", "user_identifier"});
        var fragments = new ArrayList<String>();
        for (var tag : tags) {
            var fragmentByTag = this.getChildFragmentManager().findFragmentByTag(tag);
            if (fragmentByTag != null) {
                var title = fragmentByTag instanceof TitledFragment
                        ? ((TitledFragment) fragmentByTag).getTitle()
                        : null;

                if (title != null) {
                    fragments.add(title);
                }
            }
        }

        String fragment = CollectionsKt.firstOrNull(fragments);
        return fragment == null
                ? FragmentUtils.getLocalizedString(this, "cart_title")
                : fragment;
    }

    @Override
    public void onBackStackChanged() {
        var context = this.getContext();

        // Child back stack changes can change getTitle, so the host toolbar is refreshed.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public Integer getActionBarTitleRes() {
        TitledFragment.ThemeProviderDefaults.getActionBarTitleRes(this);
        return null;
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        // A result is shown by replacing the content of cart_container with the given fragment
        // under its tag.
        FragmentUtils.replaceFragment(this, R.id.cart_container, fragment, tag);
    }

    @Override
    public void onDismissed() {
        // Pops the parent back stack, which leaves the cart screen.
        this.getParentFragmentManager().popBackStack();
    }

    @Override
    public void navigateSignIn() {
        // With no link or no store, nothing happens.
        var link = DeepLink.Companion.fromPath("signin", this.requireContext());
        if (link == null) {
            return;
        }
        var store = FragmentUtils.getStore(this);
        if (store != null) {
            AuthNavigator.navigate(link, store);
        }
    }

    @Override
    public void onBack() {
        var link = DeepLink.Companion.fromPath("registration", this.requireContext());
        if (link == null) {
            return;
        }
        var store = FragmentUtils.getStore(this);

        if (store != null) {
            AuthNavigator.navigate(link, store);
        }
    }

    @Override
    public void onAddressSelected(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;

        // indexOfFirst gives -1 when there is no customer cell, for example for guests or an empty
        // cart; then only the button and the refetch run.
        var cartAddressPosition = CollectionsKt.indexOfFirst(this.items, CustomerActionFilter.INSTANCE);
        if (cartAddressPosition >= 0) {
            int position = cartAddressPosition;
            this.items.set(position, new CheckoutItem.CustomerCell(this.customerAddress));

            var adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }

        this.updatePurchaseButton();
        this.loadPaymentSession();
    }

    @Override
    public void onDismiss() {
        // Reopens CustomerInfoFragment with the current address as a child dialog tagged
        // customer_info.
        var customerInfoFragment = new CustomerInfoFragment();
        customerInfoFragment.withAddress(this.customerAddress, true);
        customerInfoFragment.show(this.getChildFragmentManager(), "customer_info");
    }

    @Override
    public void onClick(View v) {
        // The button stays clickable even when drawn as inactive, so the full purchase check runs
        // again here.
        if (!this.isPurchasable()) {
            return;
        }

        var context = this.requireContext();

        var paymentMethod = this.paymentMethodType;
        if (paymentMethod == null) {
            return;
        }

        var cart = this.cart;
        if (cart == null) {
            return;
        }

        var cartId = cart.id;
        var store = FragmentUtils.getStore(this);
        var state = store != null ? store.state : null;
        var api = state != null ? state.api : null;

        if (api == null) {
            return;
        }

        // Ordinal 0 creates the order at once under a progress dialog. Ordinal 1 first asks for
        // confirmation, and ProgressOrderCallback continues with the cart id and method. Any other
        // ordinal does nothing.
        var ordinal = paymentMethod.ordinal();
        Disposable request;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            request = DialogHost.DefaultImpls.confirmWithDefaults(this, context, null, cart.resolveString("cart_order_pay_confirm_message", context), null, null, false, 56, null)
                    .subscribe(new ProgressOrderCallback(this, context, api, cartId, paymentMethod), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            DialogHost.DefaultImpls.showProgress(this, context, null, context.getString(R.string.progress_title));
            request = ViewUtils.observeOnMain(
                    api.garviDorApi.createGarviDor(
                            new CreateGarviDorParams(cartId, paymentMethod)
                    )
            ).subscribe(new PayConfirmConsumer(this, 0), new OrderConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }

        // Kept so that onDestroyView can dispose it.
        this.pendingRequest = request;
    }

    @Override
    public void onPaymentMethodClicked() {
        var cart = this.cart;
        if (cart == null) {
            return;
        }

        // Carts without KONBINI support go straight to the card picker. Otherwise a two-item
        // chooser lists the card label and the KONBINI label with its fee, and
        // DialogChoiceListener handles the choice.
        if (!cart.supportKonbiniPayment) {
            showPaymentMethodPicker();
        } else {
            var context = this.getContext();
            if (context != null) {
                var localizedTitle = ViewUtils.getString(context, "payment_method_type_title");
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setTitle(localizedTitle);
                var labels = new String[2];
                labels[0] = PaymentMethodType.getLabel$default(PaymentMethodType.CARD, context, null, 2, null);
                var konbini = PaymentMethodType.KONBINI;
                var currentCart = this.cart;
                labels[1] = konbini.getLabelWithFee(context, currentCart != null ? currentCart.konbiniPaymentFee : null);
                var listener = new DialogChoiceListener(this, 1);
                builder.setItems(labels, listener);
                builder.show();
            }
        }
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        var store = FragmentUtils.getStore(this);
        if (store != null) {
            // Links in HTML text are dispatched as an OpenUrl action with the system opener;
            // without a store the click is ignored.
            var link = new DeepLink(uri.toString(), DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    public void onSecondaryAction() {
    }

    @Override
    public void onCheckoutRequested() {
        new PickupDateDialog().show(this.getChildFragmentManager(), "pickup_date");
    }

    @Override
    public void onCartItemRemoved(CartItem cartItem) {
        // Without an app component the removal is dropped silently. Without an API, a failing
        // observable still goes through subscribeWithProgress, so the user sees the error.
        Cart cart = this.cart;
        if (cart == null) {
            return;
        }

        AuthService apiComponent = this.getApiComponent();
        Observable requestObservable;

        if (apiComponent != null) {
            ApiServices apiService = ((MainStore) apiComponent.delegate).state.api;
            if (apiService == null) {
                requestObservable = ObservableErrors.error("FespliApi isn't initialized");
            } else {
                // Each response goes through CallbackDispatcher in mode 7 before
                // subscribeWithProgress casts it to Cart.
                requestObservable = apiService.cartApi.deleteCartItem(cart.id, cartItem.id).map(
                        new CallbackDispatcher(apiComponent, 7)
                );
            }

            this.subscribeWithProgress(requestObservable);
        }
    }

    @Override
    public void onCartItemQuantityChanged(CartItem cartItem) {
        Cart cart = this.cart;
        if (cart == null) {
            return;
        }

        AuthService apiComponent = this.getApiComponent();

        if (apiComponent != null) {
            // A quantity change re-adds the item's orderable to the cart through the app
            // component.
            this.subscribeWithProgress(apiComponent.addToCart(cart, cartItem.orderable));
        }
    }

    @Override
    public void onCartItemClick(CartItem cartItem) {
        Cart cart = this.cart;
        if (cart == null) {
            return;
        }

        AuthService apiComponent = this.getApiComponent();
        Observable requestObservable;

        if (apiComponent != null) {
            MerchOrderable merchSnapshot = cartItem.orderable;

            ApiServices apiService = ((MainStore) apiComponent.delegate).state.api;
            if (apiService == null) {
                requestObservable = ObservableErrors.error("FespliApi isn't initialized");
            } else {
                // A click decrements the item by its orderable's id, and the response is turned
                // into a Cart by fromResource.
                requestObservable = apiService.cartApi.decrementCartItem(
                        cart.id,
                        new DecrementCartItemParams(merchSnapshot.id)
                ).map(Cart.Companion::fromResource);
            }

            this.subscribeWithProgress(requestObservable);
        }
    }

    /**
     * Single path for cart-changing requests. It shows progress; on success it dismisses progress,
     * stores the new cart, dispatches CartUpdated and re-renders; errors go to CheckoutCallback in
     * mode 0. It must run while attached, since requireContext throws otherwise.
     */
    public final void subscribeWithProgress(Observable<Cart> upstream) {
        var context = this.requireContext();
        DialogHost.DefaultImpls.showProgress(this, context, null, this.requireContext().getString(R.string.progress_title));
        this.pendingRequest = ViewUtils.observeOnMain(upstream).subscribe(
                updated -> { DialogHost.DefaultImpls.dismissProgress(this); this.cart = (Cart) updated; MainStore cartStore = FragmentUtils.getStore(this); if (cartStore != null) cartStore.dispatch(new Action.CartUpdated((Cart) updated)); renderCart(); },
                new CheckoutCallback(this, 0),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
        );
    }

    /**
     * Reached through onPaymentResult in onActivityResult. It closes progress, shows completion
     * for pendingOrder, then refetches that order by id; with no order id there is no refetch.
     */
    @Override
    public void onSuccess(@NonNull StripeModel stripeModel) {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }

        showOrderComplete(this.pendingOrder);

        var garviDor = this.pendingOrder;
        var intValue = garviDor == null ? null : garviDor.id;
        if (intValue != null) {
            int orderId = intValue;

            var store = FragmentUtils.getStore(this);
            var state = store != null ? store.state : null;
            var api = state != null ? state.api : null;
            if (api != null) {
                var sub = api.garviDorApi.getGarviDor(orderId);
                var mainSub = ViewUtils.observeOnMain(sub);

                this.pendingRequest = mainSub.subscribe(
                        new OrderConsumer(this, 0),
                        new GarviDorCallback(this, 0),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                );
            }
        }
    }

    @Override
    public void onError(@NonNull Exception e) {
        var context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, e);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads through loadPaymentSession, and renderCart stops the spinner
        // once a non-empty cart is rendered.
        this.loadPaymentSession();
    }

    @Override
    public void onPaymentSessionDataChanged(@NonNull PaymentSessionData paymentSessionData) {
        // Uses the same labels as renderCart's payment cell but replaces only that cell. The
        // button is then refreshed because a card payment method can make the cart purchasable.
        this.paymentSessionData = paymentSessionData;

        Integer paymentCellPosition = CollectionsKt.indexOfFirst(this.items, PaymentActionFilter.INSTANCE);

        if (paymentCellPosition >= 0) {
            int paymentCartIndex = paymentCellPosition.intValue();
            var paymentMethod = this.paymentMethodType;
            var branch = paymentMethod == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[paymentMethod.ordinal()];
            if (branch == 1) {
                CheckoutItem.PaymentCell paymentCell = new CheckoutItem.PaymentCell(
                        this.paymentSessionData == null ? null : FragmentUtils.getPaymentLabel(this.paymentSessionData, this.requireContext())
                );
                this.items.set(paymentCartIndex, paymentCell);
            } else if (branch == 2) {
                String paymentLabel = PaymentMethodType.getLabel$default(
                        PaymentMethodType.KONBINI, this.requireContext(), null, 2, null
                );
                CheckoutItem.PaymentCell paymentCell = new CheckoutItem.PaymentCell(paymentLabel);
                this.items.set(paymentCartIndex, paymentCell);
            } else {
                CheckoutItem.PaymentCell paymentCell = new CheckoutItem.PaymentCell(null);
                this.items.set(paymentCartIndex, paymentCell);
            }

            RecyclerView.Adapter ___Adapter = this.recyclerView.getAdapter();
            if (___Adapter != null) {
                int position = paymentCartIndex;
                ___Adapter.notifyItemChanged(position);
            }
        }
        this.updatePurchaseButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        Context hostContext = context;

        // One activity result is offered to the payment session, to the payment result handler
        // that reports to this fragment, and to the setup result handler.
        PaymentSession paymentSession = this.paymentSession;
        if (paymentSession != null) {
            paymentSession.handlePaymentData(requestCode, resultCode, data);
        }

        Stripe stripe = this.stripe;
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, data, this);
        }

        Stripe stripe2 = this.stripe;
        if (stripe2 != null) {
            // A successful setup only re-renders; errors use hostContext, which was captured
            // before the callback.
            ApiResultCallback paymentCallback = new ApiResultCallback() {
                @Override
                public void onError(Exception e) {
                    CartFragment cartFragment = CartFragment.this;
                    Context context = hostContext;

                    DialogHost.DefaultImpls.showError(cartFragment, context, null, e);
                }

                @Override
                public void onSuccess(StripeModel stripeModel) {
                    CartFragment.this.renderCart();
                }
            };

            stripe2.onSetupResult(requestCode, data, paymentCallback);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Enum ordinal lookup tables for the branches on delivery and payment method.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$DeliveryMethod;
        public static final int[] $SwitchMap$com$solbevia$fespli$model$PaymentMethodType;

        static {
            // Constants past the first two keep 0, so they match neither branch 1 nor branch 2 and
            // fall to the default paths.
            int[] deliveryMethods = new int[DeliveryMethod.values().length];
            deliveryMethods[0] = 1;
            deliveryMethods[1] = 2;
            $SwitchMap$com$solbevia$fespli$model$DeliveryMethod = deliveryMethods;
            int[] paymentMethodTypes = new int[PaymentMethodType.values().length];
            paymentMethodTypes[0] = 1;
            paymentMethodTypes[1] = 2;
            $SwitchMap$com$solbevia$fespli$model$PaymentMethodType = paymentMethodTypes;
        }
    }
}
