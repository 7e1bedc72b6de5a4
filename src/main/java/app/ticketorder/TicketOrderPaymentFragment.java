/*
 * Drives the ticket-order payment screen: a RecyclerView of rows for the orderable, quantity,
 * total, customer and payment method, plus buttons to register, sign in or submit the order.
 * onAttach reads the orderable, onCreateView caches views, and onViewCreated subscribes to the
 * store, applies a default method, builds the rows and starts loading. For signed-in users that
 * loading fetches the customer's address and may start a Stripe setup. Later callbacks update one
 * field, then either rebuild every row with refreshItems or replace a single row, and
 * updateButtons restyles the action button from canSubmitOrder. onDestroyView disposes the
 * subscriptions and clears their fields.
 */
package app.ticketorder;

import app.address.AddressCallback;
import app.address.CustomerInfoFragment;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.api.TicketOrderParam;
import com.solbevia.fespli.api.TicketOrderParamItem;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketOrderableCategory;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;


import databinding.FragmentTicketOrderPaymentBinding;

import app.analytics.event.DialogHost;

import app.view.CallbackDispatcher;

import app.util.FragmentUtils;

import app.host.MainActivity;
import app.host.TitledFragment;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.state2.CustomerState;
import app.state2.DeepLink;

import app.menu.MenuItemTintHelper;

import app.camera.AuthNavigator;

import app.state.Action;
import app.state.AppState;
import app.state.MultiCallback;

import app.sync.ResultHandler;
import app.useredit.CustomerAddressMapper;
import app.sync.ResultMapper;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.questionnaire.ViewUtils;
import kotlin.collections.CollectionsKt;

/**
 * Implements many listener interfaces itself, so the adapter, dialogs, Stripe session and store
 * callbacks all route back into this instance and share its fields.
 */
public final class TicketOrderPaymentFragment extends Fragment implements TitledFragment, DialogHost, OrderPaymentListener,
        SwipeRefreshLayout.OnRefreshListener, HtmlTextHost, AddressCallback, FragmentManager.OnBackStackChangedListener,
        PaymentSession.PaymentSessionListener, ApiResultCallback<PaymentIntentResult>, View.OnClickListener {
    public static final TicketOrderPaymentFragment.Companion Companion = new TicketOrderPaymentFragment.Companion(null);
    public MaterialButton actionButton;
    public io.reactivex.disposables.Disposable paymentSubscription;
    public Subscription stateSubscription;
    /**
     * Read from the fragment arguments in onAttach; when null, refreshItems shows only a leading
     * empty row.
     */
    public TicketOrderable orderable;
    /**
     * Null until chosen, unless the category lacks konbini support, in which case onViewCreated
     * fixes it to CARD; canSubmitOrder rejects null.
     */
    public PaymentMethodType methodType;
    /**
     * Set by onAddressSelected; it must have contact info before the order can be submitted.
     */
    public CustomerAddress customerAddress;
    public HtmlRenderer textLinkHelper;
    public Stripe stripe;
    public io.reactivex.disposables.Disposable setupSubscription;
    /**
     * This class only reads and clears it; showPaymentMethodSelection and onActivityResult skip
     * their session work while it is null.
     */
    public PaymentSession paymentSession;
    /**
     * Holds the Stripe method the user picked; card submission and the card row label both depend
     * on it.
     */
    public PaymentSessionData sessionData;
    public AlertDialog progressDialog;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MaterialButton registrationButton;
    public MaterialButton signinButton;
    /**
     * Ticket count, kept between 1 and 8 by the increase and decrease handlers; it is also how
     * many order items are submitted.
     */
    public int quantity = 1;
    /**
     * Rows backing the adapter; refreshItems replaces the list and the adapter, while the address
     * and session callbacks overwrite single rows in place.
     */
    public ArrayList<OrderRow> items = new ArrayList<>();

    @Override
    public void onAddressSelected(CustomerAddress address) {
        customerAddress = address;
        // Finds the first customer row; when there is none (a guest user or no orderable), only
        // the buttons are updated.
        Integer index = FragmentUtils.indexOfFirstOrNull(items, CustomerItemPredicate.instance);
        if (index != null) {
            int position = index;
            CustomerAddress current = customerAddress;
            // The row is replaced rather than mutated, and notifyItemChanged redraws just that
            // position.
            items.set(position, new OrderRow.Customer(current == null ? null : current.summary(), true));
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        // A new address can change the result of canSubmitOrder, so the action button is restyled.
        updateButtons();
    }

    /**
     * Returns the store's primary user, or null when there is no store or no state yet; callers
     * treat null the same as a guest.
     */
    public final User getUser() {
        Store store = FragmentUtils.store(this);
        User user = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                user = state.primaryUser;
            }
        }
        return user;
    }

    /**
     * Does two independent jobs. For a signed-in user with no session and no pending setup, it
     * starts the Stripe setup and keeps that disposable in setupSubscription. Then, whenever a
     * primary tenant exists, it fetches the user's address. Only the address request's disposable
     * is returned.
     */
    public final io.reactivex.disposables.Disposable loadPaymentSession() {
        PaymentSession session = paymentSession;
        ApiServices api = null;
        if (session == null) {
            User user = getUser();
            // The payment session is only set up once for a signed-in user
            if (user != null && !user.isGuest() && setupSubscription == null) {
                Context context = getContext();
                io.reactivex.disposables.Disposable disposable;
                if (context != null) {
                    Store store = FragmentUtils.store(this);
                    AppState state;
                    Tenant tenant;
                    ApiServices tenantApi;
                    // A missing store, state or tenant leaves tenantApi null, and then no setup is
                    // started.
                    if (store != null && (state = (AppState) store.state) != null && (tenant = state.primaryTenant) != null) {
                        tenantApi = tenant.createService(context);
                    } else {
                        tenantApi = null;
                    }
                    if (tenantApi != null) {
                        FespliApplication application = FragmentUtils.application(this);
                        if (application != null) {
                            // The setup result arrives on the main thread; success goes to
                            // MultiCallback and errors to CallbackDispatcher, both built around
                            // this fragment.
                            disposable = ViewUtils.observeOnMain(StripeSetup.stripeFor(application, tenantApi,
                                    CustomerState.GuestCustomer.INSTANCE))
                                    .subscribe(new MultiCallback(this, 13), new CallbackDispatcher(this, context, 18),
                                            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        } else {
                            disposable = null;
                        }
                    } else {
                        disposable = null;
                    }
                } else {
                    disposable = null;
                }
                // A null value here means setup did not start, so a later call may try again; a
                // non-null one blocks repeats until onDestroyView clears it.
                setupSubscription = disposable;
            }
        }
        Store store = FragmentUtils.store(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                Tenant tenant = state.primaryTenant;
                if (tenant != null) {
                    // requireContext throws if the fragment is detached, unlike the getContext
                    // check used for setup.
                    Context context = requireContext();
                    api = tenant.createService(context);
                }
            }
        }
        if (api == null) {
            // A placeholder disposable whose dispose does nothing, so callers can store and
            // dispose the result without a null check.
            return io.reactivex.internal.disposables.EmptyDisposable.NEVER;
        }
        // The address response is mapped before ResultHandler receives it on the main thread;
        // errors go to ResultMapper.
        io.reactivex.Observable addresses = api.userAddressApi.getMyAddress().map(CustomerAddressMapper.mapper);
        return ViewUtils.observeOnMain(addresses).subscribe(new ResultHandler(this, 4), new ResultMapper(this, 7),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Starts method selection. When the category lacks konbini support it opens the Stripe card
     * picker directly. Otherwise a two-item list dialog lets the user choose card or konbini.
     */
    @Override
    public void onConfirm() {
        TicketOrderable orderable = this.orderable;
        TicketOrderableCategory category;
        boolean konbiniAvailable;
        if (orderable != null && (category = orderable.category) != null) {
            konbiniAvailable = category.supportKonbiniPayment;
        } else {
            konbiniAvailable = false;
        }
        if (!konbiniAvailable) {
            showPaymentMethodSelection();
            return;
        }
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context)
                    .setTitle(ViewUtils.localizedString(context, "payment_method_type_title"));
            // Order matters: index 0 is card and index 1 is konbini, and setItems passes the
            // tapped index to PaymentTypeClickListener.
            String[] labels = new String[2];
            PaymentMethodType card = PaymentMethodType.CARD;
            Integer konbiniFee = null;
            labels[0] = PaymentMethodType.label$default(card, context, null, 2, null);
            PaymentMethodType konbini = PaymentMethodType.KONBINI;
            TicketOrderable current = this.orderable;
            if (current != null) {
                TicketOrderableCategory currentCategory = current.category;
                if (currentCategory != null) {
                    konbiniFee = currentCategory.konbiniPaymentFee;
                }
            }
            // The konbini label gets the category's fee; null is passed when the orderable or
            // category is missing.
            labels[1] = konbini.label(context, konbiniFee);
            PaymentTypeClickListener listener = new PaymentTypeClickListener(this);
            builder.setItems(labels, listener);
            builder.show();
        }
    }

    /**
     * Rebuilds every row and installs a fresh adapter, so it costs more than the single-row
     * updates; it also stops the pull-to-refresh spinner.
     */
    public final void refreshItems() {
        Context context = requireContext();
        // Runs before the early return, so the buttons are updated even when there is no
        // orderable.
        updateButtons();
        // A new list is assigned to the field; the single-row updaters look up positions in this
        // list.
        ArrayList<OrderRow> list = items = new ArrayList<>();
        OrderRow.EmptyRow empty = OrderRow.EmptyRow.INSTANCE;
        list.add(empty);
        TicketOrderable orderable = this.orderable;
        if (orderable == null) {
            return;
        }
        items.add(new OrderRow.Orderable(orderable));
        String label = FragmentUtils.string(this, "quantity");
        int count = quantity;
        // Quantity can be changed between 1 and 8
        items.add(new OrderRow.Quantity(label != null ? label : "quantity", count, count < 8, count > 1));
        // Total is quantity times unit price, e.g. 3 tickets at 1500 give 4500; nothing else
        // recomputes it, so quantity changes must go through refreshItems.
        items.add(new OrderRow.Price(FragmentUtils.string(this, "total"), quantity * orderable.price));
        items.add(empty);
        User user = getUser();
        // Customer and payment rows are shown only to signed-in users; guests see just the
        // orderable block.
        if (user != null && !user.isGuest()) {
            CustomerAddress address = customerAddress;
            items.add(new OrderRow.Customer(address == null ? null : address.summary(), true));
            PaymentMethodType type = methodType;
            int mapped;
            if (type == null) {
                mapped = -1;
            } else {
                // mapped is 1 for CARD, 2 for KONBINI and -1 when no method is set.
                mapped = WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[type.ordinal()];
            }
            PaymentSessionData data;
            // Card shows the label of the Stripe method chosen in sessionData (null until one is
            // picked), konbini shows its fixed label, and any other value gives an empty payment
            // row.
            OrderRow.Payment paymentRow = mapped != 1
                    ? mapped != 2 ? new OrderRow.Payment(null, true)
                    : new OrderRow.Payment(PaymentMethodType.label$default(PaymentMethodType.KONBINI, context, null, 2, null), true)
                    : new OrderRow.Payment((data = sessionData) == null ? null : FragmentUtils.paymentMethodLabel(data, context), true);
            items.add(paymentRow);
            items.add(empty);
        }
        recyclerView.setAdapter(new PaymentAdapter(items, this, this));
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Dispatches by view id: registration and sign-in open deep links through the store, and the
     * action button submits the order only when canSubmitOrder passes.
     */
    @Override
    public void onClick(View view) {
        Integer id;
        if (view == null) {
            id = null;
        } else {
            id = view.getId();
        }
        if (id == null || id.intValue() != R.id.ticket_order_payment_registration_button) {
            if (id == null || id.intValue() != R.id.ticket_order_payment_signin_button) {
                // A null view, or any other id, reaches this branch and does nothing unless it is
                // the action button.
                if (id != null && id.intValue() == R.id.ticket_order_payment_action_button && canSubmitOrder()) {
                    Context context = requireContext();
                    TicketOrderable orderable = this.orderable;
                    if (orderable != null) {
                        PaymentMethodType type = methodType;
                        if (type != null) {
                            Store store = FragmentUtils.store(this);
                            AppState state;
                            ApiServices api;
                            if (store != null && (state = (AppState) store.state) != null) {
                                // The order uses the state's own api, not a tenant-built service
                                // like the address and setup calls.
                                api = state.api;
                            } else {
                                api = null;
                            }
                            if (api != null) {
                                ArrayList<TicketOrderParamItem> orderItems = new ArrayList<>();
                                int i = 0;
                                int count = quantity;
                                // One TicketOrderParamItem per ticket: quantity 3 produces three
                                // items with the same orderable id.
                                while (i < count) {
                                    i++;
                                    orderItems.add(new TicketOrderParamItem(orderable.id));
                                }
                                TicketOrderParam param = new TicketOrderParam(orderable.category.id, orderItems, type);
                                // The progress dialog opens before the request;
                                // onCommunicatingStateChanged(false) and onSuccess dismiss it.
                                DialogHost.DefaultImpls.showProgress(this, context, null,
                                        context.getString(R.string.progress_title));
                                // Kept in paymentSubscription so that onDestroyView can dispose
                                // the request if the view goes away.
                                paymentSubscription = ViewUtils.observeOnMain(api.ticketOrderApi.createTicketOrder(param))
                                        .subscribe(new app.callbacks.CallbackDispatcher(this, 26), new ResultMapper(this, 7),
                                                io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                            }
                        }
                    }
                }
            } else {
                DeepLink.Companion companion = DeepLink.Companion;
                Context context = requireContext();
                // fromPath may return null, in which case nothing is opened.
                DeepLink link = companion.fromPath("signin", context);
                if (link != null) {
                    Store store = FragmentUtils.store(this);
                    if (store != null) {
                        AuthNavigator.open(link, store);
                    }
                }
            }
        } else {
            DeepLink.Companion companion = DeepLink.Companion;
            Context context = requireContext();
            DeepLink link = companion.fromPath("registration", context);
            if (link != null) {
                Store store = FragmentUtils.store(this);
                if (store != null) {
                    AuthNavigator.open(link, store);
                }
            }
        }
    }

    /**
     * Only the end of communication is handled; the start of communication opens no dialog here.
     */
    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        if (!isCommunicating) {
            AlertDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Inflates the data-bound layout with the store's colors and strings (null when there is no
     * state) and caches the views that later methods use without null checks, so it must run
     * before onViewCreated and refreshItems.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_order_payment, container,
                false);
        FragmentTicketOrderPaymentBinding binding = (FragmentTicketOrderPaymentBinding) inflated;
        Store store = FragmentUtils.store(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store1 = FragmentUtils.store(this);
        AppState state1;
        LocalizableStrings strings;
        if (store1 != null && (state1 = (AppState) store1.state) != null) {
            strings = state1.strings;
        } else {
            strings = null;
        }
        binding.setStrings(strings);
        View root = binding.getRoot();
        Context context = root.getContext();
        Integer colorPrimary = ViewUtils.themeColor(context, "colorPrimary");
        int color;
        if (colorPrimary == null) {
            // Falls back to 0 when the theme has no colorPrimary.
            color = 0;
        } else {
            color = colorPrimary;
        }
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.ticket_order_payment_swipe_refresh_layout);
        // The same color is repeated for each step, giving a single-color spinner.
        swipeRefreshLayout.setColorSchemeColors(color, color, color);
        recyclerView = (RecyclerView) root.findViewById(R.id.ticket_order_payment_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(root.getContext());
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration decoration = new SkipItemDecoration(root.getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ViewUtils.getDividerDrawable(root.getContext());
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        recyclerView.addItemDecoration(decoration);
        // Declares that item changes do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        registrationButton = (MaterialButton) root.findViewById(R.id.ticket_order_payment_registration_button);
        signinButton = (MaterialButton) root.findViewById(R.id.ticket_order_payment_signin_button);
        actionButton = (MaterialButton) root.findViewById(R.id.ticket_order_payment_action_button);
        return root;
    }

    /**
     * Undoes what onViewCreated and loadPaymentSession started, nulling each field so a recreated
     * view gets a new store subscription and can start a new setup.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        stateSubscription = null;
        io.reactivex.disposables.Disposable payment = paymentSubscription;
        if (payment != null) {
            payment.dispose();
        }
        paymentSubscription = null;
        io.reactivex.disposables.Disposable setup = setupSubscription;
        if (setup != null) {
            setup.dispose();
        }
        setupSubscription = null;
        getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The message is wrapped in an Exception so both error callbacks use the same dialog;
        // nothing happens when detached.
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(errorMessage));
    }

    /**
     * Stores the new session data and rebuilds only the payment row with the same card, konbini or
     * none choice as refreshItems. A newly picked card therefore updates its label and can enable
     * submission.
     */
    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData data) {
        sessionData = data;
        // Called before the row lookup, so this throws when detached even if there is no payment
        // row.
        Context context = requireContext();
        Integer index = FragmentUtils.indexOfFirstOrNull(items, MethodItemPredicate.instance);
        if (index != null) {
            int position = index;
            PaymentMethodType type = methodType;
            int mapped;
            if (type == null) {
                mapped = -1;
            } else {
                mapped = WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[type.ordinal()];
            }
            PaymentSessionData current;
            items.set(position,
                    mapped != 1
                    ? mapped != 2 ? new OrderRow.Payment(null, true)
                    : new OrderRow.Payment(PaymentMethodType.label$default(PaymentMethodType.KONBINI, context, null, 2, null), true)
                    : new OrderRow.Payment((current = sessionData) == null ? null : FragmentUtils.paymentMethodLabel(current, context), true));
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        updateButtons();
    }

    /**
     * Only dismisses the progress dialog; the result itself is not inspected.
     */
    @Override
    public void onSuccess(PaymentIntentResult result) {
        AlertDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Order matters: the store subscription and listeners come first, the method default is
     * applied before refreshItems builds the payment row, and loading runs last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dropping any earlier subscription first keeps two renderers from being attached after
        // the view is recreated.
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.store(this);
        // The renderer calls resetPaymentSession for the events the store delivers to it.
        stateSubscription = store == null ? null : store.subscribe(new PaymentStateRenderer(this));
        textLinkHelper = new HtmlRenderer(view.getContext(), this);
        swipeRefreshLayout.setOnRefreshListener(this);
        getChildFragmentManager().addOnBackStackChangedListener(this);
        registrationButton.setOnClickListener(this);
        signinButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        TicketOrderable orderable = this.orderable;
        boolean konbiniAvailable = false;
        if (orderable != null) {
            TicketOrderableCategory category = orderable.category;
            if (category != null) {
                konbiniAvailable = category.supportKonbiniPayment;
            }
        }
        // Card is the only choice when konbini payment is not offered
        if (!konbiniAvailable) {
            methodType = PaymentMethodType.CARD;
        }
        refreshItems();
        // The address request's disposable goes here; loadPaymentSession stores the setup
        // disposable in setupSubscription itself.
        paymentSubscription = loadPaymentSession();
    }

    @Override
    public void onError(Exception e) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, e);
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        // Links in HTML text are dispatched to the store as an open-URL action with the system
        // opener, not handled in this fragment.
        Store store = FragmentUtils.store(this);
        if (store != null) {
            String url = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink link = new DeepLink(url, opener);
            store.dispatch(new Action.OpenUrl(link));
        }
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positive, String negative,
            boolean cancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positive, negative, cancelable);
    }

    @Override
    public void setHtml(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, text);
    }

    @Override
    public Integer getThemeResId() {
        // The interface default is called, but its value is dropped and null is returned every
        // time.
        TitledFragment.ThemeProviderDefaults.getThemeResId(this);
        return null;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    public void onRefresh() {
        // Reloads the session and address; only refreshItems clears the spinner.
        loadPaymentSession();
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        progressDialog = dialog;
    }

    @Override
    public void onBackStackChanged() {}

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return textLinkHelper;
    }

    /**
     * Increments up to 8, then rebuilds all rows so the flags and total follow; at 8 it still
     * rebuilds, with nothing changed.
     */
    @Override
    public void onQuantityIncrease(OrderRow.Quantity row) {
        int count = quantity;
        if (count < 8) {
            count++;
            quantity = count;
        }
        refreshItems();
    }

    @Override
    public void onCancel() {
        // Shows the customer info dialog in the child fragment manager, passing the current
        // address, which may be null.
        CustomerInfoFragment fragment = new CustomerInfoFragment();
        fragment.withAddress(customerAddress, false);
        fragment.show(getChildFragmentManager(), "customer_info");
    }

    /**
     * Submission needs the contact info the customer form asks for and a chosen method; card also
     * needs a selected Stripe payment method.
     */
    public final boolean canSubmitOrder() {
        CustomerAddress address = customerAddress;
        if (address == null || !address.hasContactInfo()) {
            return false;
        }
        PaymentMethodType type = methodType;
        if (type == null) {
            return false;
        }
        // Example: konbini with a valid address passes even while sessionData is null, but card
        // with no chosen Stripe method fails.
        if (type == PaymentMethodType.CARD) {
            PaymentSessionData data = sessionData;
            if ((data == null ? null : data.getPaymentMethod()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clearing paymentSession lets loadPaymentSession start a new setup only if setupSubscription
     * is also null; refreshItems then redraws the payment row without a card label.
     */
    public final void resetPaymentSession() {
        paymentSession = null;
        sessionData = null;
        loadPaymentSession();
        refreshItems();
    }

    /**
     * Opens Stripe's method picker with the current method id preselected, or none; does nothing
     * until a session exists.
     */
    public final void showPaymentMethodSelection() {
        PaymentSession session = paymentSession;
        if (session != null) {
            PaymentSessionData data = sessionData;
            String paymentMethodId = null;
            if (data != null) {
                PaymentMethod paymentMethod = data.getPaymentMethod();
                if (paymentMethod != null) {
                    paymentMethodId = paymentMethod.id;
                }
            }
            session.presentPaymentMethodSelection(paymentMethodId);
        }
    }

    /**
     * Guests and a missing user see the registration and sign-in buttons in place of the action
     * button. Signed-in users see the action button, styled with primary colors when
     * canSubmitOrder passes and tertiary text on a tinted background otherwise. The button stays
     * clickable either way, and onClick checks canSubmitOrder again.
     */
    public final void updateButtons() {
        User user = getUser();
        // 0 is the background used when the theme attribute is missing.
        int color = 0;
        if (user == null || user.isGuest()) {
            ViewUtils.hide(actionButton);
            ViewUtils.show(registrationButton);
            ViewUtils.show(signinButton);
        } else {
            ViewUtils.show(actionButton);
            ViewUtils.hide(registrationButton);
            ViewUtils.hide(signinButton);
            MaterialButton button;
            Integer background;
            if (canSubmitOrder()) {
                Context context = requireContext();
                Integer textColor = ViewUtils.themeColor(context, "textColorPrimary");
                actionButton.setTextColor(textColor == null ? 0 : textColor.intValue());
                button = actionButton;
                Context context1 = requireContext();
                background = ViewUtils.themeColor(context1, "colorPrimary");
                if (background != null) {
                    color = background;
                }
            } else {
                Context context = requireContext();
                Integer textColor = ViewUtils.themeColor(context, "textColorTertiary");
                actionButton.setTextColor(textColor == null ? 0 : textColor.intValue());
                button = actionButton;
                Context context1 = requireContext();
                background = ViewUtils.themeColor(context1, "windowBackgroundTint");
                if (background != null) {
                    color = background;
                }
            }
            button.setBackgroundColor(color);
        }
    }

    @Override
    public String getTitle() {
        return FragmentUtils.string(this, "ticket_order_payment_title");
    }

    public void onAuthRequired() {
        Context context = getContext();
        // Only refreshes the toolbar, and only when the host is MainActivity.
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void onQuantityDecrease(OrderRow.Quantity row) {
        // Decrements down to 1, then rebuilds all rows; at 1 the rebuild changes nothing.
        int count = quantity;
        if (count > 1) {
            quantity = count - 1;
        }
        refreshItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the payment session and to Stripe's payment and setup handlers in
        // turn; a successful setup rebuilds the rows.
        super.onActivityResult(requestCode, resultCode, data);
        Context context = getContext();
        if (context == null) {
            return;
        }
        PaymentSession session = paymentSession;
        if (session != null) {
            session.handlePaymentData(requestCode, resultCode, data);
        }
        Stripe stripe = this.stripe;
        if (stripe != null) {
            // Payment results come back to this fragment's own onSuccess and onError.
            stripe.onPaymentResult(requestCode, data, this);
        }
        Stripe stripe1 = this.stripe;
        if (stripe1 != null) {
            stripe1.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
                @Override
                public void onError(Exception e) {
                    // Uses the context captured above, which was checked to be non-null before any
                    // forwarding.
                    DialogHost.DefaultImpls.showError(TicketOrderPaymentFragment.this, context, null, e);
                }

                @Override
                public void onSuccess(SetupIntentResult result) {
                    TicketOrderPaymentFragment.this.refreshItems();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Read here, before onViewCreated uses it; missing arguments leave it null.
        orderable = arguments == null ? null : (TicketOrderable) arguments.getParcelable("orderable");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Tints every item with the navigation bar tint, then hides the cart and account entries
        // on this screen.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Context context = requireContext();
            MenuItemTintHelper.tint(item, context, "navigationBarTint");
        }
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    // Maps PaymentMethodType ordinals to branch numbers: CARD -> 1, KONBINI -> 2
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$PaymentMethodType;

        static {
            // Sized to the enum, so any other ordinal reads 0, which callers treat the same as no
            // method.
            int[] mapping = new int[PaymentMethodType.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            $SwitchMap$com$solbevia$fespli$model$PaymentMethodType = mapping;
        }
    }
}
