/*
 * Bottom sheet that collects a customer address and a payment choice for a reservation, shows a
 * price summary, and submits the order. onAttach reads the order form from the arguments, derives
 * the starting quantity, and starts a Stripe setup request and a saved-address request.
 * onCreateView and onViewCreated build the views and subscribe to the store. Changes to quantity,
 * address and Stripe session data each end in renderSummary, which rebuilds the row list and
 * button states from the fields. The action button either confirms an existing order's payment
 * intent or calls submitPayment, which creates orders directly or goes through a confirm dialog
 * and startPaymentCharge; created orders reach onOrdersReserved, which dismisses the sheet and
 * notifies the store and the parent fragment.
 */
package app.reservation.payment;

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

import app.address.AddressCallback;
import app.address.CustomerInfoFragment;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.callbacks.EventBus;
import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.databinding.ToolbarButtonsBindingBase;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.orderedit.PaymentTypeDialogListener;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state.ReservationEvent;
import app.state2.CustomerState;
import app.state2.DeepLink;
import app.state2.OrderSelection;
import app.state2.ReservationOrderForm;
import app.state2.TicketOrder2;
import app.task.CartErrorHandler;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.DistributionMethod;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.TargetCustomer;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketType;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;


import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;


/**
 * The fragment itself is the listener for payment rows, the Stripe payment session, Stripe payment
 * results, address selection, button clicks and HTML links. Several of those callbacks store a
 * value in a field and then call renderSummary, so the fields below are the single source the
 * summary is drawn from.
 */
public final class ReservationOrderPaymentFragment extends BottomSheetDialogFragment implements TitledFragment, DialogHost, PaymentRowListener, PaymentSession.PaymentSessionListener, ApiResultCallback, AddressCallback, View.OnClickListener, HtmlTextHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onViewCreated and returned by getHtmlRenderer; it stays null until the view
     * exists.
     */
    public HtmlRenderer listHelper;
    /**
     * Read and written by the DialogHost helpers through getProgressDialog and setProgressDialog.
     * It is dismissed when communication ends and when orders are reserved.
     */
    public AlertDialog progressDialog;
    /**
     * Store subscription that lives as long as the view: onViewCreated replaces it and
     * onDestroyView unsubscribes it and sets it to null.
     */
    public Subscription communicationSubscription;
    /**
     * Keeps only the latest request. The address fetch, the payment intent confirm and the order
     * refresh each overwrite this reference.
     */
    public Disposable paymentDisposable;
    /**
     * These view fields are assigned in onCreateView. Any access before that goes through
     * throwUninitializedPropertyAccessException, which throws, so renderSummary must not run
     * before the view is built.
     */
    public Toolbar toolbar;
    public TextView alertTextView;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> viewAdapter;
    public RecyclerView.LayoutManager viewManager;
    public MaterialButton registrationButton;
    public MaterialButton signinButton;
    public MaterialButton actionButton;
    /**
     * Parceled in through the "reservation_order_form" argument in onAttach. When that argument is
     * absent the field is null, and most actions return early.
     */
    public ReservationOrderForm orderForm;
    /**
     * Set by onAddressSelected. isReadyToSubmit requires it to be non-null and to pass isValid.
     */
    public CustomerAddress customerAddress;
    /**
     * When non-null, the action button confirms this order's Stripe payment intent instead of
     * calling submitPayment, and onSuccess refreshes this order by its id.
     */
    public ReservationOrder reservationOrder;
    public Stripe stripe;
    public PaymentSession paymentSession;
    /**
     * Latest data pushed by the Stripe payment session. It supplies the card payment method id and
     * the payment row's description.
     */
    public PaymentSessionData paymentSessionData;
    /**
     * Stays null until a type is chosen. onViewCreated sets it to CARD when konbini payment is not
     * supported, and a null value makes isReadyToSubmit false.
     */
    public PaymentMethodType paymentMethodType;
    /**
     * Number of people being ordered. onAttach sets it from the ticket type, the plus and minus
     * rows change it, and it multiplies the unit price and fee in renderSummary and is passed to
     * createOrders.
     */
    public int quantity = 1;

    @Override
    public void onCustomerClicked() {
        CustomerInfoFragment customerInfoFragment = new CustomerInfoFragment();
        // Passes the current address, which may still be null, so the dialog can start from it.
        customerInfoFragment.withAddress(this.customerAddress, false);
        customerInfoFragment.show(getChildFragmentManager(), "customer_info");
    }

    @Override
    public void onPaymentMethodClicked() {
        // When the first orderable does not support konbini there is nothing to choose between, so
        // the Stripe card selection opens right away.
        if (!isPaymentAvailable()) {
            presentPaymentSelection();
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context)
          .setTitle(ViewUtils.getLocalizedString(context, "payment_method_type_title"));
        // Dialog item positions follow this array: position 0 is CARD and position 1 is KONBINI,
        // and the labels below are built in the same order.
        PaymentMethodType[] paymentMethodTypes = new PaymentMethodType[]{PaymentMethodType.CARD, PaymentMethodType.KONBINI};
        String[] strArr = new String[2];

        PaymentMethodType pmt = paymentMethodTypes[0];
        String displayName = PaymentMethodType.getDisplayName(pmt, context, null, 2, null);
        strArr[0] = displayName;

        PaymentMethodType pmt1 = paymentMethodTypes[1];
        ReservationOrderForm rof = this.orderForm;
        ReservationOrderable ros = rof == null ? null : rof.findFirstOrderable();
        // The konbini label is given the first orderable's konbini fee, or null when there is no
        // form or no orderable.
        strArr[1] = pmt1.getLabel(context, ros == null ? null : ros.konbiniPaymentFee);
        PaymentTypeDialogListener listener = new PaymentTypeDialogListener(this, 3);
        builder.setItems(strArr, listener);
        builder.show();
    }

    /**
     * Picks the API by customer source. A guest order gets a service built from the store's
     * primary tenant, and a ticket order uses the app state's shared api. The result is null when
     * the source is null or when the store, state or tenant is missing.
     */
    public final ApiServices getReservationService() {
        ApiServices service = null;

        CustomerState customerSource = getCustomerSource();
        if (customerSource instanceof CustomerState.GuestCustomer) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    Tenant tenant = appState.primaryTenant;
                    if (tenant != null) {
                        // requireContext throws when the fragment is not attached. onAttach calls
                        // this method after super.onAttach, so a context is present there.
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        service = tenant.createService(context);
                    }
                }
            }
        } else if (customerSource instanceof CustomerState.TicketCustomer) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    service = appState.api;
                }
            }
        }

        return service;
    }

    /**
     * Entry point of the action button when no reservation order exists yet. It gives up silently
     * unless isReadyToSubmit holds and both orderForm and paymentMethodType are set.
     */
    public final void submitPayment() {
        if (!isReadyToSubmit()) {
            return;
        }

        ReservationOrderForm orderForm = this.orderForm;
        if (orderForm == null) {
            return;
        }
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        if (paymentMethodType == null) {
            return;
        }

        String paymentMethodId;
        // Ordinal 0 takes the id of the payment method selected in the Stripe session, or null.
        // Ordinal 1 sends no id. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = paymentMethodType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            paymentMethodId = null;
        } else {
            PaymentSessionData sessionData = this.paymentSessionData;
            if (sessionData != null) {
                PaymentMethod paymentMethod = sessionData.getPaymentMethod();
                paymentMethodId = paymentMethod != null ? paymentMethod.id : null;
            } else {
                paymentMethodId = null;
            }
        }

        // For distribution method ordinals 0, 1 and 2 the order goes straight to
        // startPaymentCharge. For other ordinals the decision depends on the form type.
        int ordinal3 = orderForm.reservation.distributionMethod.ordinal();
        if (ordinal3 != 0 && ordinal3 != 1 && ordinal3 != 2) {
            OrderSelection orderSelection = orderForm.formType;
            if (orderSelection instanceof OrderSelection.Payment) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The progress dialog is shown before the card check below, so it is already
                // visible when the "Payment not ready" error appears.
                showProgress();
                if (paymentMethodType == PaymentMethodType.CARD) {
                    PaymentSessionData paymentSessionData = this.paymentSessionData;
                    // For a card payment, the Stripe session must report that it is ready to
                    // charge; otherwise an error dialog is shown and nothing is sent.
                    boolean isPaymentReadyToCharge = paymentSessionData != null && paymentSessionData.isPaymentReadyToCharge();
                    if (!isPaymentReadyToCharge) {
                        DialogHost.DefaultImpls.showError(this, context, null, new Exception("Payment not ready"));
                        return;
                    }
                }
                ReservationOrderForm orderForm2 = this.orderForm;
                if (orderForm2 == null) {
                    return;
                }
                // Creates the orders on the server for the current quantity, payment type and
                // optional payment method id. The result is delivered on the schedulers applied by
                // ViewUtils.
                Observable observable = ViewUtils.applySchedulers(orderForm2.createOrders(context, this.quantity, paymentMethodType, paymentMethodId));
                observable.subscribe(new PaymentOrderCallback(this, 0), new PaymentErrorCallback(this, context, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return;
            }
            // A PaymentBatch form falls through to startPaymentCharge, while any other form type
            // does nothing.
            if (!(orderSelection instanceof OrderSelection.PaymentBatch)) {
                return;
            }
        }
        startPaymentCharge(paymentMethodType, paymentMethodId);
    }

    /**
     * Maps the order type to a customer source. An individual order becomes a TicketCustomer
     * holding its ticket, and NoneOrder becomes the guest singleton. Every other order type, and a
     * missing form, yields null, which also makes getReservationService return null.
     */
    public final CustomerState getCustomerSource() {
        ReservationOrderForm orderForm = this.orderForm;
        TicketOrder2 orderType = orderForm == null ? null : orderForm.orderType;

        if (orderType == null) {
            return null;
        }
        CustomerState customerState = null;
        if (orderType instanceof TicketOrder2.IndividualOrder) {
            customerState = new CustomerState.TicketCustomer(((TicketOrder2.IndividualOrder) orderType).ticket);
        } else if (Intrinsics.areEqual(orderType, TicketOrder2.NoneOrder.INSTANCE)) {
            customerState = CustomerState.GuestCustomer.INSTANCE;
        }
        return customerState;
    }

    /**
     * Returns true only when the reservation's target customer hits the first mapped case and
     * either no primary user is found or that user reports isSignedIn as false. Any other target
     * customer, or a missing form or reservation, returns false. renderSummary uses true to show
     * the registration and sign-in buttons instead of the action button.
     */
    public final boolean isSignedInForCustomer() {
        ReservationOrderForm orderForm = this.orderForm;
        Reservation reservation = orderForm == null ? null : orderForm.reservation;
        TargetCustomer targetCustomer = reservation == null ? null : reservation.targetCustomer;
        // The mapping table gives 1 only for TargetCustomer ordinal 2. A null target customer
        // becomes -1 and every other ordinal becomes 0.
        int mapped = targetCustomer == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$TargetCustomer[targetCustomer.ordinal()];
        boolean signedIn = true;
        if (mapped == 1) {
            User user = null;
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    user = state.primaryUser;
                }
            }
            if (user != null) {
                // With a user present, the result is the negation of isSignedIn. Without a user,
                // the initial true stands.
                signedIn = !user.isSignedIn();
            }
        } else {
            signedIn = false;
        }
        return signedIn;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        ReservationOrderForm reservationOrderForm = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getParcelable returns null when the key is missing, and that null flows into
            // orderForm.
            reservationOrderForm = (ReservationOrderForm) arguments.getParcelable("reservation_order_form");
        }
        this.orderForm = reservationOrderForm;

        TicketOrder2 orderType = null;
        if (reservationOrderForm != null) {
            orderType = reservationOrderForm.orderType;
        }
        // A missing form or order type is treated as NoneOrder, which gives a quantity of 1.
        if (orderType == null) {
            orderType = TicketOrder2.NoneOrder.INSTANCE;
        }

        // Individual and party orders start at the people count of their ticket type. For example,
        // a ticket type with numberOfPeople 4 gives a quantity of 4.
        if (orderType instanceof TicketOrder2.IndividualOrder) {
            TicketType ticketType = ((TicketOrder2.IndividualOrder) orderType).ticket.ticketType;
            this.quantity = ticketType.numberOfPeople;
        } else if (orderType instanceof TicketOrder2.PartyOrder) {
            TicketType ticketType = ((TicketOrder2.PartyOrder) orderType).ticket.ticketType;
            int tt = ticketType.numberOfPeople;
            this.quantity = tt;
        } else if (!(orderType instanceof TicketOrder2.BulkOrder)) {
            // NoneOrder and UndeterminedOrder reset the quantity to 1. Any other order type leaves
            // the current value in place.
            if (orderType instanceof TicketOrder2.NoneOrder || orderType instanceof TicketOrder2.UndeterminedOrder) {
                this.quantity = 1;
            }
        } else {
            // A bulk order collects the people count of every ticket in the order.
            Iterable iterable = ((TicketOrder2.BulkOrder) orderType).tickets;
            Collection<Integer> array = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Ticket ticket : (Iterable<Ticket>) iterable) {
                array.add(ticket.ticketType.numberOfPeople);
            }
            // The largest count wins: tickets with 2, 4 and 3 people give a quantity of 4.
            // maxOrThrow throws on an empty ticket list, so a bulk order must carry at least one
            // ticket.
            int max = CollectionsKt.maxOrThrow(array);
            this.quantity = max;
        }

        Context context3 = getContext();
        if (context3 != null) {
            ApiServices reservationService = getReservationService();
            if (reservationService != null) {
                CustomerState orderSource = getCustomerSource();
                if (orderSource != null) {
                    FespliApplication application = FragmentUtils.getApplication(this);
                    if (application != null) {
                        // The Stripe setup request needs a context, a service, a customer source
                        // and the application. If any of these is missing, no request is made and
                        // stripe and paymentSession stay as they are.
                        Observable observable = ViewUtils.applySchedulers(app.ticketorder.StripeSetup.stripeFor(application, reservationService, orderSource));
                        observable.subscribe(new PaymentResultConsumer(this, 0), new PaymentErrorCallback(this, context3, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }
            }
        }

        ApiServices api = getReservationService();
        if (api != null) {
            // Loads the user's saved address through the same service. The result goes to
            // AddressResultConsumer and the failure to OrdersResultConsumer.
            Observable observable = ViewUtils.applySchedulers(api.userAddressApi.getMyAddress());
            this.paymentDisposable = observable.subscribe(new AddressResultConsumer(this, 0), new OrdersResultConsumer(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id, and a null view matches no case. Registration and sign-in
        // open deep links through the store, and the action button confirms or submits.
        Integer id = view == null ? null : view.getId();

        if (id == null || id.intValue() != R.id.reservation_order_payment_registration_button) {
            if (id == null || id.intValue() != R.id.reservation_order_payment_signin_button) {
                if (id != null && id.intValue() == R.id.reservation_order_payment_action_button) {
                    ReservationOrder reservationOrder = this.reservationOrder;
                    // With an existing reservation order, the action button confirms that order's
                    // Stripe payment intent on the server instead of creating new orders.
                    if (reservationOrder != null) {
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String string = requireContext().getString(R.string.progress_title);
                        DialogHost.DefaultImpls.showProgress(this, context, null, string);

                        ApiServices api = null;
                        Store store = FragmentUtils.getStore(this);
                        if (store != null) {
                            AppState appState = (AppState) store.state;
                            if (appState != null) {
                                api = appState.api;
                            }
                        }
                        if (api != null) {
                            // The order id is turned into text and parsed back to an int. parseInt
                            // throws NumberFormatException if that text is not a valid int.
                            String id1 = String.valueOf(reservationOrder.id);
                            Observable observable = ViewUtils.applySchedulers(api.reservationOrderApi.confirmReservationOrderStripePaymentIntent(Integer.parseInt(id1)));
                            // PaymentResultConsumer with argument 1 receives the confirm result,
                            // and ErrorResultConsumer receives failures. The disposable replaces
                            // any earlier one.
                            this.paymentDisposable = observable.subscribe(new PaymentResultConsumer(this, 1), new ErrorResultConsumer(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        }
                    } else {
                        // With no reservation order yet, the normal submit path runs, and it is
                        // checked again by isReadyToSubmit.
                        submitPayment();
                    }
                }
            } else {
                DeepLink.Companion companion = DeepLink.Companion;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // fromPath can return null, and in that case the click does nothing. The same
                // holds when no store is found.
                DeepLink deepLink2 = companion.fromPath("signin", context);
                if (deepLink2 == null) {
                    return;
                }
                Store store = FragmentUtils.getStore(this);
                if (store == null) {
                    return;
                }
                AuthNavigator.navigate(deepLink2, store);
            }
        } else {
            DeepLink.Companion companion2 = DeepLink.Companion;
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            // Registration follows the same pattern as sign-in, but with the "registration" path.
            DeepLink deepLink = companion2.fromPath("registration", context2);
            if (deepLink != null) {
                Store store = FragmentUtils.getStore(this);
                if (store == null) {
                    return;
                }
                AuthNavigator.navigate(deepLink, store);
            }
        }
    }

    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        // Only the end of communication matters here: the progress dialog is dismissed then, and
        // the start of communication is ignored.
        if (!isCommunicating) {
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The payment layout is inflated through the shared toolbar-and-buttons binding type,
        // which carries the colors and strings from the app state.
        ToolbarButtonsBindingBase toolbarButtonsBindingBase = (ToolbarButtonsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_order_payment, group, false);
        Intrinsics.checkNotNullExpressionValue(toolbarButtonsBindingBase, "inflate(inflater, R.layo\u2026ayment, container, false)");

        ToolbarButtonsBindingBase binding = toolbarButtonsBindingBase;

        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            AppState appState2 = (AppState) store.state;
            if (appState2 != null) {
                colors = appState2.colors;
            }
        }
        // Colors and strings are bound as null when there is no store or state.
        binding.setColors(colors);

        Store store2 = FragmentUtils.getStore(this);
        LocalizableStrings localizableStrings = null;
        if (store2 != null) {
            AppState appState2 = (AppState) store2.state;
            if (appState2 != null) {
                localizableStrings = appState2.strings;
            }
        }
        binding.setStrings(localizableStrings);

        View v = binding.getRoot();
        // ViewFinder looks up the toolbar by id, and the two string arguments are passed to it for
        // its null check.
        Toolbar foundToolbar = (Toolbar) ViewFinder.findView(v, "binding.root", R.id.reservation_order_payment_toolbar, "v.findViewById(R.id.rese\u2026on_order_payment_toolbar)");
        this.toolbar = foundToolbar;
        foundToolbar.inflateMenu(R.menu.dialog);

        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar2 = null;
        }
        DismissOnMenuClickListener dismissOnMenuClickListener = new DismissOnMenuClickListener(this);
        // Menu clicks on the toolbar go to a listener that holds this fragment.
        toolbar2.setOnMenuItemClickListener(dismissOnMenuClickListener);

        View viewById = v.findViewById(R.id.reservation_order_payment_alert_message);
        Intrinsics.checkNotNullExpressionValue(viewById, "v.findViewById(R.id.rese\u2026er_payment_alert_message)");
        this.alertTextView = (TextView) viewById;

        View viewById2 = v.findViewById(R.id.reservation_order_payment_recycler_view);
        Intrinsics.checkNotNullExpressionValue(viewById2, "v.findViewById(R.id.rese\u2026er_payment_recycler_view)");
        this.recyclerView = (RecyclerView) viewById2;
        Context context = v.getContext();

        this.viewManager = new LinearLayoutManager(context);

        // Starts with an empty adapter. renderSummary later replaces it with one filled from the
        // form.
        ArrayList list = new ArrayList();
        this.viewAdapter = new PaymentItemAdapter(list, this);

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }
        // Fixed size is set because the list's size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);
        Context recyclerContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(recyclerContext, "context");
        // getDrawable can return null, and then no divider decoration is added at all.
        Drawable drawable = ViewUtils.getDrawable(recyclerContext, R.drawable.divider);
        if (drawable != null) {
            Context context3 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // Divider decoration in vertical orientation. The drawable is applied only when
            // the divider resource resolves.
            DividerItemDecoration skipItemDecoration = new SkipItemDecoration(context3, DividerItemDecoration.VERTICAL);
            skipItemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(skipItemDecoration);
        }

        RecyclerView.LayoutManager layoutManager = this.viewManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            layoutManager = null;
        }
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.Adapter<?> adapter = this.viewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);

        View findViewById = v.findViewById(R.id.reservation_order_payment_registration_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.rese\u2026ment_registration_button)");
        this.registrationButton = (MaterialButton) findViewById;

        findViewById = v.findViewById(R.id.reservation_order_payment_signin_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.rese\u2026er_payment_signin_button)");
        this.signinButton = (MaterialButton) findViewById;

        View view3 = v.findViewById(R.id.reservation_order_payment_action_button);
        Intrinsics.checkNotNullExpressionValue(view3, "v.findViewById(R.id.rese\u2026er_payment_action_button)");
        this.actionButton = (MaterialButton) view3;
        // renderSummary runs only after every view field above is assigned, because it reads the
        // buttons, the alert text and the recycler view.
        renderSummary();
        return v;
    }

    @Override
    public void onError(int status, String errorMessage) {
        // Error with a status code and message from an API result. The message is wrapped in an
        // Exception for the shared error dialog, and nothing is shown if the fragment has no
        // context.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(errorMessage));
    }

    @Override
    public void onSuccess(StripeModel result) {
        // The result is cast to PaymentIntentResult, so any other StripeModel type throws
        // ClassCastException here.
        Intrinsics.checkNotNullParameter((PaymentIntentResult) result, "result");
        Context context = getContext();
        if (context == null) {
            return;
        }

        ApiServices api = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                api = appState.api;
            }
        }
        if (api == null) {
            return;
        }
        ReservationOrder order = this.reservationOrder;
        if (order == null) {
            return;
        }
        // After Stripe reports a payment result, the current reservation order is fetched again by
        // id. The response goes to CartErrorHandler together with the order, and failures go to
        // the error callback.
        Observable observable = ViewUtils.applySchedulers(api.reservationOrderApi.getReservationOrder(order.id));
        this.paymentDisposable = observable.subscribe(new CartErrorHandler(this, order, 13), new PaymentErrorCallback(this, context, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The HTML renderer needs a view context, so it is created here and not in onAttach.
        this.listHelper = new HtmlRenderer(context, this);

        Subscription subscription = this.communicationSubscription;
        if (subscription != null) {
            // Any earlier subscription is dropped first, so that recreating the view does not
            // leave two render subscriptions on the store.
            subscription.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        // Without a store the subscription stays null, and onDestroyView handles that case.
        this.communicationSubscription = store == null ? null : store.subscribe(new OrderPaymentRenderFunction(this));

        Button button = this.registrationButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationButton");
            button = null;
        }
        button.setOnClickListener(this);
        Button button2 = this.signinButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signinButton");
            button2 = null;
        }
        button2.setOnClickListener(this);
        Button materialButton = this.actionButton;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            materialButton = null;
        }
        materialButton.setOnClickListener(this);
        // When konbini is not supported, card becomes the only payment type. Because this runs
        // after onCreateView's render, the payment row shows the card choice from the next
        // renderSummary onward.
        if (!isPaymentAvailable()) {
            this.paymentMethodType = PaymentMethodType.CARD;
        }
    }

    /**
     * Reads supportKonbiniPayment from the form's first orderable. A missing form, a missing
     * orderable or a null flag all give false.
     */
    public final boolean isPaymentAvailable() {
        ReservationOrderForm orderForm = this.orderForm;
        if (orderForm != null) {
            ReservationOrderable orderable = orderForm.findFirstOrderable();
            if (orderable != null) {
                Boolean supported = orderable.supportKonbiniPayment;
                if (supported != null) {
                    return supported;
                }
            }
        }
        return false;
    }

    /**
     * Called with the orders created on the server. The progress dialog and the sheet are closed
     * before the store and the parent fragment are told about the orders.
     */
    public final void onOrdersReserved(List<ReservationOrder> orders) {
        AlertDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        dismiss();

        ReservationOrderForm orderForm = this.orderForm;
        Reservation reservation = orderForm == null ? null : orderForm.reservation;
        // Without a reservation, the store dispatch and the parent callback are both skipped.
        if (reservation == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // The created orders are recorded in app state through a reservation event.
            store.dispatch(new Action.Reservation2(new ReservationEvent.CreateReservationOrders(orders)));
        }
        ReservationOrderCallback callback = null;
        Fragment parent = getParentFragment();
        // Only a parent fragment that implements ReservationOrderCallback is notified; any other
        // parent is ignored.
        if (parent instanceof ReservationOrderCallback) {
            callback = (ReservationOrderCallback) parent;
        }
        if (callback == null) {
            return;
        }
        callback.onReservationOrdersChanged(reservation, orders);
    }

    /**
     * Asks the user to confirm first, using the reservation's confirm message when there is one.
     * PaymentAuthCallback receives the answer together with the payment type and id, so it is what
     * goes on to charge.
     */
    public final void startPaymentCharge(PaymentMethodType paymentMethodType, String paymentMethodId) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        ReservationOrderForm orderForm = this.orderForm;
        String confirmMessage = null;
        if (orderForm != null) {
            Reservation reservation = orderForm.reservation;
            if (reservation != null) {
                confirmMessage = reservation.confirmMessage;
            }
        }

        Observable confirm = DialogHost.DefaultImpls.confirmWithDefaults(this, context, null, confirmMessage, null, null, false, 24, null);
        // Errors from the confirm stream go to RxJava's ON_ERROR_MISSING handler, which passes
        // them to the global error handler.
        confirm.subscribe(new PaymentAuthCallback(this, context, paymentMethodType, paymentMethodId), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Rebuilds the button states, the alert text and the whole summary list from the current
     * fields. It must run after onCreateView because it reads the view fields.
     */
    public final void renderSummary() {
        TextView textView;
        String str;
        // A customer who needs to sign in sees the registration and sign-in buttons and the
        // account description. Everyone else sees the action button and the reservation's alert
        // message.
        if (isSignedInForCustomer()) {
            MaterialButton materialButton2 = this.actionButton;
            if (materialButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                materialButton2 = null;
            }
            ViewUtils.hide(materialButton2);
            MaterialButton materialButton = this.registrationButton;
            if (materialButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationButton");
                materialButton = null;
            }
            ViewUtils.show(materialButton);
            MaterialButton materialButton3 = this.signinButton;
            if (materialButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signinButton");
                materialButton3 = null;
            }
            ViewUtils.show(materialButton3);
            textView = this.alertTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertTextView");
                textView = null;
            }
            str = FragmentUtils.getLocalizedString(this, "reservation_order_account_description");
        } else {
            MaterialButton materialButton4 = this.actionButton;
            if (materialButton4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                materialButton4 = null;
            }
            ViewUtils.show(materialButton4);
            MaterialButton materialButton5 = this.registrationButton;
            if (materialButton5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationButton");
                materialButton5 = null;
            }
            ViewUtils.hide(materialButton5);
            MaterialButton materialButton6 = this.signinButton;
            if (materialButton6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signinButton");
                materialButton6 = null;
            }
            ViewUtils.hide(materialButton6);

            MaterialButton materialButton7;
            int backgroundColor;
            // The action button stays clickable in both states and only its colors change.
            // submitPayment checks isReadyToSubmit again.
            if (isReadyToSubmit()) {
                Button button = this.actionButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    button = null;
                }
                Context context2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                Integer themeColor = ViewUtils.getThemeColor(context2, "textColorPrimary");
                // When a theme color cannot be resolved, 0 is used as the color value.
                button.setTextColor(themeColor == null ? 0 : themeColor.intValue());
                materialButton7 = this.actionButton;
                if (materialButton7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    materialButton7 = null;
                }
                Context context3 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                Integer num = ViewUtils.getThemeColor(context3, "colorPrimary");
                backgroundColor = num == null ? 0 : num.intValue();
            } else {
                Button button2 = this.actionButton;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    button2 = null;
                }
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Integer themeColor2 = ViewUtils.getThemeColor(context, "textColorTertiary");
                button2.setTextColor(themeColor2 == null ? 0 : themeColor2.intValue());
                materialButton7 = this.actionButton;
                if (materialButton7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    materialButton7 = null;
                }
                Context context5 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                Integer themeColor3 = ViewUtils.getThemeColor(context5, "windowBackgroundTint");
                backgroundColor = themeColor3 == null ? 0 : themeColor3.intValue();
            }
            materialButton7.setBackgroundColor(backgroundColor);
            textView = this.alertTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertTextView");
                textView = null;
            }
            str = null;
            ReservationOrderForm orderForm = this.orderForm;
            if (orderForm != null) {
                Reservation reservation = orderForm.reservation;
                if (reservation != null) {
                    str = reservation.alertMessage;
                }
            }
        }
        // The alert text is bound as HTML, and a null message is passed through as it is.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ReservationOrderForm reservationOrderForm = this.orderForm;
        ReservationOrderable reservationOrderable = reservationOrderForm == null ? null : reservationOrderForm.findFirstOrderable();
        // Without an orderable the method stops here. The buttons and alert text are updated, but
        // the list keeps its previous adapter.
        if (reservationOrderable == null) {
            return;
        }

        PaymentMethodType paymentMethodType = this.paymentMethodType;
        PaymentMethodType konbini = PaymentMethodType.KONBINI;
        // i is 1 when konbini is the chosen type. It gates the konbini fee row below.
        int i = (paymentMethodType == konbini) ? 1 : 0;
        PaymentRow[] paymentRows = new PaymentRow[1];
        PaymentRow.Placeholder placeholder2 = PaymentRow.Placeholder.INSTANCE;
        paymentRows[0] = placeholder2;
        // Row order: a placeholder, the orderable, quantity, price, an optional fee, an optional
        // konbini fee, the total and a placeholder. For a signed-in customer it continues with
        // customer, payment and a closing placeholder.
        ArrayList arrayList = CollectionsKt.arrayListOf(paymentRows);
        arrayList.add(new PaymentRow.Orderable(reservationOrderable));

        int orderQuantity = this.quantity;
        Integer unitPrice = reservationOrderable.price;
        // The subtotal is quantity times the unit price, with a null price counted as 0. For
        // example, 3 people at 1000 give 3000.
        int total = orderQuantity * (unitPrice == null ? 0 : unitPrice.intValue());

        String localizedString = FragmentUtils.getLocalizedString(this, "quantity");
        String quantityLabel = localizedString != null ? localizedString : "quantity";
        int quantity = this.quantity;
        Integer maxQuantity = reservationOrderable.maxQuantity;
        // Adding is allowed only below maxQuantity, and a null maximum counts as 1, so the plus
        // control is marked unavailable at quantity 1. Removing is allowed above 1.
        boolean canAdd = quantity < (maxQuantity == null ? 1 : maxQuantity.intValue());
        boolean canRemove = this.quantity > 1;
        arrayList.add(new PaymentRow.Quantity(quantityLabel, quantity, canAdd, canRemove));

        String localizedString2 = FragmentUtils.getLocalizedString(this, "reservation_order_price");
        arrayList.add(new PaymentRow.Price(localizedString2, total));

        Integer feeValue = reservationOrderable.fee;
        if (feeValue != null && feeValue.intValue() > 0) {
            // The per-person fee is multiplied by quantity. For example, a fee of 100 with 3
            // people adds 300, giving 3300.
            total += reservationOrderable.fee.intValue() * this.quantity;
            String feeLabel = FragmentUtils.getLocalizedString(this, "reservation_order_fee");
            int fees = reservationOrderable.fee.intValue() * this.quantity;
            arrayList.add(new PaymentRow.Price(feeLabel, fees));
        }
        Integer konbiniFee = reservationOrderable.konbiniPaymentFee;
        if (konbiniFee != null && konbiniFee.intValue() > 0 && i != 0) {
            // The konbini fee is added once, not per person. It only applies when the fee is
            // positive and konbini is selected. Continuing the example, 200 gives a total of 3500.
            total += reservationOrderable.konbiniPaymentFee.intValue();
            String locString = FragmentUtils.getLocalizedString(this, "reservation_order_konbini_payment_fee");
            int konbiniFeeAmount = reservationOrderable.konbiniPaymentFee;
            arrayList.add(new PaymentRow.Price(locString, konbiniFeeAmount));
        }
        String totalLabel = FragmentUtils.getLocalizedString(this, "total");
        arrayList.add(new PaymentRow.Price(totalLabel, total));
        // The same placeholder instance is added several times.
        arrayList.add(placeholder2);

        if (!isSignedInForCustomer()) {
            CustomerAddress customerAddress = this.customerAddress;
            String fullName = customerAddress == null ? null : customerAddress.getFullName();
            arrayList.add(new PaymentRow.Customer(fullName, true));

            PaymentMethodType kvar = this.paymentMethodType;
            // Mapped value 1 is PaymentMethodType ordinal 0 and shows the Stripe session's payment
            // description. Mapped value 2 is ordinal 1 and shows the konbini display name. A null
            // type gives a row with no label.
            int mapped = kvar == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[kvar.ordinal()];
            PaymentRow.Payment payment;
            if (mapped != 1) {
                if (mapped != 2) {
                    payment = new PaymentRow.Payment(null, true);
                } else {
                    String konbiniName = PaymentMethodType.getDisplayName(konbini, context, null, 2, null);
                    payment = new PaymentRow.Payment(konbiniName, true);
                }
            } else {
                PaymentSessionData paymentSessionData = this.paymentSessionData;
                String paymentDescription = paymentSessionData == null ? null : FragmentUtils.getPaymentDescription(paymentSessionData, context);
                payment = new PaymentRow.Payment(paymentDescription, true);
            }
            arrayList.add(payment);
            arrayList.add(placeholder2);
        }

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }
        // A new adapter is installed on every render instead of updating the existing one, so the
        // whole list is rebound each time.
        recyclerView.setAdapter(new PaymentItemAdapter(arrayList, this));
    }

    public final void showProgress() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String title = FragmentUtils.getLocalizedString(this, "progress_title");
        // Uses the localized progress title when there is one, otherwise the literal "Updating",
        // with an empty message.
        DialogHost.DefaultImpls.showProgress(this, context, title == null ? "Updating" : title, "");
    }

    @Override
    public void onError(Exception e) {
        // Stripe payment result failure delivered through stripe.onPaymentResult. It is shown in
        // the shared error dialog when a context exists.
        Intrinsics.checkNotNullParameter(e, "e");
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, e);
    }

    @Override
    public void onMinusClicked(PaymentRow.Quantity row) {
        // The quantity never goes below 1; at 1 the click does nothing and no re-render happens.
        int current = this.quantity;
        if (current > 1) {
            this.quantity = current - 1;
            renderSummary();
        }
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Links in the HTML text open through the store as a system-opened deep link. Without a
        // store the click is ignored.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String link = uri.toString();
            Intrinsics.checkNotNullExpressionValue(link, "uri.toString()");
            DeepLink deepLink = new DeepLink(link, DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveLabel, String negativeLabel, boolean cancelable) {
        // Delegates to the DialogHost default confirm; the Observable emits the user's choice.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveLabel, negativeLabel, cancelable);
    }

    @Override
    public void onPlusClicked(PaymentRow.Quantity row) {
        // Each click raises the quantity by one and re-renders; at 8 the click is ignored.
        int current = this.quantity;
        // Upper bound applied independently of the orderable's maximum quantity.
        if (current < 8) {
            current++;
            this.quantity = current;
            renderSummary();
        }
    }

    @Override
    public void bindText(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public void onAddressSelected(CustomerAddress address) {
        // Stores the chosen address and re-renders, so the customer row and the action button
        // state reflect it.
        this.customerAddress = address;
        renderSummary();
    }

    @Override
    public Integer getMenuResId() {
        return R.id.menu_help;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.progressDialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.progressDialog = dialog;
    }

    public void onProgressDismissed() {}

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.listHelper;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "reservation_order_payment_title");
    }

    /**
     * A valid address and a chosen payment type are always required. Only card also needs a
     * payment method selected in the Stripe session, while konbini needs nothing more.
     */
    public final boolean isReadyToSubmit() {
        CustomerAddress customerAddress = this.customerAddress;
        if (customerAddress == null || !customerAddress.isValid()) {
            return false;
        }
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        if (paymentMethodType == null) {
            return false;
        }
        if (paymentMethodType == PaymentMethodType.CARD) {
            PaymentSessionData sessionData = this.paymentSessionData;
            PaymentMethod paymentMethod = sessionData == null ? null : sessionData.getPaymentMethod();
            if (paymentMethod == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a context the result is dropped and is not passed to Stripe.
        Context context = getContext();
        if (context == null) {
            return;
        }
        PaymentSession session = this.paymentSession;
        if (session != null) {
            // The same result is forwarded to the session and to both Stripe handlers. Each Stripe
            // handler acts only on its own request codes, so this is how a result reaches the
            // right callback.
            session.handlePaymentData(requestCode, resultCode, data);
        }
        Stripe stripe = this.stripe;
        if (stripe != null) {
            // Payment results come back to this fragment's onSuccess(StripeModel) and
            // onError(Exception).
            stripe.onPaymentResult(requestCode, data, this);
        }
        Stripe stripe1 = this.stripe;
        if (stripe1 != null) {
            // Setup results use a separate callback. Success only re-renders, and failure shows
            // the error dialog with the context captured above.
            stripe1.onSetupResult(requestCode, data, new ApiResultCallback() {
                @Override
                public void onError(Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    DialogHost.DefaultImpls.showError(ReservationOrderPaymentFragment.this, context, null, e);
                }

                @Override
                public void onSuccess(StripeModel model) {
                    Intrinsics.checkNotNullParameter((SetupIntentResult) model, "result");
                    ReservationOrderPaymentFragment.this.renderSummary();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the store from rendering into views that are being destroyed. The field is then
        // nulled so onViewCreated does not unsubscribe it twice.
        Subscription subscription = this.communicationSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.communicationSubscription = null;
    }

    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The new session data is kept, and the summary is re-rendered so the payment row and the
        // action button colors follow the selection.
        this.paymentSessionData = data;
        renderSummary();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment registers with the event bus each time it starts.
        EventBus.register(this);
    }

    @Override
    public void bindPlainText(TextView view, String text) {
        // Delegates to the binder's bindHtml with the given view and text.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, text);
    }

    /**
     * Opens Stripe's payment method selection with the current method preselected. It does nothing
     * while paymentSession is still null.
     */
    public final void presentPaymentSelection() {
        PaymentSession paymentSession = this.paymentSession;
        if (paymentSession != null) {
            PaymentSessionData paymentSessionData = this.paymentSessionData;
            String id = null;
            if (paymentSessionData != null) {
                PaymentMethod paymentMethod = paymentSessionData.getPaymentMethod();
                if (paymentMethod != null) {
                    id = paymentMethod.id;
                }
            }
            paymentSession.presentPaymentMethodSelection(id);
        }
    }

    public static final class Companion {
        /**
         * Holds no members; the marker parameter is unused.
         */
        public Companion(DefaultConstructorMarker marker) {}
    }

    // Ordinal lookup tables for the enum switches above.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$TargetCustomer;
        public static final int[] $SwitchMap$com$solbevia$fespli$model$PaymentMethodType;
        public static final int[] $SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus;

        static {
            // Each table is sized by the enum's value count, so any ordinal can be used as an
            // index. Ordinals that are not listed stay 0, which matches no case in the switches.
            int[] targetCustomers = new int[TargetCustomer.values().length];
            // Only TargetCustomer ordinal 2 maps to 1, the sign-in case in isSignedInForCustomer.
            targetCustomers[2] = 1;
            $SwitchMap$com$solbevia$fespli$model$TargetCustomer = targetCustomers;
            int[] paymentMethodTypes = new int[PaymentMethodType.values().length];
            // PaymentMethodType ordinal 0 maps to 1 (the session description row) and ordinal 1
            // maps to 2 (the konbini row) in renderSummary.
            paymentMethodTypes[0] = 1;
            paymentMethodTypes[1] = 2;
            $SwitchMap$com$solbevia$fespli$model$PaymentMethodType = paymentMethodTypes;
            int[] orderStatuses = new int[ReservationOrderStatus.values().length];
            orderStatuses[6] = 1;
            orderStatuses[7] = 2;
            orderStatuses[2] = 3;
            orderStatuses[11] = 4;
            orderStatuses[12] = 5;
            $SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus = orderStatuses;
            int[] distributionMethods = new int[DistributionMethod.values().length];
            distributionMethods[0] = 1;
            distributionMethods[2] = 2;
            distributionMethods[1] = 3;
        }
    }
}
