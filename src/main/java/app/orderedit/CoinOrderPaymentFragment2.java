/*
 * Drives a coin purchase screen. It takes an orderable, or a name and code to fetch one, from its
 * arguments, shows order, price, address and payment rows from forms in a RecyclerView, and
 * submits a coin order. onViewCreated wires the views and a store subscription, then calls
 * loadIntent, which may fetch the orderable and then loads the address and Stripe setup, and then
 * refresh, which rebuilds forms and the buttons. Payment choices arrive through the Stripe
 * PaymentSession and onActivityResult and patch the payment row in place. Requests share the
 * disposable field, which onDestroyView disposes along with the customer request and the store
 * subscription.
 */
package app.orderedit;

import android.app.Activity;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import identifier.ActionBarUtils;
import app.api.ApiServices;
import app.dispatch.CallbackAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.CreateCoinOrderParams;
import com.solbevia.fespli.model.CoinOrder;
import com.solbevia.fespli.model.CoinOrderType;
import com.solbevia.fespli.model.CoinOrderable;
import com.solbevia.fespli.model.CoinOrderableCategory;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import app.address.CustomerInfoFragment;
import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.DialogHost;
import app.view.CallbackDispatcher;
import app.callbacks.StatusNames;
import app.reservation.PriceFormatter;
import app.task.CartErrorHandler;
import app.host.MainStore;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.state2.CustomerState;
import app.state2.DeepLink;
import app.dispatch3.MultiTypeDispatcher;
import app.camera.ActionRouter;
import app.camera.AuthNavigator;
import coin.orderable.CoinOrderableHostFragment;
import coin.orderable.CoinOrderableListFragment;
import app.state.Action;
import app.state.AppState;
import app.rx.DisposableUtils;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.questionnaire.ViewUtils;
import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;

public class CoinOrderPaymentFragment2 extends Fragment implements ToolbarHost, TitledFragment, OrderEditCallback, HtmlTextHost, DialogHost, PaymentSession.PaymentSessionListener, ApiResultCallback<PaymentIntentResult>, View.OnClickListener, PaymentHost, DismissListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Created in onViewCreated and returned by getHtmlRenderer for the HtmlTextHost binding
     * helpers.
     */
    public HtmlRenderer htmlRenderer;

    /**
     * Store subscription delivering events to RenderReference; cancelled before each resubscribe
     * and in onDestroyView.
     */
    public Subscription error;

    /**
     * Stripe instance that onActivityResult feeds payment and setup results to; the null checks
     * there mean results are ignored until it is set.
     */
    public Stripe window;

    /**
     * Stripe payment session; while it is null and the user is a signed-in non-guest,
     * loadTenantSubscription starts the customer setup request.
     */
    public PaymentSession pushed;

    /**
     * Latest session data from the payment session; its payment method is required for card orders
     * and supplies the card label and the id sent with the order.
     */
    public PaymentSessionData ident;

    /**
     * Customer address; a paid order can proceed only when it is non-null and isValid(), and
     * onConfirm passes it to the address editor.
     */
    public CustomerAddress main;

    /**
     * Customer setup request; kept non-null after success so loadTenantSubscription does not start
     * a second one for this view.
     */
    public io.reactivex.disposables.Disposable customerDisposable;

    /**
     * Read from the "coin_orderable" argument in onAttach; when absent, loadIntent fetches it
     * using config and hidden.
     */
    public CoinOrderable orderable;

    /**
     * Created order; onSuccess re-fetches it by id after a Stripe payment result and does nothing
     * while it is null.
     */
    public CoinOrder item;

    /**
     * The "code" argument, passed both to the orderable fetch and to CreateCoinOrderParams.
     */
    public String hidden;

    /**
     * List bound in onCreateView; refresh, WhiteLabeledButton0 and onRefresh notify its adapter
     * after changing forms.
     */
    public RecyclerView recyclerView;

    /**
     * Text under the list: the account prompt for guests, otherwise the category description,
     * bound as HTML-capable text.
     */
    public TextView field;

    /**
     * Selected payment method type; null until chosen, except that loadIntent forces CARD for paid
     * orderables whose category has no konbini support.
     */
    public PaymentMethodType plural;

    /**
     * Registration button, shown only to guests or signed-out users; date is the sign-in button
     * and hash the order button.
     */
    public MaterialButton first;

    public MaterialButton date;

    public MaterialButton hash;

    /**
     * Current request; reassigned by loadIntent, loadTenantSubscription, onClick and onSuccess, so
     * only the latest can be disposed through it.
     */
    public io.reactivex.disposables.Disposable disposable;

    /**
     * Row models passed to the adapter in onViewCreated; refresh rebuilds the list and
     * WhiteLabeledButton0 replaces one entry.
     */
    public ArrayList<OrderEditEvent> forms = new ArrayList<>();

    /**
     * Progress dialog kept for DialogHost through getProgressDialog and setProgressDialog.
     */
    public AlertDialog dialog;

    /**
     * The "name" argument; when set and no orderable was passed, loadIntent fetches the orderable
     * by it.
     */
    public String config;

    /**
     * Whether the order button may submit. A null or zero price counts as free and passes without
     * address or payment; otherwise a valid address and a chosen type are needed, and CARD also
     * needs a payment method. Example: price 500, valid address, KONBINI gives true; the same with
     * CARD and no method gives false.
     */
    public final boolean canProceed() {
        CoinOrderable orderable = this.orderable;
        if (orderable == null) {
            return false;
        }
        Integer price = orderable.price;
        if ((price == null ? 0 : price.intValue()) == 0) {
            return true;
        }
        CustomerAddress dest = this.main;
        if (dest == null || !dest.isValid()) {
            return false;
        }
        PaymentMethodType plural = this.plural;
        if (plural == null) {
            return false;
        }
        if (plural == PaymentMethodType.CARD) {
            PaymentSessionData ident = this.ident;
            if ((ident == null ? null : ident.getPaymentMethod()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for a positive price; a null orderable or null price counts as 0, so free
     * orderables hide the address and payment rows.
     */
    public final boolean hasPrice() {
        CoinOrderable orderable = this.orderable;
        Integer price;
        int value;
        if (orderable != null && (price = orderable.price) != null) {
            value = price;
        } else {
            value = 0;
        }
        return value > 0;
    }

    /**
     * Returns the user from the store's AppState, or null when there is no store, state or user;
     * callers treat null like a guest.
     */
    public final User createFragment() {
        Store store = FragmentUtils.findStore(this);
        User primaryUser = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                primaryUser = state.user;
            }
        }
        return primaryUser;
    }

    /**
     * Shows the completion sheet for a finished order. Non-konbini orders credit coins at once:
     * with 120 coins held and a quantity of 50, the store receives 170, and a missing balance
     * counts as 0. Konbini orders instead replace the category message with a localized format
     * filled with the payment number, or with an empty string when it is null.
     */
    public final void callback(CoinOrder file) {
        String message = file.orderable.category.completeMessage;
        if (this.plural != PaymentMethodType.KONBINI) {
            Store store = FragmentUtils.findStore(this);
            AppState state;
            User user;
            Integer coinBalance;
            int n;
            if (store != null && (state = (AppState) store.state) != null && (user = state.user) != null
                    && (coinBalance = user.coins) != null) {
                n = coinBalance;
            } else {
                n = 0;
            }
            Store store2 = FragmentUtils.findStore(this);
            if (store2 != null) {
                store2.dispatch(new Action.UpdateUserAccountCoinQuantity(n + file.quantity));
            }
        }
        if (this.plural == PaymentMethodType.KONBINI) {
            Context context = requireContext();
            String localized = ViewUtils.localizedString(context, "coin_order_complete_message_konbini");
            String format = localized == null ? "" : localized;
            Object[] args = new Object[1];
            String paymentNumber = file.paymentNumber;
            args[0] = paymentNumber != null ? paymentNumber : "";
            message = String.format(format, Arrays.copyOf(args, args.length));
        }
        // The sheet gets the category order type and the message as arguments and is shown as a
        // child under "order_complete".
        CoinOrderCompleteFragment completeDialog = new CoinOrderCompleteFragment();
        CoinOrderType orderType = file.orderable.category.orderType;
        Bundle bundle = new Bundle();
        bundle.putParcelable("type", orderType);
        bundle.putString("message", message);
        completeDialog.setArguments(bundle);
        completeDialog.show(getChildFragmentManager(), "order_complete");
    }

    /**
     * Opens the payment choice. Without konbini support in the category it goes straight to the
     * Stripe method picker; otherwise a dialog lists card at index 0 and konbini, labelled with
     * the orderable's fee, at index 1, and PaymentTypeDialogListener receives the tapped index.
     * Nothing is shown when the fragment has no context.
     */
    @Override
    public void onCancel() {
        CoinOrderable orderable = this.orderable;
        CoinOrderableCategory category;
        boolean z;
        if (orderable != null && (category = orderable.category) != null) {
            z = category.supportKonbiniPayment;
        } else {
            z = false;
        }
        if (!z) {
            presentPaymentSelection();
            return;
        }
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context).setTitle(ViewUtils.localizedString(context, "payment_method_type_title"));
            String[] labels = new String[2];
            labels[0] = PaymentMethodType.getLabel$default(PaymentMethodType.CARD, context, null, 2, null);
            PaymentMethodType konbini = PaymentMethodType.KONBINI;
            CoinOrderable current = this.orderable;
            labels[1] = konbini.getLabel(context, current != null ? current.konbiniPaymentFee : null);
            PaymentTypeDialogListener listener = new PaymentTypeDialogListener(this, 0);
            builder.setItems(labels, listener);
            builder.show();
        }
    }

    /**
     * Disposes the previous request, then sets the default type, fetches the orderable if needed
     * and always ends by loading address and customer data.
     */
    public final void loadIntent() {
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            DisposableUtils.dispose(disposable);
        }
        if (hasPrice()) {
            CoinOrderable orderable = this.orderable;
            CoinOrderableCategory category;
            boolean z;
            if (orderable != null && (category = orderable.category) != null) {
                z = category.supportKonbiniPayment;
            } else {
                z = false;
            }
            // Card is the only option left when konbini is unsupported, so it is preselected and
            // the payment row shows a card label from the start.
            if (!z) {
                this.plural = PaymentMethodType.CARD;
            }
        }
        String name = this.config;
        // The fetch runs only when a name was given and no orderable came in the arguments, so a
        // passed orderable is never replaced here.
        if (name != null && this.orderable == null) {
            String code = this.hidden;
            Store store = FragmentUtils.findStore(this);
            ApiServices api = null;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    api = state.api;
                }
            }
            io.reactivex.Observable observable;
            // A missing api becomes an error stream, so the failure still reaches the error
            // callback instead of being skipped.
            if (api == null) {
                Error noApi = new Error("No api");
                java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(noApi);
                observable = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
            } else {
                io.reactivex.Observable source = api.coinOrderApi.getCoinOrderable(name, code);
                observable = new io.reactivex.internal.operators.observable.ObservableMap<>(source, MultiTypeDispatcher.INSTANCE_15);
            }
            // Results are delivered on the main thread; InitCallback variant 0 receives the
            // fetched orderable and CallbackAdapter variant 11 receives errors.
            this.disposable = ViewUtils.observeOnMain(observable).subscribe(new InitCallback(this, 0), new CallbackAdapter(this, 11), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }
        loadTenantSubscription();
    }

    /**
     * Updates the alert text and the three buttons from the current user and order state; refresh
     * and onPaymentSessionDataChanged call it so the order button style follows canProceed.
     */
    public final void onFailure() {
        Context context = requireContext();
        User user = createFragment();
        // Guests and signed-out users are asked to register or sign in first
        boolean needsAccount = user == null || user.isGuest();
        ViewUtils.setButtonText(this.first, ViewUtils.localizedString(context, "coin_order_payment_registration_button"));
        ViewUtils.setButtonText(this.date, ViewUtils.localizedString(context, "coin_order_payment_signin_button"));
        ViewUtils.setButtonText(this.hash, ViewUtils.localizedString(context, "coin_order_payment_button"));
        if (needsAccount) {
            HtmlTextHost.HtmlTextBinder.bindText(this, this.field, ViewUtils.localizedString(context, "coin_order_account_description"));
            ViewUtils.hide(this.hash);
            ViewUtils.show(this.first);
            ViewUtils.show(this.date);
        } else {
            CoinOrderable orderable = this.orderable;
            CoinOrderableCategory category;
            String description;
            if (orderable != null && (category = orderable.category) != null) {
                description = category.description;
            } else {
                description = null;
            }
            HtmlTextHost.HtmlTextBinder.bindText(this, this.field, description);
            ViewUtils.show(this.hash);
            ViewUtils.hide(this.first);
            ViewUtils.hide(this.date);
            if (canProceed()) {
                ButtonExtensionsKt.applyPrimaryStyle(this.hash);
            } else {
                ButtonExtensionsKt.applySecondaryStyle(this.hash);
            }
        }
    }

    /**
     * Rebuilds forms from scratch. A paid order for a signed-in non-guest with a card but no
     * method yields seven rows: separator, orderable, total price, separator, address, payment
     * with a null label, separator. A free order yields three rows, and a null orderable only the
     * first separator.
     */
    public final void refresh() {
        Context context = requireContext();
        onFailure();
        this.forms.clear();
        // The same Dismiss instance serves as every separator row.
        OrderEditEvent.Dismiss separator = OrderEditEvent.Dismiss.INSTANCE;
        this.forms.add(separator);
        CoinOrderable orderable = this.orderable;
        if (orderable == null) {
            notifyRows();
            return;
        }
        this.forms.add(new OrderEditEvent.OrderableSelected(orderable));
        if (hasPrice()) {
            // The price row is labelled with the "total" string and shows the raw integer price.
            String total = FragmentUtils.getString(this, "total");
            CoinOrderable current = this.orderable;
            Integer price;
            int value;
            if (current != null && (price = current.price) != null) {
                value = price;
            } else {
                value = 0;
            }
            this.forms.add(new OrderEditEvent.PriceChanged(total, value));
        }
        this.forms.add(separator);
        User user = createFragment();
        // Only signed-in non-guests get the address and payment rows. The adapter is notified in
        // every case.
        if (user == null ? false : !user.isGuest()) {
            if (hasPrice()) {
                CustomerAddress customerAddress = this.main;
                String displayName = customerAddress == null ? null : customerAddress.getDisplayName();
                this.forms.add(new OrderEditEvent.CustomerAddressChanged(displayName, true));
                PaymentMethodType plural = this.plural;
                PaymentSessionData data;
                // CARD shows the session's method label, or null before one is picked; KONBINI
                // shows its fixed label; no type shows a null label.
                OrderEditEvent.PaymentMethodChanged element = plural == PaymentMethodType.CARD ?
                        new OrderEditEvent.PaymentMethodChanged((data = this.ident) == null ? null : FragmentUtils.getPaymentMethodLabel(data, context), true) :
                        plural == PaymentMethodType.KONBINI ?
                                new OrderEditEvent.PaymentMethodChanged(PaymentMethodType.getLabel$default(PaymentMethodType.KONBINI, context, null, 2, null), true) :
                                new OrderEditEvent.PaymentMethodChanged(null, true);
                this.forms.add(element);
                this.forms.add(separator);
            }
        }
        notifyRows();
    }

    /**
     * The adapter may be missing before onViewCreated sets it, so the notify is skipped then.
     */
    private void notifyRows() {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Free orderables skip this entirely. Paid ones load the customer address and, once per fragment
     * for a non-guest, the customer.
     */
    public final void loadTenantSubscription() {
        if (!hasPrice()) {
            return;
        }
        Store store = FragmentUtils.findStore(this);
        io.reactivex.disposables.Disposable subscription = null;
        AppState state;
        Tenant tenant;
        ApiServices api;
        // Unlike loadIntent, this builds its api from the tenant with the current context, so it
        // needs both a tenant and an attached fragment.
        if (store != null && (state = (AppState) store.state) != null && (tenant = state.tenant) != null) {
            Context context = requireContext();
            api = tenant.createApi(context);
        } else {
            api = null;
        }
        io.reactivex.Observable observable;
        if (api == null) {
            Error noApi = new Error("no api");
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(noApi);
            observable = new io.reactivex.internal.operators.observable.ObservableError<>(errorSupplier);
        } else {
            io.reactivex.Observable source = api.userAddressApi.getMyAddress();
            // The address result is mapped through ActionRouter, then AddressCallback variant 0
            // receives it and InitCallback variant 1 receives errors.
            observable = new io.reactivex.internal.operators.observable.ObservableMap<>(source, ActionRouter.INSTANCE);
        }
        io.reactivex.Observable mainObservable = ViewUtils.observeOnMain(observable);
        AddressCallback onNext = new AddressCallback(this, 0);
        InitCallback onError = new InitCallback(this, 1);
        io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.functions.Consumer<Object> onSubscribe = io.reactivex.internal.functions.Functions.emptyConsumer();
        // This overwrites the disposable set in loadIntent(), so only the address request stays
        // cancellable through this field.
        this.disposable = mainObservable.subscribe(onNext, onError, onComplete, onSubscribe);
        // Only one customer setup runs per view: it is skipped once the payment session exists or
        // a customer request is already stored.
        if (this.pushed == null) {
            User user = createFragment();
            if (user != null && !user.isGuest() && this.customerDisposable == null) {
                Context context = getContext();
                if (context != null) {
                    Store store2 = FragmentUtils.findStore(this);
                    AppState state2;
                    Tenant tenant2;
                    ApiServices api2;
                    if (store2 != null && (state2 = (AppState) store2.state) != null && (tenant2 = state2.tenant) != null) {
                        api2 = tenant2.createApi(context);
                    } else {
                        api2 = null;
                    }
                    if (api2 != null) {
                        FespliApplication fespliApplication = FragmentUtils.getFespliApplication(this);
                        if (fespliApplication != null) {
                            // InitCallback variant 2 receives the Stripe setup result and
                            // CartErrorHandler variant 6 its errors.
                            subscription = ViewUtils.observeOnMain(app.ticketorder.StripeSetup.stripeFor(fespliApplication, api2, CustomerState.GuestCustomer.INSTANCE))
                                    .subscribe(new InitCallback(this, 2), new CartErrorHandler(this, context, 6), onComplete, onSubscribe);
                        }
                    }
                }
                // Stays null when the context, api or application is missing, which lets a later
                // call try again.
                this.customerDisposable = subscription;
            }
        }
    }

    /**
     * Routes taps on the three buttons by view id. Registration and sign-in open the matching deep
     * link through the store; the order button submits only when canProceed holds.
     */
    @Override
    public void onClick(View view) {
        Integer id;
        if (view == null) {
            id = null;
        } else {
            id = view.getId();
        }
        if (id == null || id.intValue() != R.id.coin_order_payment_registration_button) {
            if (id == null || id.intValue() != R.id.coin_order_payment_signin_button) {
                if (id != null && id.intValue() == R.id.coin_order_payment_action_button && canProceed()) {
                    Context context = requireContext();
                    CoinOrderable orderable = this.orderable;
                    if (orderable != null) {
                        PaymentSessionData data;
                        PaymentMethod paymentMethod;
                        String paymentMethodId;
                        // The payment method id is sent only for paid card orders with a chosen
                        // method; free and konbini orders send null.
                        if (hasPrice() && this.plural == PaymentMethodType.CARD && (data = this.ident) != null
                                && (paymentMethod = data.getPaymentMethod()) != null) {
                            paymentMethodId = paymentMethod.id;
                        } else {
                            paymentMethodId = null;
                        }
                        Store store = FragmentUtils.findStore(this);
                        AppState state;
                        ApiServices coinOrderApi;
                        if (store != null && (state = (AppState) store.state) != null) {
                            coinOrderApi = state.api;
                        } else {
                            coinOrderApi = null;
                        }
                        // Without an api nothing is sent and no progress dialog is shown.
                        if (coinOrderApi != null) {
                            CreateCoinOrderParams params = new CreateCoinOrderParams(orderable.id, this.plural, paymentMethodId, this.hidden);
                            // The progress dialog is shown before subscribing;
                            // onCommunicatingStateChanged and onDestroyView are where it gets
                            // dismissed.
                            DialogHost.DefaultImpls.showProgress(this, context, null, context.getString(R.string.progress_title));
                            // OrderPaymentCallback variant 0 receives the created order and
                            // OrderFetchCallback variant 0 the error.
                            this.disposable = ViewUtils.observeOnMain(coinOrderApi.coinOrderApi.createCoinOrder(params))
                                    .subscribe(new OrderPaymentCallback(this, 0), new OrderFetchCallback(this, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        }
                    }
                }
            } else {
                DeepLink.Companion companion = DeepLink.Companion;
                Context context = requireContext();
                DeepLink deepLink = companion.fromPath("signin", context);
                if (deepLink != null) {
                    MainStore dispatcher = FragmentUtils.findStore(this);
                    if (dispatcher != null) {
                        AuthNavigator.navigate(deepLink, dispatcher);
                    }
                }
            }
        } else {
            DeepLink.Companion companion = DeepLink.Companion;
            Context context = requireContext();
            DeepLink deepLink = companion.fromPath("registration", context);
            if (deepLink != null) {
                MainStore dispatcher = FragmentUtils.findStore(this);
                if (dispatcher != null) {
                    AuthNavigator.navigate(deepLink, dispatcher);
                }
            }
        }
    }

    /**
     * Closes the progress dialog once communication stops; a true value leaves it open.
     */
    @Override
    public void onCommunicatingStateChanged(boolean communicating) {
        if (!communicating) {
            AppCompatDialog current = this.dialog;
            if (current != null) {
                current.dismiss();
            }
        }
    }

    /**
     * Wraps the message in an Exception for the shared error dialog; skipped when detached, since
     * the dialog needs a context.
     */
    @Override
    public void onError(int hashCode, String errorMessage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(errorMessage));
    }

    /**
     * Stripe reports a handled payment here through onActivityResult; the order is then reloaded
     * by id and OrderResultCallback variant 0 receives the fresh copy.
     */
    @Override
    public void onSuccess(PaymentIntentResult result) {
        Context context = getContext();
        if (context != null) {
            Store store = FragmentUtils.findStore(this);
            ApiServices apiServices = null;
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    apiServices = state.api;
                }
            }
            if (apiServices != null) {
                CoinOrder order = this.item;
                if (order != null) {
                    this.disposable = ViewUtils.observeOnMain(apiServices.coinOrderApi.getCoinOrder(order.id))
                            .subscribe(new OrderResultCallback(this, 0), new CallbackDispatcher(this, context, 6), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                }
            }
        }
    }

    /**
     * Wires the screen and then loads data. loadIntent runs before refresh so that a forced CARD
     * type is already set when the payment row is built.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Button button2 = this.first;
        button2.setOnClickListener(this);
        Button button = this.date;
        button.setOnClickListener(this);
        Button button3 = this.hash;
        button3.setOnClickListener(this);
        Context context = view.getContext();
        this.htmlRenderer = new HtmlRenderer(context, this);
        // Cancelling the old subscription first keeps a recreated view from receiving each store
        // event twice.
        Subscription subscription = this.error;
        if (subscription != null) {
            subscription.cancel();
        }
        Store store = FragmentUtils.findStore(this);
        this.error = store == null ? null : store.subscribe(new RenderReference(this));
        Context context2 = view.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context2);
        CoinOrderPaymentAdapter adapter = new CoinOrderPaymentAdapter(this.forms, this);
        RecyclerView pool = this.recyclerView;
        pool.setHasFixedSize(false);
        pool.setLayoutManager(linearLayoutManager);
        pool.setAdapter(adapter);
        Context context3 = view.getContext();
        // SkipItemDecoration draws dividers from the view's background drawable when StatusNames
        // finds one.
        DividerItemDecoration decoration = new SkipItemDecoration(context3, DividerItemDecoration.VERTICAL);
        Drawable divider = StatusNames.requireBackground(view, "view.context");
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        pool.addItemDecoration(decoration);
        loadIntent();
        refresh();
    }

    /**
     * Error callback for Stripe payment results passed with this in onActivityResult; skipped when
     * detached.
     */
    @Override
    public void onError(Exception exception) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, exception);
    }

    /**
     * Links in the HTML text open through the store as a system-opened deep link; without a store
     * the tap is ignored.
     */
    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(url, opener);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String detail, String yes, String no, boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, detail, yes, no, cancelable);
    }

    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    /**
     * Hides the top message through the theme helper and reports none.
     */
    @Override
    public Integer getTopMessage() {
        TitledFragment.ThemeProviderDefaults.hideTopMessage(this);
        return null;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Redraws only position 0, which refresh always fills with the Dismiss separator.
     */
    @Override
    public void onRefresh() {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlRenderer;
    }

    /**
     * Opens the address editor as a child dialog, prefilled with main, which may be null.
     */
    @Override
    public void onConfirm() {
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        fragment.withAddress(this.main, false);
        fragment.show(getChildFragmentManager(), "customer_info");
    }

    /**
     * Opens Stripe's method picker with the current method id preselected, or none; a no-op until
     * the payment session exists.
     */
    public final void presentPaymentSelection() {
        PaymentSession session = this.pushed;
        if (session != null) {
            PaymentSessionData ident = this.ident;
            String id = null;
            if (ident != null) {
                PaymentMethod paymentMethod = ident.getPaymentMethod();
                if (paymentMethod != null) {
                    id = paymentMethod.id;
                }
            }
            session.presentPaymentMethodSelection(id);
        }
    }

    @Override
    public String getTitle() {
        Context context = getContext();
        return context == null ? null : ViewUtils.localizedString(context, "coin_order_payment_title");
    }

    // Replaces the payment method row with the currently selected method
    public final void WhiteLabeledButton0() {
        Context context = requireContext();
        Integer valueOf = CollectionsKt.indexOfFirst(this.forms, IsPaymentMethodItem.INSTANCE);
        if (valueOf < 0) {
            return;
        }
        int n = valueOf;
        PaymentMethodType plural = this.plural;
        PaymentSessionData data;
        OrderEditEvent.PaymentMethodChanged replacement = plural == PaymentMethodType.CARD ?
                new OrderEditEvent.PaymentMethodChanged((data = this.ident) == null ? null : FragmentUtils.getPaymentMethodLabel(data, context), true) :
                plural == PaymentMethodType.KONBINI ?
                        new OrderEditEvent.PaymentMethodChanged(PaymentMethodType.getLabel$default(PaymentMethodType.KONBINI, context, null, 2, null), true) :
                        new OrderEditEvent.PaymentMethodChanged(null, true);
        this.forms.set(n, replacement);
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(n);
        }
    }

    /** The completion sheet closed: the payment steps are left as well. */
    @Override
    public void onFragmentDismissed() {
        navigateBack();
    }

    /**
     * Leaves the payment step according to the host. A CoinOrderableHostFragment or
     * CoinOrderPaymentFragment parent is a bottom sheet and is dismissed. A
     * CoinOrderableListFragment parent is popped from its own parent manager, and any other case
     * pops this fragment's parent manager.
     */
    @Override
    public void navigateBack() {
        Fragment parentFragment = getParentFragment();
        BottomSheetDialogFragment sheet;
        if (!(parentFragment instanceof CoinOrderableHostFragment)) {
            FragmentManager parentFragmentManager;
            if (parentFragment instanceof CoinOrderableListFragment) {
                parentFragmentManager = ((CoinOrderableListFragment) parentFragment).getParentFragmentManager();
                parentFragmentManager.popBackStack();
                return;
            }
            if (!(parentFragment instanceof CoinOrderPaymentFragment)) {
                parentFragmentManager = getParentFragmentManager();
                parentFragmentManager.popBackStack();
                return;
            }
            sheet = (CoinOrderPaymentFragment) parentFragment;
        } else {
            sheet = (CoinOrderableHostFragment) parentFragment;
        }
        sheet.dismiss();
    }

    /**
     * Passes every activity result to the payment session and to Stripe for both payment and setup
     * results; each consumer checks the request code itself. Skipped when detached, because the
     * setup error dialog needs the context.
     */
    @Override
    public void onActivityResult(int code, int resultCode, Intent intent) {
        super.onActivityResult(code, resultCode, intent);
        Context context = getContext();
        if (context == null) {
            return;
        }
        PaymentSession session = this.pushed;
        if (session != null) {
            session.handlePaymentData(code, resultCode, intent);
        }
        Stripe stripe = this.window;
        if (stripe != null) {
            stripe.onPaymentResult(code, intent, this);
        }
        Stripe stripe1 = this.window;
        if (stripe1 != null) {
            stripe1.onSetupResult(code, intent, new ApiResultCallback<SetupIntentResult>() {
                @Override
                public void onError(Exception exception) {
                    DialogHost.DefaultImpls.showError(CoinOrderPaymentFragment2.this, context, null, exception);
                }

                @Override
                public void onSuccess(SetupIntentResult result) {
                    // A completed setup rebuilds the rows so the new payment state is shown.
                    CoinOrderPaymentFragment2.this.refresh();
                }
            });
        }
    }

    /**
     * Reads the "coin_orderable", "name" and "code" arguments; each becomes null when arguments
     * are missing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.orderable = arguments == null ? null : (CoinOrderable) arguments.getParcelable("coin_orderable");
        Bundle arguments1 = getArguments();
        this.config = arguments1 == null ? null : arguments1.getString("name");
        Bundle arguments2 = getArguments();
        this.hidden = arguments2 != null ? arguments2.getString("code") : null;
    }

    /**
     * Inflates the layout and binds the list, alert text and three buttons; binding is skipped
     * when there is no activity.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view2 = layoutInflater.inflate(R.layout.fragment_coin_order_payment, viewGroup, false);
        if (getActivity() == null) {
            return view2;
        }
        View findViewById = view2.findViewById(R.id.coin_order_payment_recycler_view);
        PriceFormatter.prepare(this.recyclerView = (RecyclerView) findViewById);
        View localView2 = view2.findViewById(R.id.coin_order_payment_alert);
        this.field = (TextView) localView2;
        localView2 = view2.findViewById(R.id.coin_order_payment_registration_button);
        this.first = (MaterialButton) localView2;
        localView2 = view2.findViewById(R.id.coin_order_payment_signin_button);
        this.date = (MaterialButton) localView2;
        localView2 = view2.findViewById(R.id.coin_order_payment_action_button);
        this.hash = (MaterialButton) localView2;
        return view2;
    }

    /**
     * Releases the store subscription and both requests. The progress dialog is dismissed only
     * when a request was pending, because only then can one still be showing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.error;
        if (subscription != null) {
            subscription.cancel();
        }
        this.error = null;
        if (this.disposable != null) {
            DisposableUtils.dispose(this.disposable);
            this.disposable = null;
            DialogHost.DefaultImpls.dismissProgress(this);
        }
        if (this.customerDisposable != null) {
            DisposableUtils.dispose(this.customerDisposable);
            this.customerDisposable = null;
        }
    }

    /**
     * Stores new Stripe session data, patches the payment row and re-evaluates the order button
     * style.
     */
    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData data) {
        this.ident = data;
        WhiteLabeledButton0();
        onFailure();
    }

    /**
     * Back is handled by popping a child fragment when the helper finds one.
     */
    @Override
    public boolean handleBack() {
        return ToolbarHost.ToolbarHostHelper.popChildFragment(this);
    }

    /**
     * Refreshes the options menu, sets the localized title and attaches the toolbar.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        ActionBarUtils.setTitle(actionBar, getTitle());
        ActionBarUtils.attachToolbar(actionBar, toolbar);
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    /**
     * Places the given fragment in the payment container under the given tag.
     */
    @Override
    public void onFragmentResult(Fragment fragment, String filename) {
        FragmentUtils.replaceFragment(this, R.id.coin_order_payment_container, fragment, filename);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
