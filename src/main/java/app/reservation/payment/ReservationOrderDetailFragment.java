/*
 * Shows one reservation order in a bottom sheet and drives its payment. onAttach reads the order
 * from the arguments and starts loading the fresh order, the customer's address and, for non-guest
 * users, a Stripe payment setup. onCreateView and onViewCreated build the toolbar, list and action
 * button and subscribe to the store. renderActionArea redraws the button, the message and all rows
 * from the current fields, and address, session, store and Stripe callbacks call it again. The
 * action button sends the chosen payment method to the server or opens the voucher URL; most
 * request handles sit in requests until onDestroy.
 */
package app.reservation.payment;

import app.address.AddressCallback;
import app.address.CustomerInfoFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;
import app.view.CallbackDispatcher;
import app.callbacks.EventBus;
import app.useredit.CustomerAddressMapper;

import app.ticketorder.StripeSetup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.UpdateReservationOrderParams;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeModel;

import app.dispatch.ActionDispatcher;

import databinding.FragmentReservationOrderDetailBinding;

import app.state2.CustomerState;
import app.state2.DeepLink;

import app.questionnaire.ViewUtils;

import app.utils.DateFormatter;


import app.host.TitledFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;



import app.pickup.MenuItemListener;

import app.orderedit.PaymentTypeDialogListener;

import app.state.Action;
import app.state.AppState;
import app.state.ReservationEvent;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.DialogHost;

import app.util.FragmentUtils;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

/**
 * Implements many callback interfaces so the row adapter, Stripe, the address picker, dialogs and
 * HTML text views can all call back into this one fragment.
 */
public final class ReservationOrderDetailFragment extends BottomSheetDialogFragment implements TitledFragment, DialogHost, PaymentRowListener, PaymentSession.PaymentSessionListener, ApiResultCallback, AddressCallback, View.OnClickListener, HtmlTextHost {

    public static final Companion Companion = new Companion(null);
    /**
     * Renders HTML into text views; created in onViewCreated and released and nulled in
     * onDestroyView, so it is null while no view exists.
     */
    public HtmlRenderer presenter;
    /**
     * Progress dialog set and read through the DialogHost accessors; dismissed when communication
     * stops or new orders arrive.
     */
    public AlertDialog dialog;
    /**
     * Store subscription that re-renders on selected events; replaced in onViewCreated and
     * cancelled in onDestroyView.
     */
    public Subscription subscription;
    /**
     * Handle of the most recently started request; each one is also added to requests, and that
     * container is what gets cleared.
     */
    public Disposable requestDisposable;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    public TextView actionMessageTextView;
    public MaterialButton actionButton;
    /**
     * Address from the server or the address picker; shown in the customer row and passed to
     * CustomerInfoFragment.
     */
    public CustomerAddress customerAddress;
    /**
     * Order being shown; set from the arguments in onAttach, and most methods treat null as
     * nothing to show or do.
     */
    public ReservationOrder reservationOrder;
    public Stripe stripe;
    public PaymentSession paymentSession;
    /**
     * Latest Stripe session data; used to check that a card is ready to charge and to describe the
     * chosen card in the payment row.
     */
    public PaymentSessionData paymentSessionData;
    /**
     * Method picked for this screen; null makes the action button return without sending anything
     * for a payable order.
     */
    public PaymentMethodType paymentMethodType;
    /**
     * Payment-setup subscription; non-null means it has already started, so onViewCreated does not
     * start it a second time after onAttach.
     */
    public Disposable paymentIntentDisposable;
    /**
     * Collects request subscriptions; cleared in onDestroy so responses stop reaching the fragment
     * once it is gone.
     */
    public final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Opens the customer info sheet as a child dialog, seeded with the current address, which is
     * null if it has not loaded yet.
     */
    @Override
    public void onCustomerClicked() {
        CustomerInfoFragment customerInfoFragment = new CustomerInfoFragment();
        customerInfoFragment.withAddress(this.customerAddress, false);
        customerInfoFragment.show(getChildFragmentManager(), "customer_info");
    }

    /**
     * When the flag from isPaymentMethodLocked is false, opens Stripe's method picker directly;
     * when it is true, shows a two-item chooser handled by PaymentTypeDialogListener.
     */
    @Override
    public void onPaymentMethodClicked() {
        if (!isPaymentMethodLocked()) {
            presentPaymentMethods();
            return;
        }
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setTitle(ViewUtils.localizedString(context, "payment_method_type_title"));
            // Item 0 is the plain card label and item 1 the konbini label with the orderable's
            // konbini fee, or a null fee when the order or orderable is missing.
            String[] items = new String[2];
            PaymentMethodType cardType = PaymentMethodType.CARD;
            Integer konbiniFee = null;
            items[0] = PaymentMethodType.label$default(cardType, context, null, 2, null);
            PaymentMethodType konbiniType = PaymentMethodType.KONBINI;
            ReservationOrder order = this.reservationOrder;
            if (order != null) {
                ReservationOrderable orderable = order.orderable;
                if (orderable != null) {
                    konbiniFee = orderable.konbiniPaymentFee;
                }
            }
            items[1] = konbiniType.label(context, konbiniFee);
            PaymentTypeDialogListener listener = new PaymentTypeDialogListener(this, 2);
            builder.setItems(items, listener);
            builder.show();
        }
    }

    /**
     * Builds an API client from the primary tenant in store state, or returns null when the store,
     * state or tenant is missing; requireContext throws if the fragment is detached.
     */
    public final ApiServices getApiClient() {
        ReservationOrder order = this.reservationOrder;
        ApiServices apiClient = null;
        if ((order == null ? null : order.ticketId) != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    Iterable tickets = state.tickets;
                    if (tickets != null) {
                        // Looks up the ticket of the order; the match is not used further.
                        Iterator iterator = tickets.iterator();
                        while (iterator.hasNext()) {
                            Ticket ticket = (Ticket) iterator.next();
                            ReservationOrder current = this.reservationOrder;
                            if (current != null) {
                                Integer ticketId = current.ticketId;
                                if (ticketId != null && ticket.ticketId == ticketId.intValue()) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The order calls use state.api, but this client is created on each call from the tenant;
        // the address and payment-setup requests go through it.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                Tenant tenant = state.primaryTenant;
                if (tenant != null) {
                    Context context = requireContext();
                    apiClient = tenant.createService(context);
                }
            }
        }
        return apiClient;
    }

    /**
     * True only when the status maps to case 2 in WhenMappings, the same case that shows the
     * payment button, and the order has no voucher URL. A null order or status maps to -1 and
     * gives false.
     */
    public final boolean isKonbiniPayable() {
        ReservationOrder order = this.reservationOrder;
        ReservationOrderStatus status;
        if (order == null) {
            status = null;
        } else {
            status = order.status;
        }
        int i;
        if (status == null) {
            i = -1;
        } else {
            i = WhenMappings.$SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus[status.ordinal()];
        }
        if (i == 2) {
            ReservationOrder current = this.reservationOrder;
            if ((current != null ? current.voucherUrl : null) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the orderable's supportKonbiniPayment flag, or false when the order, orderable or
     * flag is null. True makes onPaymentMethodClicked show the card/konbini chooser and stops
     * onViewCreated from preselecting card.
     */
    public final boolean isPaymentMethodLocked() {
        ReservationOrder order = this.reservationOrder;
        if (order != null) {
            ReservationOrderable orderable = order.orderable;
            if (orderable != null) {
                Boolean locked = orderable.supportKonbiniPayment;
                if (locked != null) {
                    return locked;
                }
            }
        }
        return false;
    }

    public final void refreshViews() {
        renderActionArea();
    }

    public final void setOrders(List<ReservationOrder> orders) {
        onOrdersReceived(orders);
    }

    /**
     * Handles a new list of orders. It closes the progress dialog and this sheet first, so they
     * close even for an empty list. The list is dispatched and the parent informed only when the
     * first order has an orderable with a reservation. Example: an empty list gives firstOrNull
     * null, then reservation null, then an early return after the dismissals.
     */
    public final void onOrdersReceived(List<ReservationOrder> list) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        dismiss();
        ReservationOrderCallback reservationOrderCallback = null;
        ReservationOrder order = CollectionsKt.firstOrNull(list);
        ReservationOrderable orderable;
        Reservation reservation;
        if (order != null && (orderable = order.orderable) != null) {
            reservation = orderable.reservation;
        } else {
            reservation = null;
        }
        if (reservation == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // The whole list is dispatched, while only the first order's reservation is checked
            // and handed to the parent.
            store.dispatch(new Action.Reservation2(new ReservationEvent.CreateReservationOrders(list)));
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ReservationOrderCallback) {
            reservationOrderCallback = (ReservationOrderCallback) parentFragment;
        }
        if (reservationOrderCallback == null) {
            return;
        }
        reservationOrderCallback.onReservationOrdersChanged(reservation, list);
    }

    /**
     * Reads the order from the arguments first because the requests below need its id. Three
     * separate setups follow: reloading the order by id through state.api, loading the address
     * through the tenant client, and starting the payment setup for non-guest users. Each step is
     * skipped when its store value is missing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        Integer orderId = null;
        this.reservationOrder = args == null ? null : (ReservationOrder) args.getParcelable("reservation_order");
        Store store = FragmentUtils.getStore(this);
        AppState state;
        ApiServices api;
        if (store != null && (state = (AppState) store.state) != null) {
            api = state.api;
        } else {
            api = null;
        }
        if (api != null) {
            ReservationOrder order = this.reservationOrder;
            if (order != null) {
                orderId = order.id;
            }
            if (orderId != null) {
                int id = orderId;
                // Results go to OrderLoadedConsumer and errors to OrderPaymentConsumer; the handle
                // is kept and also added to requests so onDestroy can release it.
                this.requestDisposable = ViewUtils.schedule(api.reservationOrderApi.getReservationOrder(id)).subscribe(new OrderLoadedConsumer(this), new OrderPaymentConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                this.requests.add(this.requestDisposable);
            }
        }
        ApiServices apiClient = getApiClient();
        if (apiClient != null) {
            // Overwrites requestDisposable, but the earlier handle stays in requests and is still
            // released.
            this.requestDisposable = ViewUtils.schedule(apiClient.userAddressApi.getMyAddress()).subscribe(new app.callbacks.CallbackDispatcher(this, 18), new CheckoutStepConsumer(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            this.requests.add(this.requestDisposable);
        }
        // Guests get no payment setup. The handle is kept in paymentIntentDisposable so
        // onViewCreated does not start a second subscription.
        User user = store != null && store.state != null ? ((AppState) store.state).primaryUser : null;
        if (user != null && !user.isGuest()) {
            this.paymentIntentDisposable = subscribeToPaymentIntent();
        }
    }

    /**
     * Only the action button reacts, and only when the status maps to case 2. With a voucher URL
     * it opens that URL in the browser; otherwise it sends the chosen method to the server. A card
     * choice first needs session data that is ready to charge, or an error dialog is shown and
     * nothing is sent. A missing method, order id or API stops quietly.
     */
    @Override
    public void onClick(View view) {
        ReservationOrder order = this.reservationOrder;
        if (order == null) {
            return;
        }
        String paymentUrl = order.voucherUrl;
        ApiServices api = null;
        Integer viewId;
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }
        if (viewId != null && viewId.intValue() == R.id.reservation_order_detail_action_button) {
            ReservationOrderStatus status = order.status;
            // Statuses that map to 0 or 1 reach default and do nothing.
            switch (WhenMappings.$SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus[status.ordinal()]) {
                case 2: {
                    if (paymentUrl != null) {
                        Store store = FragmentUtils.getStore(this);
                        if (store == null) {
                            break;
                        }
                        store.dispatch(new Action.OpenUrl(new DeepLink(paymentUrl, DeepLink.Opener.BROWSER)));
                        break;
                    }
                    PaymentMethodType methodType = this.paymentMethodType;
                    if (methodType == null) {
                        return;
                    }
                    Context context = requireContext();
                    if (methodType == PaymentMethodType.CARD) {
                        PaymentSessionData sessionData = this.paymentSessionData;
                        if (sessionData == null || !sessionData.isPaymentReadyToCharge()) {
                            DialogHost.DefaultImpls.showError(this, context, null, new Exception("Payment not ready"));
                            break;
                        }
                    }
                    ReservationOrder current = this.reservationOrder;
                    Integer orderId;
                    if (current == null) {
                        orderId = null;
                    } else {
                        orderId = current.id;
                    }
                    if (orderId == null) {
                        break;
                    }
                    int id = orderId;
                    Store store = FragmentUtils.getStore(this);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            api = state.api;
                        }
                    }
                    if (api == null) {
                        break;
                    }
                    // The progress title falls back to "Updating" when no localized text exists,
                    // and no dialog is shown while detached.
                    Context progressContext = getContext();
                    if (progressContext != null) {
                        String title = FragmentUtils.localize(this, "progress_title");
                        DialogHost.DefaultImpls.showProgress(this, progressContext, title == null ? "Updating" : title, "");
                    }
                    // Sends the chosen method to the server. The result is handled by
                    // OrderConsumer, and this subscription is released in onDestroy.
                    this.requests.add(ViewUtils.schedule(api.reservationOrderApi.updateReservationOrder(id, new UpdateReservationOrderParams(methodType)))
                            .subscribe(new OrderPaymentConsumer(this, 0), new OrderResultConsumer(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Closes the progress dialog once communication stops; a true value leaves it open.
     */
    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        if (!isCommunicating) {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Inflates the data-bound layout and binds colors and strings from store state, using null
     * when the store or state is missing. It caches the toolbar, list, message and button views
     * that onViewCreated and renderActionArea rely on. The list starts with an empty adapter that
     * renderActionArea later replaces.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReservationOrderDetailBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_reservation_order_detail, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store stringsStore = FragmentUtils.getStore(this);
        AppState stringsState;
        LocalizableStrings strings;
        if (stringsStore != null && (stringsState = (AppState) stringsStore.state) != null) {
            strings = stringsState.strings;
        } else {
            strings = null;
        }
        binding.setStrings(strings);
        View root = binding.getRoot();
        this.toolbar = (Toolbar) root.findViewById(R.id.reservation_order_detail_toolbar);
        this.toolbar.inflateMenu(R.menu.dialog);
        Toolbar toolbar = this.toolbar;
        toolbar.setOnMenuItemClickListener(new MenuItemListener(this, 1));
        this.recyclerView = (RecyclerView) root.findViewById(R.id.reservation_order_detail_recycler_view);
        Context context = root.getContext();
        this.viewManager = new LinearLayoutManager(context);
        ArrayList paymentRows = new ArrayList<>();
        this.viewAdapter = new PaymentItemAdapter(paymentRows, this);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setHasFixedSize(true);
        // The divider decoration is added only when the drawable resolves.
        Drawable drawable = ViewUtils.getDrawableCompat(recyclerView.getContext(), R.drawable.divider);
        if (drawable != null) {
            DividerItemDecoration itemDecoration = new SkipItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(itemDecoration);
        }
        RecyclerView.LayoutManager layoutManager = this.viewManager;
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter<?> adapter = this.viewAdapter;
        recyclerView.setAdapter(adapter);
        this.actionMessageTextView = (TextView) root.findViewById(R.id.reservation_order_detail_action_message);
        this.actionButton = (MaterialButton) root.findViewById(R.id.reservation_order_detail_action_button);
        return root;
    }

    /**
     * Releases only what belongs to the view, the store subscription and the HTML presenter;
     * requests stay alive until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        HtmlRenderer htmlRenderer = this.presenter;
        if (htmlRenderer != null) {
            htmlRenderer.release();
        }
        this.presenter = null;
    }

    /**
     * Disposes all collected requests before destruction; clear leaves the container reusable if
     * the fragment is created again.
     */
    @Override
    public void onDestroy() {
        this.requests.clear();
        super.onDestroy();
    }

    /**
     * Stripe error with a code and message: shows only the message, wrapped in an Exception, and
     * shows nothing when detached.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(errorMessage));
    }

    /**
     * Stripe reports success here through onActivityResult, and this asks the server to confirm
     * the payment intent for the current order. Success and failure go to CallbackDispatcher with
     * tags 12 and 13; tag 13 also handles payment-setup errors.
     */
    @Override
    public void onSuccess(StripeModel model) {
        Context context = getContext();
        if (context != null) {
            Store store = FragmentUtils.getStore(this);
            ApiServices api = null;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    api = state.api;
                }
            }
            if (api != null) {
                ReservationOrder order = this.reservationOrder;
                if (order != null) {
                    this.requestDisposable = ViewUtils.schedule(api.reservationOrderApi.confirmReservationOrderStripePaymentIntent(order.id))
                            .subscribe(new CallbackDispatcher(this, order, 12), new CallbackDispatcher(this, context, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    this.requests.add(this.requestDisposable);
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so the cached views exist. The steps run in order: presenter and
     * store subscription, the default card choice, and a first render before any request returns.
     * The payment setup starts here only if no session exists and onAttach did not start it.
     * Finally the address is loaded again and mapped by CustomerAddressMapper.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        this.presenter = new HtmlRenderer(context, this);
        // Cancels a subscription left from an earlier view before subscribing again, so each event
        // is rendered once.
        Subscription previous = this.subscription;
        if (previous != null) {
            previous.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        ApiServices apiClient = null;
        this.subscription = store == null ? null : store.subscribe(new RenderFunctionReference(this));
        Button button = this.actionButton;
        button.setOnClickListener(this);
        // Card is preselected only when the lock flag is false; otherwise the method keeps its
        // current value, which may be null.
        if (!isPaymentMethodLocked()) {
            this.paymentMethodType = PaymentMethodType.CARD;
        }
        renderActionArea();
        if (this.paymentSession == null) {
            Store userStore = FragmentUtils.getStore(this);
            AppState state;
            User user;
            if (userStore != null && (state = (AppState) userStore.state) != null) {
                user = state.primaryUser;
            } else {
                user = null;
            }
            if (user != null && !user.isGuest() && this.paymentIntentDisposable == null) {
                this.paymentIntentDisposable = subscribeToPaymentIntent();
            }
        }
        Store tenantStore = FragmentUtils.getStore(this);
        if (tenantStore != null) {
            AppState state = (AppState) tenantStore.state;
            if (state != null) {
                Tenant tenant = state.primaryTenant;
                if (tenant != null) {
                    Context tenantContext = requireContext();
                    apiClient = tenant.createService(tenantContext);
                }
            }
        }
        if (apiClient != null) {
            Observable addresses = apiClient.userAddressApi.getMyAddress();
            this.requests.add(ViewUtils.schedule(new ObservableMap(addresses, CustomerAddressMapper.mapper))
                    .subscribe(new CheckoutStepConsumer(this, 0), new ActionDispatcher(this, 25), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    /**
     * Starts the Stripe setup for the application and tenant client and returns its handle. It
     * returns null when the context, tenant client or application is missing. The handle is not
     * added to requests; callers store it in paymentIntentDisposable. Success goes to
     * CheckoutStepConsumer and errors go to the same dispatcher as payment confirmation errors.
     */
    public final Disposable subscribeToPaymentIntent() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        ApiServices apiClient = getApiClient();
        if (apiClient == null) {
            return null;
        }
        FespliApplication application = FragmentUtils.getApplication(this);
        return application != null
                ? ViewUtils.schedule(StripeSetup.stripeFor(application, apiClient, CustomerState.GuestCustomer.INSTANCE))
                .subscribe(new CheckoutStepConsumer(this, 1), new CallbackDispatcher(this, context, 13), Functions.EMPTY_ACTION, Functions.emptyConsumer()) : null;
    }

    /**
     * Redraws from the current fields and can run many times, from store events, address and
     * session callbacks and Stripe results. The top part picks the button and message from the
     * status; the rest rebuilds every row and installs a new adapter. It needs an attached context
     * and the views from onCreateView.
     */
    public final void renderActionArea() {
        Context context = requireContext();
        ReservationOrder order = this.reservationOrder;
        ReservationOrderStatus status;
        if (order == null) {
            status = null;
        } else {
            status = order.status;
        }
        int i;
        if (status == null) {
            i = -1;
        } else {
            i = WhenMappings.$SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus[status.ordinal()];
        }
        TextView messageView;
        String message;
        // Status case 1 hides the button and shows the reservation's complete message. Case 2
        // shows the payment button and an expiry message. All other statuses, and a null order,
        // hide the button and clear the message.
        if (i != 1) {
            String expireText = "";
            if (i != 2) {
                ViewUtils.hide(this.actionButton);
                HtmlTextHost.HtmlTextBinder.bindText(this, this.actionMessageTextView, "");
            } else {
                ViewUtils.show(this.actionButton);
                ButtonExtensionsKt.applyStyle(this.actionButton);
                ReservationOrder current = this.reservationOrder;
                String labelKey;
                // With a voucher URL the button uses the konbini payment label, otherwise the
                // general payment label.
                if ((current == null ? null : current.voucherUrl) != null) {
                    labelKey = "reservation_order_detail_button_payment_konbini";
                } else {
                    labelKey = "reservation_order_detail_button_payment";
                }
                ViewUtils.setButtonText(this.actionButton, ViewUtils.localizedString(context, labelKey));
                messageView = this.actionMessageTextView;
                Context messageContext = requireContext();
                ReservationOrder paymentOrder = this.reservationOrder;
                PaymentMethodType orderPaymentType;
                if (paymentOrder == null) {
                    orderPaymentType = null;
                } else {
                    orderPaymentType = paymentOrder.paymentMethodType;
                }
                // The template follows the order's stored payment type, not the type picked on
                // this screen; type case 1 selects the konbini template. Both branches pass one
                // value to String.format: the localized expiry date, or an empty string when
                // expireAt is null.
                if ((orderPaymentType == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[orderPaymentType.ordinal()])
                        == 1) {
                    String template = ViewUtils.localizedString(messageContext, "reservation_order_detail_message_konbini");
                    if (template == null) {
                        template = "";
                    }
                    Object[] values = new Object[1];
                    ReservationOrder expiringOrder = this.reservationOrder;
                    if (expiringOrder != null) {
                        Date date = expiringOrder.expireAt;
                        if (date != null) {
                            expireText = DateFormatter.formatDateLocalized(date);
                        }
                    }
                    values[0] = expireText;
                    message = String.format(template, Arrays.copyOf(values, 1));
                } else {
                    String template = ViewUtils.localizedString(messageContext, "reservation_order_detail_message");
                    if (template == null) {
                        template = "";
                    }
                    Object[] values = new Object[1];
                    ReservationOrder expiringOrder = this.reservationOrder;
                    if (expiringOrder != null) {
                        Date date = expiringOrder.expireAt;
                        if (date != null) {
                            expireText = DateFormatter.formatDateLocalized(date);
                        }
                    }
                    values[0] = expireText;
                    message = String.format(template, Arrays.copyOf(values, 1));
                }
                HtmlTextHost.HtmlTextBinder.bindText(this, messageView, message);
            }
        } else {
            ViewUtils.hide(this.actionButton);
            messageView = this.actionMessageTextView;
            ReservationOrder current = this.reservationOrder;
            if (current != null) {
                ReservationOrderable orderable = current.orderable;
                if (orderable != null) {
                    Reservation reservation = orderable.reservation;
                    if (reservation != null) {
                        message = reservation.completeMessage;
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            HtmlTextHost.HtmlTextBinder.bindText(this, messageView, message);
        }
        // Rows are rebuilt only when the order, orderable and quantity are all present; otherwise
        // the previous adapter stays.
        Context rowContext = requireContext();
        ReservationOrder currentOrder = this.reservationOrder;
        if (currentOrder == null) {
            return;
        }
        ReservationOrderable orderable = currentOrder.orderable;
        if (orderable == null) {
            return;
        }
        PaymentMethodType selectedType = this.paymentMethodType;
        PaymentMethodType konbiniType = PaymentMethodType.KONBINI;
        boolean konbiniSelected = selectedType == konbiniType;
        Integer quantityValue = currentOrder.quantity;
        if (quantityValue == null) {
            return;
        }
        int quantity = quantityValue;
        PaymentRow[] initialRows = new PaymentRow[1];
        PaymentRow.Placeholder separator = PaymentRow.Placeholder.INSTANCE;
        initialRows[0] = separator;
        ArrayList rows = CollectionsKt.arrayListOf(initialRows);
        rows.add(new PaymentRow.Orderable(orderable));
        String quantityLabel = FragmentUtils.localize(this, "quantity");
        String quantityText = quantityLabel != null ? quantityLabel : "quantity";
        rows.add(new PaymentRow.Quantity(quantityText, quantity, false, false));
        Integer price = orderable.price;
        // Amounts are ints. Price and fee scale with quantity, while the konbini fee is added
        // once, and a null price counts as 0. Example: price 1000, quantity 3 and fee 100 give
        // 3000 plus 300; a konbini fee of 200 makes the total 3500.
        int total = (price == null ? 0 : price.intValue()) * quantity;
        String priceLabel = FragmentUtils.localize(this, "reservation_order_price");
        rows.add(new PaymentRow.Price(priceLabel, total));
        Integer fee = orderable.fee;
        if (fee != null && fee.intValue() > 0) {
            total += orderable.fee.intValue() * quantity;
            String feeLabel = FragmentUtils.localize(this, "reservation_order_fee");
            int feeAmount = orderable.fee.intValue() * quantity;
            rows.add(new PaymentRow.Price(feeLabel, feeAmount));
        }
        // While konbini is still payable, the orderable's fee is shown only if konbini is the
        // chosen method. Once it is not payable, the fee stored on the order itself is shown
        // whatever the choice.
        if (isKonbiniPayable()) {
            Integer konbiniFee = orderable.konbiniPaymentFee;
            if (konbiniFee != null && konbiniFee.intValue() > 0 && konbiniSelected) {
                total += orderable.konbiniPaymentFee.intValue();
                String konbiniFeeLabel = FragmentUtils.localize(this, "reservation_order_konbini_payment_fee");
                int konbiniFeeAmount = orderable.konbiniPaymentFee;
                rows.add(new PaymentRow.Price(konbiniFeeLabel, konbiniFeeAmount));
            }
        } else {
            Integer konbiniFee = currentOrder.konbiniPaymentFee;
            if (konbiniFee != null && konbiniFee.intValue() > 0) {
                total += currentOrder.konbiniPaymentFee.intValue();
                String konbiniFeeLabel = FragmentUtils.localize(this, "reservation_order_konbini_payment_fee");
                int konbiniFeeAmount = currentOrder.konbiniPaymentFee;
                rows.add(new PaymentRow.Price(konbiniFeeLabel, konbiniFeeAmount));
            }
        }
        // The total row holds the sum of the price rows above it, then a separator closes the
        // price block.
        String totalLabel = FragmentUtils.localize(this, "total");
        rows.add(new PaymentRow.Price(totalLabel, total));
        rows.add(separator);
        CustomerAddress address = this.customerAddress;
        String addressText = address == null ? null : address.formatted();
        boolean konbiniPayable = isKonbiniPayable();
        // The customer row gets the formatted address, or null before it loads, with
        // isKonbiniPayable as its flag.
        rows.add(new PaymentRow.Customer(addressText, konbiniPayable));
        ReservationOrder paymentOrder = this.reservationOrder;
        PaymentRow.Payment paymentRow;
        // A voucher URL fixes the payment row to the konbini label with its flag false. Otherwise
        // type case 1 shows the konbini label, case 2 the Stripe description of the session's
        // method (null before the session reports), and no type shows no label. These three rows
        // carry isKonbiniPayable as their flag.
        if ((paymentOrder == null ? null : paymentOrder.voucherUrl) != null) {
            String paymentLabel = PaymentMethodType.label$default(konbiniType, rowContext, null, 2, null);
            paymentRow = new PaymentRow.Payment(paymentLabel, false);
        } else {
            PaymentMethodType currentType = this.paymentMethodType;
            int typeIndex;
            if (currentType == null) {
                typeIndex = -1;
            } else {
                typeIndex = WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[currentType.ordinal()];
            }
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    boolean payable = isKonbiniPayable();
                    paymentRow = new PaymentRow.Payment(null, payable);
                } else {
                    PaymentSessionData sessionData = this.paymentSessionData;
                    String description = sessionData == null ? null : FragmentUtils.describePaymentMethod(sessionData, rowContext);
                    boolean payable = isKonbiniPayable();
                    paymentRow = new PaymentRow.Payment(description, payable);
                }
            } else {
                String paymentLabel = PaymentMethodType.label$default(konbiniType, rowContext, null, 2, null);
                boolean payable = isKonbiniPayable();
                paymentRow = new PaymentRow.Payment(paymentLabel, payable);
            }
        }
        rows.add(paymentRow);
        rows.add(separator);
        String statusLabel = ViewUtils.localizedString(requireContext(), "reservation_order_status");
        ReservationOrderStatus orderStatus = currentOrder.status;
        String statusText = orderStatus.label(requireContext());
        rows.add(new PaymentRow.Info(statusLabel, statusText));
        String createdLabel = ViewUtils.localizedString(requireContext(), "reservation_order_created_at");
        Date createdAt = currentOrder.createdAt;
        String createdText = createdAt == null ? null : DateFormatter.formatDateTime(createdAt);
        rows.add(new PaymentRow.Info(createdLabel, createdText));
        ReservationOrder expiringOrder = this.reservationOrder;
        // The expiry row and its separator are added only for WAITING_FOR_PAYMENT orders that have
        // an expiry date.
        if ((expiringOrder == null ? null : expiringOrder.expireAt) != null && currentOrder.status == ReservationOrderStatus.WAITING_FOR_PAYMENT) {
            String expireLabel = ViewUtils.localizedString(rowContext, "reservation_order_expire_at");
            ReservationOrder latestOrder = this.reservationOrder;
            Date expiresAt;
            String expireText;
            if (latestOrder != null && (expiresAt = latestOrder.expireAt) != null) {
                expireText = DateFormatter.formatDateLocalized(expiresAt);
            } else {
                expireText = null;
            }
            rows.add(new PaymentRow.Info(expireLabel, expireText));
            rows.add(separator);
        }
        RecyclerView recyclerView = this.recyclerView;
        // A new adapter replaces the old one on every render instead of updating the existing
        // items.
        recyclerView.setAdapter(new PaymentItemAdapter(rows, this));
    }

    /**
     * Stripe error: shown in an error dialog unless the fragment is detached.
     */
    @Override
    public void onError(Exception throwable) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, throwable);
    }

    /**
     * The quantity here comes from the order; minus and plus presses change nothing.
     */
    @Override
    public void onMinusClicked(PaymentRow.Quantity quantity) {
    }

    /**
     * Links in HTML text open through the store with the system opener, while the voucher URL in
     * onClick uses the browser opener.
     */
    @Override
    public void onDescriptionLinkClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(url, opener);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String s, String s2, String s3, String s4, boolean z) {
        return DialogHost.DefaultImpls.confirm(this, context, s, s2, s3, s4, z);
    }

    @Override
    public void onPlusClicked(PaymentRow.Quantity quantity) {
    }

    @Override
    public void setText(TextView tv, String s) {
        HtmlTextHost.HtmlTextBinder.bindText(this, tv, s);
    }

    /**
     * Keeps the picked address and redraws so the customer row shows it.
     */
    @Override
    public void onAddressSelected(CustomerAddress customerAddress) {
        this.customerAddress = customerAddress;
        renderActionArea();
    }

    /**
     * No menu resource is reported; onCreateView inflates the toolbar menu directly.
     */
    @Override
    public Integer getMenuResId() {
        return null;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void onRefresh() {
        renderActionArea();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.localize(this, "reservation_order_detail_title");
    }

    /**
     * Stores the order under the key that onAttach reads, so call it before the fragment is
     * attached; returns this for chaining.
     */
    public final ReservationOrderDetailFragment withReservationOrder(ReservationOrder order) {
        Bundle args = new Bundle();
        args.putParcelable("reservation_order", order);
        setArguments(args);
        return this;
    }

    /**
     * Forwards an activity result to Stripe in three steps: the payment session, payment results
     * reported to this fragment's onSuccess and onError, and setup results that re-render on
     * success or show an error dialog. The context check comes first, so nothing is forwarded
     * while detached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Context context = getContext();
        if (context == null) {
            return;
        }
        PaymentSession session = this.paymentSession;
        if (session != null) {
            session.handlePaymentData(requestCode, resultCode, data);
        }
        Stripe paymentStripe = this.stripe;
        if (paymentStripe != null) {
            paymentStripe.onPaymentResult(requestCode, data, this);
        }
        Stripe setupStripe = this.stripe;
        if (setupStripe != null) {
            setupStripe.onSetupResult(requestCode, data, new ApiResultCallback() {
                @Override
                public void onError(Exception throwable) {
                    DialogHost.DefaultImpls.showError(ReservationOrderDetailFragment.this, context, null, throwable);
                }

                @Override
                public void onSuccess(StripeModel model) {
                    ReservationOrderDetailFragment.this.renderActionArea();
                }
            });
        }
    }

    /**
     * Stores the new session data and redraws, so the payment row and the ready-to-charge check in
     * onClick see it.
     */
    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData data) {
        this.paymentSessionData = data;
        renderActionArea();
    }

    /**
     * Registers with the event bus on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    /**
     * Opens Stripe's method picker with the current method's id preselected, or none; does nothing
     * before a session exists.
     */
    public final void presentPaymentMethods() {
        PaymentSession session = this.paymentSession;
        if (session != null) {
            PaymentSessionData sessionData = this.paymentSessionData;
            String selectedId = null;
            if (sessionData != null) {
                PaymentMethod paymentMethod = sessionData.getPaymentMethod();
                if (paymentMethod != null) {
                    selectedId = paymentMethod.id;
                }
            }
            session.presentPaymentMethodSelection(selectedId);
        }
    }

    @Override
    public void setHtml(TextView tv, String s) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, tv, s);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Maps enum ordinals to the case numbers used by the switches above. Each array is sized to
     * its enum, and unlisted ordinals stay 0, which matches no case. Status ordinal 6 maps to 1
     * and ordinal 11 to 2; payment type ordinal 1 maps to 1 and ordinal 0 to 2.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus;
        public static final int[] $SwitchMap$com$solbevia$fespli$model$PaymentMethodType;

        static {
            int[] statusMapping = new int[ReservationOrderStatus.values().length];
            statusMapping[6] = 1;
            statusMapping[11] = 2;
            $SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus = statusMapping;
            int[] typeMapping = new int[PaymentMethodType.values().length];
            typeMapping[1] = 1;
            typeMapping[0] = 2;
            $SwitchMap$com$solbevia$fespli$model$PaymentMethodType = typeMapping;
        }
    }
}
