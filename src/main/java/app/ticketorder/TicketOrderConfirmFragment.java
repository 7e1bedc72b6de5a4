/*
 * Shows a ticket order for confirmation before payment and starts payment from the action button.
 * onAttach reads the order, orderable, address and Stripe session data from the arguments.
 * onCreateView inflates the bound layout and finds the list, text and button, which populateItems
 * and onClick later use. onViewCreated subscribes to the store, builds the rows and, for a
 * signed-in non-anonymous user, starts a Stripe setup once. Stripe results arrive through
 * onActivityResult into onSuccess or onError. Success shows the completion dialog and requests the
 * order again by id. Dismissing that dialog leaves the screen and navigates to the ticket list
 * page.
 */
package app.ticketorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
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

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.state.MultiCallback;
import app.callbacks.StatusNames;
import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.databinding.ButtonStringsBinding3;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.menu.MenuItemTintHelper;
import app.questionnaire.ViewUtils;
import app.reservation.payment.DismissListener;
import app.dispatch.OrderConfirmAction;
import app.reservation.payment.OrderCompleteDialog;
import app.state.Action;
import app.state.AppState;
import app.ticketorder.FragmentCallback;
import app.state2.CustomerState;
import app.state2.DeepLink;
import app.sync.ResultCallback;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderItem;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketOrderableCategory;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;

public final class TicketOrderConfirmFragment extends Fragment implements TitledFragment, DialogHost, OrderPaymentListener, HtmlTextHost, FragmentManager.OnBackStackChangedListener, PaymentSession.PaymentSessionListener, ApiResultCallback, View.OnClickListener, DismissListener {
    public static final Companion Companion = new Companion();
    /**
     * Store subscription opened in onViewCreated, replaced if the view is created again, and
     * released in onDestroyView.
     */
    public Subscription paymentSubscription;
    /**
     * Orderable, order, address and session data are all read from the fragment arguments in
     * onAttach and stay null when the arguments lack them.
     */
    public TicketOrderable orderable;
    public TicketOrder order;
    public CustomerAddress customerAddress;
    /**
     * Created in onViewCreated, so getHtmlRenderer returns null before the view exists.
     */
    public HtmlRenderer actionHandler;
    public Stripe stripe;
    /**
     * Marks that the Stripe setup has been started. While it is non-null, onViewCreated does not
     * start another setup.
     */
    public Disposable paymentSessionSubscription;
    /**
     * When set, onViewCreated skips the Stripe setup entirely, and onActivityResult forwards
     * results to it.
     */
    public PaymentSession paymentSession;
    public PaymentSessionData paymentSessionData;
    /**
     * Progress dialog managed through the DialogHost getter and setter. It is dismissed on payment
     * success and when communication ends.
     */
    public AlertDialog dialog;
    public RecyclerView recyclerView;
    public TextView actionTextView;
    public MaterialButton actionButton;
    /**
     * Holds the latest confirm-dialog or order-reload subscription. Each new request overwrites
     * the reference.
     */
    public Disposable subscription;
    /**
     * Rows for the list adapter, rebuilt from scratch by every populateItems call.
     */
    public ArrayList<OrderRow> items = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.actionHandler;
    }

    /**
     * Yields null when no order was passed in, which makes onClick do nothing and populateItems
     * use the generic payment row.
     */
    public final PaymentMethodType getPaymentMethodType() {
        TicketOrder ticketOrder = this.order;
        if (ticketOrder == null) {
            return null;
        }
        return ticketOrder.paymentMethodType;
    }

    /** Leaves the confirmation screen. */
    public final void close() {
        // Pops this fragment's own back stack level, unlike onDismissed, which pops one level
        // higher.
        getParentFragmentManager().popBackStack();
    }

    /**
     * The dialog message is the orderable's category title and may be null when the orderable or
     * its category is absent. It is shown in the child manager under the tag order_complete.
     */
    public final void showOrderCompleteDialog() {
        OrderCompleteDialog orderCompleteDialog = new OrderCompleteDialog();
        String title = FragmentUtils.localizedString(this, "ticket_order_complete_title");
        TicketOrderable ticketOrderable = this.orderable;
        TicketOrderableCategory ticketOrderableCategory = null;
        if (ticketOrderable != null) {
            ticketOrderableCategory = ticketOrderable.category;
        }
        String str = null;
        if (ticketOrderableCategory != null) {
            str = ticketOrderableCategory.title;
        }
        orderCompleteDialog.withArguments(title, str, FragmentUtils.localizedString(this, "ticket_order_complete_confirm"));
        orderCompleteDialog.show(getChildFragmentManager(), "order_complete");
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onDismissed() {
        FragmentManager parentFragmentManager;
        // Pops the back stack that holds the parent fragment, so the screen hosting this
        // confirmation is left as well, not just this fragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && (parentFragmentManager = parentFragment.getParentFragmentManager()) != null) {
            parentFragmentManager.popBackStack();
        }
        DeepLink.Companion companion = DeepLink.Companion;
        // Lower-casing with the root locale gives my_tickets on every device, so the path becomes
        // ticket_order?page=my_tickets.
        String lowerCase = "MY_TICKETS".toLowerCase(Locale.ROOT);
        DeepLink fromPath = companion.fromPath("ticket_order?page=" + lowerCase, requireContext());
        // Navigation needs both a parsable link and a reachable store. The back stack pop has
        // already happened either way.
        if (fromPath == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        AuthNavigator.navigate(fromPath, store);
    }

    @Override
    public Integer getOptionsMenuId() {
        // The default implementation is called but its result is discarded, so no options menu id
        // is ever reported.
        TitledFragment.ThemeProviderDefaults.getOptionsMenuId(this);
        return null;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.dialog;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.localizedString(this, "ticket_order_confirm_title");
    }

    /**
     * Only a MainActivity host gets its toolbar refreshed. Other hosts are left unchanged.
     */
    public void onNavigateBack() {
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void onQuantityDecrease(OrderRow.Quantity quantityRow) {
    }

    @Override
    public void onQuantityIncrease(OrderRow.Quantity quantityRow) {
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String confirmTitle, String cancelTitle, boolean cancelable) {
        // Delegates to the shared DialogHost confirm implementation, so the dialog and the
        // Observable it returns come from there.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, confirmTitle, cancelTitle, cancelable);
    }

    @Override
    public void setProgressDialog(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public void setText(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are ignored once the fragment is detached, since the error dialog below needs a
        // context.
        super.onActivityResult(requestCode, resultCode, intent);
        Context context = getContext();
        if (context == null) {
            return;
        }
        PaymentSession paymentSession = this.paymentSession;
        if (paymentSession != null) {
            // The payment session sees the result first. Stripe then reports payment results to
            // this fragment's onSuccess or onError.
            paymentSession.handlePaymentData(requestCode, resultCode, intent);
        }
        Stripe stripe = this.stripe;
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, intent, this);
        }
        Stripe stripe2 = this.stripe;
        if (stripe2 == null) {
            return;
        }
        // Setup results use a separate callback whose success rebuilds the rows, so new card
        // details show in the payment row.
        stripe2.onSetupResult(requestCode, intent, new ApiResultCallback() {
            @Override
            public void onError(Exception e2) {
                DialogHost.DefaultImpls.showError(TicketOrderConfirmFragment.this, context, null, e2);
            }

            @Override
            public void onSuccess(StripeModel result) {
                TicketOrderConfirmFragment.this.populateItems();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        Parcelable parcelable = null;
        // Each key is read independently, so a missing bundle leaves all four fields null rather
        // than failing.
        this.order = (TicketOrder) (arguments == null ? null : arguments.getParcelable("order"));
        Bundle arguments2 = getArguments();
        this.orderable = (TicketOrderable) (arguments2 == null ? null : arguments2.getParcelable("orderable"));
        Bundle arguments3 = getArguments();
        this.customerAddress = (CustomerAddress) (arguments3 == null ? null : arguments3.getParcelable("address"));
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            parcelable = arguments4.getParcelable("payment_session_data");
        }
        this.paymentSessionData = (PaymentSessionData) parcelable;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Required for onPrepareOptionsMenu to run, where the items are tinted and some are
        // hidden.
        setHasOptionsMenu(true);
        ViewDataBinding c = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_order_confirm, viewGroup, false);
        ButtonStringsBinding3 buttonStringsBinding3 = (ButtonStringsBinding3) c;
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        // Colors and strings fall back to null when there is no store or state yet. The binding
        // receives them only once, at inflation.
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        buttonStringsBinding3.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState state2;
        LocalizableStrings strings;
        if (store2 != null && (state2 = (AppState) store2.state) != null) {
            strings = state2.strings;
        } else {
            strings = null;
        }
        buttonStringsBinding3.setStrings(strings);
        View root = buttonStringsBinding3.getRoot();
        // The list, action text and action button are kept as fields because populateItems and
        // onViewCreated depend on them after this returns.
        this.recyclerView = (RecyclerView) ViewFinder.findView(root, "binding.root", R.id.ticket_order_confirm_recycler_view, "v.findViewById(R.id.tick…er_confirm_recycler_view)");
        Context context = root.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        Context context2 = root.getContext();
        // The divider drawable from StatusNames replaces the default only when one is available.
        DividerItemDecoration skipItemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
        Drawable d = StatusNames.getDivider(root, "v.context");
        if (d != null) {
            skipItemDecoration.setDrawable(d);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.addItemDecoration(skipItemDecoration);
        RecyclerView recyclerView3 = this.recyclerView;
        // The list size does not depend on adapter contents, so layout passes can skip resizing
        // the RecyclerView.
        recyclerView3.setHasFixedSize(true);
        View findViewById = root.findViewById(R.id.ticket_order_confirm_action_text);
        this.actionTextView = (TextView) findViewById;
        View findViewById2 = root.findViewById(R.id.ticket_order_confirm_action_button);
        this.actionButton = (MaterialButton) findViewById2;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the store subscription and the back stack listener taken in onViewCreated, so a
        // re-created view does not register them twice.
        Subscription subscription = this.paymentSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.paymentSubscription = null;
        getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onError(int i, String errorMessage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Integer-coded errors are wrapped in an Exception so they go through the same error
        // dialog as the other overload.
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(errorMessage));
    }

    @Override
    public void onError(Exception exc) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, exc);
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        String uri2 = uri.toString();
        // Tapped links in HTML text are opened through the store with the system opener, not
        // inside the app.
        store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
    }

    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData paymentSessionData) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Tints every menu item with the navigationBarTint attribute. An empty menu skips the
        // loop, and a menu of 3 items runs it with i equal to 0, 1 and 2.
        int size = menu.size();
        int i = 0;
        if (size > 0) {
            while (true) {
                int next = i + 1;
                MenuItem item = menu.getItem(i);
                Context requireContext = requireContext();
                MenuItemTintHelper.tint(item, requireContext, "navigationBarTint");
                if (next >= size) {
                    break;
                }
                i = next;
            }
        }
        // Cart and account entries are hidden on this screen after tinting.
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Any earlier store subscription is released first, so only one is active per view.
        Subscription subscription = this.paymentSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        Disposable disposable = null;
        // The store subscribes a reference to render, whose invoke ignores its event and state
        // arguments.
        this.paymentSubscription = store == null ? null : store.subscribe(new RenderReference(this));
        Context context = view.getContext();
        this.actionHandler = new HtmlRenderer(context, this);
        getChildFragmentManager().addOnBackStackChangedListener(this);
        MaterialButton materialButton = this.actionButton;
        materialButton.setOnClickListener(this);
        // Must run after the button listener is set and after onCreateView, because it uses the
        // text view, button and list found there.
        populateItems();
        if (this.paymentSession != null) {
            return;
        }
        Store store2 = FragmentUtils.getStore(this);
        AppState state;
        User user;
        if (store2 != null && (state = (AppState) store2.state) != null) {
            user = state.primaryUser;
        } else {
            user = null;
        }
        // Stripe setup is skipped for a missing or anonymous user and when a setup has already
        // been started.
        if (user == null || user.isAnonymous() || this.paymentSessionSubscription != null) {
            return;
        }
        Context context2 = getContext();
        if (context2 != null) {
            Store store3 = FragmentUtils.getStore(this);
            AppState state2;
            Tenant tenant;
            ApiServices apiServices;
            // The API services for setup are built from the tenant, not taken from the state's api
            // field as in onSuccess.
            if (store3 != null && (state2 = (AppState) store3.state) != null && (tenant = state2.tenant) != null) {
                apiServices = tenant.createApiServices(context2);
            } else {
                apiServices = null;
            }
            if (apiServices != null) {
                FespliApplication application = FragmentUtils.fespliApplication(this);
                if (application != null) {
                    // Builds a Stripe setup for a guest customer. The stream runs through
                    // applySchedulers, and its value and error go to the two consumers.
                    disposable = ViewUtils.applySchedulers(StripeSetup.stripeFor(application, apiServices, CustomerState.GuestCustomer.INSTANCE)).subscribe(new ConfirmStripeConsumer(this), new ConfirmErrorConsumer(this, context2));
                }
            }
        }
        // Stays null when the context, tenant services or application are missing, so a later
        // onViewCreated will try again.
        this.paymentSessionSubscription = disposable;
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public void onCommunicatingStateChanged(boolean isCommunicating) {
        // Only the change to not communicating matters. It closes the progress dialog if one is
        // showing.
        if (isCommunicating) {
            return;
        }
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null) {
            return;
        }
        alertDialog.dismiss();
    }

    @Override
    public void onSuccess(StripeModel result) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // The completion dialog appears before the reload request. It still shows when the order
        // has no id or no API services are available.
        showOrderCompleteDialog();
        TicketOrder ticketOrder = this.order;
        ApiServices apiServices = null;
        Integer id;
        if (ticketOrder == null) {
            id = null;
        } else {
            id = ticketOrder.id;
        }
        if (id != null) {
            int orderId = id;
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    apiServices = state.api;
                }
            }
            if (apiServices != null) {
                // Fetches the order by id so the screen gets the server's state after payment.
                // Result and failure go to the callback objects with their indexes.
                this.subscription = ViewUtils.applySchedulers(apiServices.ticketOrderApi.getTicketOrder(orderId)).subscribe(new ResultCallback(this, 6), new FragmentCallback(this, 11));
            }
        }
    }

    /**
     * Builds the row list in this order: empty, orderable, quantity, ticket price, fee, optional
     * konbini fee, total, empty, customer, payment and empty. Only the leading empty row is
     * created when the orderable or order is missing, and the adapter is then left unchanged.
     */
    public final void populateItems() {
        TicketOrderableCategory ticketOrderableCategory2;
        PaymentMethodType konbini = PaymentMethodType.KONBINI;
        TextView textView = this.actionTextView;
        TicketOrderable ticketOrderable = this.orderable;
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, (ticketOrderable == null || (ticketOrderableCategory2 = ticketOrderable.category) == null) ? null : ticketOrderableCategory2.description);
        MaterialButton materialButton = this.actionButton;
        Context requireContext = requireContext();
        Integer textColor = ViewUtils.resolveColor(requireContext, "textColorPrimary");
        // An unresolved theme color falls back to 0, which is fully transparent.
        materialButton.setTextColor(textColor == null ? 0 : textColor.intValue());
        MaterialButton materialButton2 = this.actionButton;
        Context requireContext2 = requireContext();
        Integer backgroundColor = ViewUtils.resolveColor(requireContext2, "colorPrimary");
        materialButton2.setBackgroundColor(backgroundColor == null ? 0 : backgroundColor.intValue());
        this.items = new ArrayList<>();
        this.items.add(OrderRow.EmptyRow.INSTANCE);
        TicketOrderable ticketOrderable2 = this.orderable;
        if (ticketOrderable2 == null) {
            return;
        }
        TicketOrder ticketOrder = this.order;
        if (ticketOrder == null) {
            return;
        }
        // The quantity shown is the number of order items, not a field of the order.
        int size = ticketOrder.items.size();
        boolean isKonbini = getPaymentMethodType() == konbini;
        this.items.add(new OrderRow.Orderable(ticketOrderable2));
        String quantityLabel = FragmentUtils.localizedString(this, "quantity");
        // Falls back to the literal key quantity when no localized label exists.
        this.items.add(new OrderRow.Quantity(quantityLabel != null ? quantityLabel : "quantity", size, false, false));
        String format = FragmentUtils.localizedString(this, "ticket_count_format");
        // With no localized format the count label is null.
        String countLabel = format == null ? null : String.format(format, Integer.valueOf(size));
        Iterator<TicketOrderItem> it = ticketOrder.items.iterator();
        int i = 0;
        // Sums item prices. Two items at 3000 each give a price row of 6000.
        while (it.hasNext()) {
            i += it.next().price;
        }
        this.items.add(new OrderRow.Price(countLabel, i));
        ArrayList<Integer> itemFees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ticketOrder.items, 10));
        for (TicketOrderItem ticketOrderItem : ticketOrder.items) {
            itemFees.add(Integer.valueOf(ticketOrderItem.fee));
        }
        // The category fee, when present, is added to the per-item fees. Two items with fee 200
        // and a category fee of 100 give a fee row of 500.
        List<Integer> fees = CollectionsKt.toMutableList(itemFees);
        Number number = ticketOrder.category.fee;
        if (number != null) {
            fees.add(Integer.valueOf(number.intValue()));
        }
        this.items.add(new OrderRow.Price(FragmentUtils.localizedString(this, "ticket_order_fee"), CollectionsKt.sumOfInt(fees)));
        Integer konbiniPaymentFee = ticketOrder.konbiniPaymentFee;
        // The konbini fee row appears only for a positive fee and when the order's payment method
        // is konbini.
        if (konbiniPaymentFee != null && konbiniPaymentFee.intValue() > 0 && isKonbini) {
            this.items.add(new OrderRow.Price(FragmentUtils.localizedString(this, "ticket_order_konbini_payment_fee"), konbiniPaymentFee.intValue()));
        }
        // The total row shows the order's own price, not the sum of the rows above.
        this.items.add(new OrderRow.Price(FragmentUtils.localizedString(this, "total"), ticketOrder.price));
        this.items.add(OrderRow.EmptyRow.INSTANCE);
        ArrayList<OrderRow> arrayList = this.items;
        CustomerAddress customerAddress = this.customerAddress;
        arrayList.add(new OrderRow.Customer(customerAddress == null ? null : customerAddress.toDisplayString(), false));
        ArrayList<OrderRow> arrayList2 = this.items;
        OrderRow.Payment paymentRow;
        PaymentMethodType paymentMethodType2 = getPaymentMethodType();
        // A null payment method maps to -1 and falls to the row with no description.
        int ordinal = paymentMethodType2 == null ? -1 : paymentMethodType2.ordinal();
        // The first payment method type is described by the Stripe payment session, the second by its konbini name
        if (ordinal == 0) {
            PaymentSessionData paymentSessionData = this.paymentSessionData;
            String str = null;
            // Without session data the card branch also shows no description.
            if (paymentSessionData != null) {
                Context requireContext4 = requireContext();
                str = FragmentUtils.paymentMethodDescription(paymentSessionData, requireContext4);
            }
            paymentRow = new OrderRow.Payment(str, false);
        } else if (ordinal == 1) {
            Context requireContext3 = requireContext();
            paymentRow = new OrderRow.Payment(PaymentMethodType.localizedName$default(konbini, requireContext3, null, 2, null), false);
        } else {
            paymentRow = new OrderRow.Payment(null, false);
        }
        arrayList2.add(paymentRow);
        this.items.add(OrderRow.EmptyRow.INSTANCE);
        RecyclerView recyclerView = this.recyclerView;
        // A new adapter is set on every rebuild, with this fragment passed for both listener
        // roles.
        recyclerView.setAdapter(new PaymentAdapter(this.items, this, this));
    }

    @Override
    public void onClick(View view) {
        Integer valueOf;
        if (view == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(view.getId());
        }
        // Clicks on any view other than the action button are ignored.
        if (valueOf == null || valueOf.intValue() != R.id.ticket_order_confirm_action_button) {
            return;
        }
        Context requireContext = requireContext();
        TicketOrder ticketOrder = this.order;
        // Payment starts only when both an order and its payment method are known.
        if (ticketOrder == null) {
            return;
        }
        PaymentMethodType paymentMethodType = getPaymentMethodType();
        if (paymentMethodType == null) {
            return;
        }
        Context requireContext2 = requireContext();
        // Shows the pay confirmation with a localized message. The answer is passed to
        // OrderConfirmAction together with the order, this fragment, the context and the payment
        // method.
        this.subscription = DialogHost.DefaultImpls.confirmWithDefaults(this, requireContext2, null, FragmentUtils.localizedString(this, "ticket_order_pay_confirm_message"), null, null, false, 56, null).subscribe(new OrderConfirmAction(ticketOrder, this, requireContext, paymentMethodType));
    }
}
