/*
 * Shows one ticket order in a bottom sheet as a list of rows, with an action button and message
 * whose content depends on the order's status and voucher. The order comes from the fragment
 * arguments in onAttach. onViewCreated subscribes to the store, seeds the payment method from the
 * order, draws the first state, and starts background requests for Stripe setup, a fresh copy of
 * the order and the user's address. updateActionButton is the single redraw routine: it rebuilds
 * the row list and installs a new PaymentAdapter on each call. Payment and setup results come back
 * through onActivityResult and the Stripe callbacks, and a completed payment shows a completion
 * dialog and reloads the order.
 */
package app.ticketorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;

import app.callbacks.EventBus;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderItem;
import com.solbevia.fespli.model.TicketOrderStatus;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.TicketOrderableCategory;
import com.solbevia.fespli.model.User;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeModel;

import app.databinding.ButtonsToolbarBinding;

import app.utils.DateFormatter;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.DialogHost;

import app.util.FragmentUtils;


import unnamed.FormatKt;

import app.host.MainStore;
import app.host.MainActivity;
import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.lineup.MultiTaskAction;

import app.camera.AuthNavigator;

import app.reservation.payment.DismissListener;
import app.reservation.payment.OrderCompleteDialog;

import app.state2.CustomerState;
import app.state2.DeepLink;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import app.state.Action;
import app.state.AppState;
import app.state.MultiCallback;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.useredit.CustomerAddressMapper;

import app.questionnaire.ViewUtils;

public final class TicketOrderDetailFragment extends BottomSheetDialogFragment implements TitledFragment, DialogHost, OrderPaymentListener, HtmlTextHost, FragmentManager.OnBackStackChangedListener, PaymentSession.PaymentSessionListener, ApiResultCallback, View.OnClickListener, DismissListener {
    /**
     * Static holder matching the nested Companion type; it carries no state.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Progress dialog read and written through getProgressDialog and setProgressDialog;
     * onCommunicatingStateChanged and onSuccess dismiss it.
     */
    public AlertDialog dialog;
    public RecyclerView recyclerView;
    public TextView actionTextView;
    public MaterialButton actionButton;
    /**
     * Holds the most recent payment-confirmation or order-reload subscription; each new one
     * overwrites the previous reference.
     */
    public Disposable orderSubscription;
    /**
     * Store subscription created in onViewCreated and released and cleared in onDestroyView, so at
     * most one is held per view.
     */
    public Subscription callbackSubscription;
    /**
     * Order read from the "order" argument in onAttach; every drawing and click path treats null
     * as "nothing to show".
     */
    public TicketOrder order;
    /**
     * Payment method chosen for this order, seeded from the order in onViewCreated; it decides the
     * KONBINI fee row and the payment row while payment is awaited.
     */
    public PaymentMethodType paymentMethod;
    public CustomerAddress customerAddress;
    public HtmlRenderer adapterHelper;
    /**
     * Read in onActivityResult to route payment and setup results; while it is null those results
     * are not handled here.
     */
    public Stripe stripe;
    /**
     * Stripe setup request; being non-null stops onViewCreated from starting a second one.
     */
    public Disposable setupSubscription;
    public PaymentSession paymentSession;
    public PaymentSessionData paymentSessionData;
    /**
     * Rows given to the adapter, replaced by a new list on every updateActionButton call.
     */
    public ArrayList<OrderRow> items = new ArrayList<>();

    /**
     * True only when the status maps to case 1 of the status table (ordinal 2) and the order has
     * no voucher URL. For example, that status with voucherUrl null gives true; the same status
     * with a voucher URL gives false; a null order or null status maps to -1 and gives false.
     */
    public final boolean isAwaitingPayment() {
        TicketOrder ticketOrder = this.order;
        TicketOrderStatus ticketOrderStatus = ticketOrder == null ? null : ticketOrder.status;
        int index = ticketOrderStatus == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$TicketOrderStatus[ticketOrderStatus.ordinal()];
        boolean awaiting = false;
        if (index == 1) {
            TicketOrder ticketOrder2 = this.order;
            if ((ticketOrder2 != null ? ticketOrder2.voucherUrl : null) == null) {
                awaiting = true;
            }
        }
        return awaiting;
    }

    /**
     * Opens the completion dialog titled by "ticket_order_complete_title", using as body the
     * complete message of the category of the first item's orderable. The body is null when the
     * order, its items, the first item, the orderable or the category is missing.
     */
    public final void showOrderCompleteDialog() {
        List<TicketOrderItem> list;
        TicketOrderItem firstOrNull;
        TicketOrder ticketOrder = this.order;
        TicketOrderable ticketOrderable = (ticketOrder == null || (list = ticketOrder.items) == null || (firstOrNull = CollectionsKt.firstOrNull(list)) == null) ? null : firstOrNull.orderable;
        OrderCompleteDialog orderCompleteDialog = new OrderCompleteDialog();
        String localizedString = FragmentUtils.getLocalizedString(this, "ticket_order_complete_title");
        String str = null;
        if (ticketOrderable != null) {
            TicketOrderableCategory ticketOrderableCategory = ticketOrderable.category;
            if (ticketOrderableCategory != null) {
                str = ticketOrderableCategory.completeMessage;
            }
        }
        orderCompleteDialog.withArguments(localizedString, str, FragmentUtils.getLocalizedString(this, "ticket_order_complete_confirm"));
        // Uses the child fragment manager with the tag "order_complete", so the dialog belongs to
        // this fragment's lifecycle.
        orderCompleteDialog.show(getChildFragmentManager(), "order_complete");
    }

    // Updates the action button and message, then rebuilds the order detail rows.
    public final void updateViews() {
        updateActionButton();
    }

    /**
     * Redraws the action area and rebuilds every detail row, so it must run after onCreateView has
     * assigned actionButton, actionTextView and recyclerView; otherwise the uninitialized-property
     * exception is thrown.
     */
    public final void updateActionButton() {
        // Kept in a local because it is compared with the selected method for the fee row and used
        // as the label source for the payment row.
        PaymentMethodType paymentMethodType = PaymentMethodType.KONBINI;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        TicketOrder ticketOrder = this.order;
        TicketOrderStatus ticketOrderStatus = ticketOrder == null ? null : ticketOrder.status;
        int paymentIndex = -1;
        int i = ticketOrderStatus == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$TicketOrderStatus[ticketOrderStatus.ordinal()];
        String expireText = "";
        // Case 1 is status ordinal 2, the only status that shows the button; every other status
        // hides it and clears the message.
        if (i == 1) {
            MaterialButton materialButton2 = this.actionButton;
            if (materialButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                throw null;
            }
            ViewUtils.show(materialButton2);
            MaterialButton materialButton3 = this.actionButton;
            if (materialButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                throw null;
            }
            ButtonExtensionsKt.applyPrimaryStyle(materialButton3);
            TicketOrder ticketOrder2 = this.order;
            MaterialButton labelButton;
            String str;
            // With a voucher URL the button reads as the KONBINI voucher action, because onClick
            // then opens that URL; without one it reads as the pay action.
            if ((ticketOrder2 == null ? null : ticketOrder2.voucherUrl) != null) {
                labelButton = this.actionButton;
                if (labelButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    throw null;
                }
                str = "ticket_order_detail_button_konbini";
            } else {
                labelButton = this.actionButton;
                if (labelButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                    throw null;
                }
                str = "ticket_order_detail_button_payment";
            }
            ViewUtils.setTextOrHide(labelButton, ViewUtils.getStringByName(requireContext, str));
            TextView textView2 = this.actionTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionTextView");
                throw null;
            }
            TicketOrder ticketOrder3 = this.order;
            PaymentMethodType orderPaymentType = ticketOrder3 == null ? null : ticketOrder3.paymentMethodType;
            String message;
            // Payment index 2 is the method with ordinal 1 and selects the KONBINI message; a null
            // method (-1) or any other method uses the generic message.
            if ((orderPaymentType == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[orderPaymentType.ordinal()]) == 2) {
                String stringByName = ViewUtils.getStringByName(requireContext, "ticket_order_detail_message_konbini");
                // A missing string resource becomes "", so String.format returns "" and the
                // message view ends up empty instead of failing.
                if (stringByName == null) {
                    stringByName = "";
                }
                Object[] args = new Object[1];
                TicketOrder ticketOrder4 = this.order;
                if (ticketOrder4 != null) {
                    Date date = ticketOrder4.expireAt;
                    if (date != null) {
                        // The expiry date fills the single format argument; with no expiry date it
                        // stays "".
                        expireText = DateFormatter.formatDateWithWeekday(date);
                    }
                }
                args[0] = expireText;
                message = String.format(stringByName, Arrays.copyOf(args, 1));
            } else {
                String stringByName2 = ViewUtils.getStringByName(requireContext, "ticket_order_detail_message");
                if (stringByName2 == null) {
                    stringByName2 = "";
                }
                Object[] args = new Object[1];
                TicketOrder ticketOrder4 = this.order;
                if (ticketOrder4 != null) {
                    Date date = ticketOrder4.expireAt;
                    if (date != null) {
                        expireText = DateFormatter.formatDateWithWeekday(date);
                    }
                }
                args[0] = expireText;
                message = String.format(stringByName2, Arrays.copyOf(args, 1));
            }
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            // The message is bound as HTML, so links inside it reach onLinkClick.
            HtmlTextHost.HtmlTextBinder.bindHtml(this, textView2, message);
        } else {
            MaterialButton materialButton = this.actionButton;
            if (materialButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                throw null;
            }
            ViewUtils.hide(materialButton);
            TextView textView = this.actionTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionTextView");
                throw null;
            }
            HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, "");
        }
        // Runs after both branches, so these colors override whatever applyPrimaryStyle set; an
        // unresolved theme attribute falls back to 0, the fully transparent color.
        Button materialButton6 = this.actionButton;
        if (materialButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        Integer resolveColor = ViewUtils.resolveColor(requireContext2, "textColorPrimary");
        materialButton6.setTextColor(resolveColor == null ? 0 : resolveColor.intValue());
        MaterialButton materialButton7 = this.actionButton;
        if (materialButton7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        Context requireContext3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
        Integer resolveColor2 = ViewUtils.resolveColor(requireContext3, "colorPrimary");
        materialButton7.setBackgroundColor(resolveColor2 == null ? 0 : resolveColor2.intValue());
        // A new list is assigned before any rows are added, so rows from an earlier call never
        // carry over.
        ArrayList<OrderRow> arrayList = new ArrayList<>();
        this.items = arrayList;
        // Leading spacer row before the orderable.
        arrayList.add(OrderRow.EmptyRow.INSTANCE);
        TicketOrder ticketOrder5 = this.order;
        List<TicketOrderItem> list;
        TicketOrderItem firstOrNull;
        TicketOrderable ticketOrderable;
        if (ticketOrder5 != null && (list = ticketOrder5.items) != null && (firstOrNull = CollectionsKt.firstOrNull(list)) != null) {
            ticketOrderable = firstOrNull.orderable;
        } else {
            ticketOrderable = null;
        }
        // With no order, no items or no orderable on the first item, the method stops here; the
        // list then holds only the spacer and no new adapter is installed, so the view keeps its
        // previous adapter.
        if (ticketOrderable == null) {
            return;
        }
        TicketOrder ticketOrder4 = this.order;
        if (ticketOrder4 == null) {
            return;
        }
        // Quantity is the number of order items, one ticket per item; for example 3 items give
        // quantity 3.
        int quantity = ticketOrder4.items.size();
        this.items.add(new OrderRow.Orderable(ticketOrderable));
        ArrayList<OrderRow> arrayList2 = this.items;
        String localizedString = FragmentUtils.getLocalizedString(this, "quantity");
        String quantityLabel = localizedString != null ? localizedString : "quantity";
        // Both flags are false for this display-only quantity row; the increase and decrease
        // handlers below do nothing.
        arrayList2.add(new OrderRow.Quantity(quantityLabel, quantity, false, false));
        String countFormat = FragmentUtils.getLocalizedString(this, "ticket_count_format");
        // Label for the subtotal row, e.g. a count format filled with 3; it is null when the
        // format string is missing.
        String subtotalLabel = countFormat == null ? null
                : FormatKt.format(new Object[]{Integer.valueOf(quantity)}, 1, countFormat, "format(format, *args)");
        ArrayList<OrderRow> priceRows = this.items;
        Iterator<TicketOrderItem> iterator = ticketOrder4.items.iterator();
        int itemsTotal = 0;
        // Subtotal adds every item's price: items priced 1500 and 1500 give 3000.
        while (iterator.hasNext()) {
            itemsTotal += iterator.next().price;
        }
        priceRows.add(new OrderRow.Price(subtotalLabel, itemsTotal));
        Iterable iterable = ticketOrder4.items;
        // Fee total is each item's fee plus the category fee when it is set: item fees 100 and 100
        // with a category fee of 50 give 250.
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TicketOrderItem ticketOrderItem : (Iterable<TicketOrderItem>) iterable) {
            arrayList3.add(Integer.valueOf(ticketOrderItem.fee));
        }
        ArrayList arrayList4 = (ArrayList) CollectionsKt.toMutableList(arrayList3);
        Number number = ticketOrder4.category.fee;
        if (number != null) {
            arrayList4.add(Integer.valueOf(number.intValue()));
        }
        this.items.add(new OrderRow.Price(FragmentUtils.getLocalizedString(this, "ticket_order_fee"), CollectionsKt.sumOfInt(arrayList4)));
        // While payment is awaited, the KONBINI fee comes from the category and shows only if it
        // is positive and KONBINI is the selected method. Otherwise it is the fee recorded on the
        // order and shows whenever it is positive.
        if (isAwaitingPayment()) {
            Integer num3 = ticketOrder4.category.konbiniPaymentFee;
            if (num3 != null && num3.intValue() > 0 && this.paymentMethod == paymentMethodType) {
                this.items.add(new OrderRow.Price(FragmentUtils.getLocalizedString(this, "ticket_order_konbini_payment_fee"), num3));
            }
        } else {
            Integer num4 = ticketOrder4.konbiniPaymentFee;
            if (num4 != null && num4.intValue() > 0) {
                this.items.add(new OrderRow.Price(FragmentUtils.getLocalizedString(this, "ticket_order_konbini_payment_fee"), ticketOrder4.konbiniPaymentFee));
            }
        }
        // The total row shows the order's own price rather than a sum of the rows above.
        this.items.add(new OrderRow.Price(FragmentUtils.getLocalizedString(this, "total"), ticketOrder4.price));
        OrderRow.EmptyRow emptyRow = OrderRow.EmptyRow.INSTANCE;
        this.items.add(emptyRow);
        ArrayList<OrderRow> arrayList5 = this.items;
        CustomerAddress customerAddress2 = this.customerAddress;
        String kanaName = customerAddress2 == null ? null : customerAddress2.getKanaName();
        boolean awaitingPayment = isAwaitingPayment();
        // The customer row is flagged with the awaiting-payment state, the same flag the payment
        // row carries in that case.
        arrayList5.add(new OrderRow.Customer(kanaName, awaitingPayment));
        OrderRow.Payment paymentRow;
        // After payment the row shows the order's recorded method label, built with the category's
        // KONBINI fee, and is flagged false. While awaiting payment it is flagged true and
        // labelled from the selected method.
        if (!isAwaitingPayment()) {
            PaymentMethodType paymentMethodType3 = ticketOrder4.paymentMethodType;
            String label;
            if (paymentMethodType3 == null) {
                label = null;
            } else {
                Context requireContext5 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                label = paymentMethodType3.getLocalizedLabel(requireContext5, ticketOrder4.category.konbiniPaymentFee);
            }
            paymentRow = new OrderRow.Payment(label, false);
        } else {
            PaymentMethodType selectedMethod = this.paymentMethod;
            if (selectedMethod != null) {
                paymentIndex = WhenMappings.$SwitchMap$com$solbevia$fespli$model$PaymentMethodType[selectedMethod.ordinal()];
            }
            // Only payment index 2 (method ordinal 1) gets a label, taken from KONBINI. Index 1, a
            // null method and every other method get a null label.
            if (paymentIndex != 1) {
                if (paymentIndex != 2) {
                    paymentRow = new OrderRow.Payment(null, true);
                } else {
                    Context requireContext6 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                    String label = paymentMethodType.getLocalizedLabel(requireContext6, ticketOrder4.category.konbiniPaymentFee);
                    paymentRow = new OrderRow.Payment(label, true);
                }
            } else {
                paymentRow = new OrderRow.Payment(null, true);
            }
        }
        this.items.add(paymentRow);
        this.items.add(emptyRow);
        Context requireContext7 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
        String stringByName3 = ViewUtils.getStringByName(requireContext7, "ticket_order_status");
        TicketOrderStatus ticketOrderStatus2 = ticketOrder4.status;
        Context requireContext8 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
        String lowerCase = ticketOrderStatus2.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Builds the status key from the enum name in lower case: WAITING_FOR_PAYMENT gives
        // "ticket_order_status_waiting_for_payment".
        String stringByName4 = ViewUtils.getStringByName(requireContext8, Intrinsics.stringPlus("ticket_order_status_", lowerCase));
        this.items.add(new OrderRow.Info(stringByName3, stringByName4));
        Context requireContext9 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
        String stringByName5 = ViewUtils.getStringByName(requireContext9, "ticket_order_created_at");
        String format3 = DateFormatter.formatDateLocalized(ticketOrder4.createdAt);
        this.items.add(new OrderRow.Info(stringByName5, format3));
        // The expiry row and its trailing spacer appear only for a waiting order that has an
        // expiry date.
        if (ticketOrder4.expireAt != null && ticketOrder4.status == TicketOrderStatus.WAITING_FOR_PAYMENT) {
            Context requireContext10 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext()");
            String stringByName6 = ViewUtils.getStringByName(requireContext10, "ticket_order_expire_at");
            String expireAt = DateFormatter.formatDateWithWeekday(ticketOrder4.expireAt);
            this.items.add(new OrderRow.Info(stringByName6, expireAt));
            this.items.add(emptyRow);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // A new adapter is installed on every call; this fragment serves as both of its listener
        // arguments.
        recyclerView.setAdapter(new PaymentAdapter(this.items, this, this));
    }

    /**
     * Acts only on the action button and only for status case 1. With a voucher URL it opens that
     * URL in the browser through the store. Otherwise it needs a selected payment method, asks for
     * confirmation, and hands the result to MultiTaskAction together with the method and the
     * order.
     */
    @Override
    public void onClick(View view) {
        TicketOrder ticketOrder = this.order;
        // A missing order makes the click do nothing.
        if (ticketOrder == null) {
            return;
        }
        String str = ticketOrder.voucherUrl;
        Integer viewId;
        if (view == null) {
            viewId = null;
        } else {
            viewId = view.getId();
        }
        if (viewId != null && viewId.intValue() == R.id.ticket_order_detail_action_button) {
            switch (WhenMappings.$SwitchMap$com$solbevia$fespli$model$TicketOrderStatus[ticketOrder.status.ordinal()]) {
                case 1: {
                    if (str != null) {
                        Store store = FragmentUtils.getStore(this);
                        if (store == null) {
                            break;
                        }
                        store.dispatch(new Action.OpenUrl(new DeepLink(str, DeepLink.Opener.BROWSER)));
                        break;
                    }
                    PaymentMethodType paymentMethodType2 = this.paymentMethod;
                    // Without a selected method there is nothing to pay with, so the click is
                    // ignored.
                    if (paymentMethodType2 == null) {
                        break;
                    }
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The confirmation subscription is kept in orderSubscription, replacing any
                    // earlier one.
                    this.orderSubscription = DialogHost.DefaultImpls.confirmWithDefaults(this, requireContext, null, FragmentUtils.getLocalizedString(this, "ticket_order_pay_confirm_message"), null,
                            null, false, 56, null).subscribe(new MultiTaskAction(paymentMethodType2, this, ticketOrder, 4), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Only the end of communication is handled, by dismissing the progress dialog; nothing is
     * shown when communication starts.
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
     * Inflates the layout, binds theme colors and strings from the store state (null when there is
     * no store), and prepares the list with a vertical SkipItemDecoration.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Registers for the options-menu callbacks, which are empty below.
        setHasOptionsMenu(true);
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_order_detail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026detail, container, false)");
        ButtonsToolbarBinding buttonsToolbarBinding = (ButtonsToolbarBinding) inflate;
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        buttonsToolbarBinding.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState state2;
        LocalizableStrings strings;
        if (store2 != null && (state2 = (AppState) store2.state) != null) {
            strings = state2.strings;
        } else {
            strings = null;
        }
        buttonsToolbarBinding.setStrings(strings);
        View root = buttonsToolbarBinding.getRoot();
        this.recyclerView = (RecyclerView) ViewFinder.findView(root, "binding.root", R.id.ticket_order_detail_recycler_view,
                "v.findViewById(R.id.tick\u2026der_detail_recycler_view)");
        Context context = root.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        Context context2 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "v.context");
        DividerItemDecoration skipItemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
        Drawable drawable = ViewUtils.getDividerDrawable(root.getContext());
        // The decoration keeps its default divider when no divider drawable is found.
        if (drawable != null) {
            skipItemDecoration.setDrawable(drawable);
        }
        RecyclerView recyclerView1 = this.recyclerView;
        if (recyclerView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView1.addItemDecoration(skipItemDecoration);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Fixed size is declared because row changes come from replacing the adapter, not from
        // resizing the list view.
        recyclerView2.setHasFixedSize(true);
        View findViewById2 = root.findViewById(R.id.ticket_order_detail_action_message);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.tick\u2026er_detail_action_message)");
        this.actionTextView = (TextView) findViewById2;
        View findViewById3 = root.findViewById(R.id.ticket_order_detail_action_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.tick\u2026der_detail_action_button)");
        // These view fields must be set before onViewCreated, which attaches the click listener
        // and calls updateActionButton.
        this.actionButton = (MaterialButton) findViewById3;
        return root;
    }

    /**
     * Undoes the store subscription and back-stack listener added in onViewCreated, so a recreated
     * view does not receive duplicate callbacks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.callbackSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.callbackSubscription = null;
        getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    /**
     * Wraps the message in an Exception so the same error dialog as the other error path is used;
     * it does nothing once the fragment is detached.
     */
    @Override
    public void onError(int i, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, new Exception(errorMessage));
    }

    /**
     * Payment success from the Stripe result. It dismisses the progress dialog, shows the
     * completion dialog, then reloads the order by id when both an id and the store's API exist.
     * The model is cast to PaymentIntentResult.
     */
    @Override
    public void onSuccess(StripeModel model) {
        Intrinsics.checkNotNullParameter((PaymentIntentResult) model, "result");
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        showOrderCompleteDialog();
        TicketOrder ticketOrder = this.order;
        ApiServices apis = null;
        Integer num2;
        if (ticketOrder == null) {
            num2 = null;
        } else {
            num2 = ticketOrder.id;
        }
        if (num2 != null) {
            int intValue = num2;
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState state = (AppState) store.state;
                if (state != null) {
                    apis = state.api;
                }
            }
            if (apis != null) {
                // The reload runs on the IO scheduler with results on the main thread; its
                // subscription replaces orderSubscription.
                this.orderSubscription = ViewUtils.subscribeIoObserveMain(apis.ticketOrderApi.getTicketOrder(intValue)).subscribe(new TicketOrderResultHandler(this, 0), new MultiCallback(this, 12), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        }
    }

    /**
     * The order of steps matters: an older store subscription is released before a new one is
     * taken, the HTML renderer exists before the first redraw, and the payment method is seeded
     * before updateActionButton so the first fee and payment rows reflect the order.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Subscription subscription = this.callbackSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        ApiServices addressApis = null;
        this.callbackSubscription = store == null ? null : store.subscribe(new TicketOrderDetailRenderReference(this));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        this.adapterHelper = new HtmlRenderer(context, this);
        getChildFragmentManager().addOnBackStackChangedListener(this);
        Button materialButton = this.actionButton;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        materialButton.setOnClickListener(this);
        TicketOrder ticketOrder = this.order;
        // Starts from the order's recorded method; a null order leaves it null.
        this.paymentMethod = ticketOrder == null ? null : ticketOrder.paymentMethodType;
        updateActionButton();
        if (this.paymentSession == null) {
            Store store2 = FragmentUtils.getStore(this);
            AppState state2;
            User user;
            if (store2 != null && (state2 = (AppState) store2.state) != null) {
                user = state2.primaryUser;
            } else {
                user = null;
            }
            // Stripe setup starts only for a signed-in, non-anonymous user with no session and no
            // earlier setup request, so it happens at most once per fragment instance.
            if (user != null && !user.isAnonymous() && this.setupSubscription == null) {
                Context context2 = getContext();
                Disposable disposable;
                if (context2 != null) {
                    Store store3 = FragmentUtils.getStore(this);
                    AppState state3;
                    Tenant tenant;
                    ApiServices apis;
                    if (store3 != null && (state3 = (AppState) store3.state) != null && (tenant = state3.tenant) != null) {
                        apis = tenant.createService(context2);
                    } else {
                        apis = null;
                    }
                    if (apis != null) {
                        FespliApplication application = FragmentUtils.getApplication(this);
                        if (application != null) {
                            // Setup uses the guest customer state and the tenant's service for
                            // this context; a missing context, service or application leaves
                            // setupSubscription null.
                            disposable = ViewUtils.subscribeIoObserveMain(StripeSetup.stripeFor(application, apis, CustomerState.GuestCustomer.INSTANCE))
                                    .subscribe(new FragmentCallback(this, 1), new ErrorDialogHandler(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        } else {
                            disposable = null;
                        }
                    } else {
                        disposable = null;
                    }
                } else {
                    disposable = null;
                }
                this.setupSubscription = disposable;
            }
        }
        TicketOrder ticketOrder2 = this.order;
        Integer num;
        if (ticketOrder2 == null) {
            num = null;
        } else {
            num = ticketOrder2.id;
        }
        Store store4 = FragmentUtils.getStore(this);
        AppState state4;
        ApiServices primaryApi;
        if (store4 != null && (state4 = (AppState) store4.state) != null) {
            primaryApi = state4.api;
        } else {
            primaryApi = null;
        }
        // Fetches a fresh copy of the order when both its id and the store's API exist; the
        // subscription is not stored.
        if (num != null && primaryApi != null) {
            ViewUtils.subscribeIoObserveMain(primaryApi.ticketOrderApi.getTicketOrder(num)).subscribe(new OrderResourceCallback(this, 0), new ErrorDialogHandler(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        Store store5 = FragmentUtils.getStore(this);
        if (store5 != null) {
            AppState state5 = (AppState) store5.state;
            if (state5 != null) {
                Tenant tenant = state5.tenant;
                if (tenant != null) {
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    addressApis = tenant.createService(requireContext);
                }
            }
        }
        // Loads the user's address through the tenant's service and maps it with
        // CustomerAddressMapper; without a tenant nothing is requested.
        if (addressApis != null) {
            Observable observable = addressApis.userAddressApi.getMyAddress().map(CustomerAddressMapper.mapper);
            Intrinsics.checkNotNullExpressionValue(observable, "primaryApi.userAddressAp\u2026 { UserAddress(it.data) }");
            ViewUtils.subscribeIoObserveMain(observable).subscribe(new CallbackDispatcher(this, 25), new TicketOrderResultHandler(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Stripe error path; it shows the error dialog only while a context exists.
     */
    @Override
    public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Context context = getContext();
        if (context == null) {
            return;
        }
        DialogHost.DefaultImpls.showError(this, context, null, e);
    }

    /**
     * Links tapped in HTML text open with the SYSTEM opener, while the voucher button uses
     * BROWSER.
     */
    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String str = uri.toString();
            Intrinsics.checkNotNullExpressionValue(str, "uri.toString()");
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(str, opener);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    /**
     * Delegates to the shared confirmation dialog; the returned Observable emits the user's
     * choice.
     */
    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    /**
     * Binds the text as HTML, whereas setText2 binds it as plain text.
     */
    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    /**
     * The default icon is computed but its result is discarded, so this always returns null.
     */
    @Override
    public Integer getDrawableRes() {
        TitledFragment.ThemeProviderDefaults.defaultIconRes(this);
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

    /**
     * Selecting a payment method from the list has no effect here.
     */
    public void onPaymentMethodClick() {}

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.adapterHelper;
    }

    /**
     * Quantity is fixed to the item count in this view, so the stepper callbacks are empty.
     */
    @Override
    public void onQuantityIncrease(OrderRow.Quantity quantityRow) {}

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm() {}

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "ticket_order_detail_title");
    }

    /**
     * Refreshes the host toolbar when the child back stack changes, but only when the context is
     * MainActivity.
     */
    @Override
    public void onBackStackChanged() {
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    /**
     * After the completion dialog closes, it pops the parent fragment's back stack and then opens
     * the ticket list. For example, "MY_TICKETS" lower-cased yields the path
     * "ticket_order?page=my_tickets".
     */
    @Override
    public void onDismissed() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            FragmentManager fragmentManager = parentFragment.getParentFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
        DeepLink.Companion companion = DeepLink.Companion;
        String lowerCase = "MY_TICKETS".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String stringPlus = Intrinsics.stringPlus("ticket_order?page=", lowerCase);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DeepLink fromPath = companion.fromPath(stringPlus, requireContext);
        // An unresolvable path stops here without navigating.
        if (fromPath == null) {
            return;
        }
        MainStore dispatcher = FragmentUtils.getStore(this);
        if (dispatcher != null) {
            AuthNavigator.openDeepLink(fromPath, dispatcher);
        }
    }

    @Override
    public void onQuantityDecrease(OrderRow.Quantity quantityRow) {}

    /**
     * Hands the activity result to the payment session, then to Stripe's payment handling with
     * this fragment as callback, then to its setup handling. Nothing is done once the fragment is
     * detached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final Context context = getContext();
        if (context == null) {
            return;
        }
        PaymentSession paymentSession = this.paymentSession;
        if (paymentSession != null) {
            paymentSession.handlePaymentData(requestCode, resultCode, intent);
        }
        Stripe stripe = this.stripe;
        if (stripe != null) {
            stripe.onPaymentResult(requestCode, intent, this);
        }
        Stripe stripe2 = this.stripe;
        if (stripe2 != null) {
            // A setup result has its own callback. Success redraws the action area with
            // updateActionButton, and failure shows the error dialog in the captured context.
            stripe2.onSetupResult(requestCode, intent, new ApiResultCallback() {
                @Override
                public void onError(Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    TicketOrderDetailFragment fragment = TicketOrderDetailFragment.this;
                    DialogHost.DefaultImpls.showError(fragment, context, null, e);
                }

                @Override
                public void onSuccess(StripeModel model) {
                    Intrinsics.checkNotNullParameter((SetupIntentResult) model, "result");
                    TicketOrderDetailFragment.this.updateActionButton();
                }
            });
        }
    }

    /**
     * Reads the parcelable "order" argument before any view is built; without arguments the order
     * stays null and the screen shows no rows.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.order = arguments == null ? null : (TicketOrder) arguments.getParcelable("order");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
    }

    /**
     * Payment session changes are ignored; the fields are not updated here.
     */
    @Override
    public void onPaymentSessionDataChanged(PaymentSessionData paymentSessionData) {
        Intrinsics.checkNotNullParameter(paymentSessionData, "data");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    /**
     * Registers this fragment with the event bus on each start.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    /**
     * Plain-text counterpart of setHtml.
     */
    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    /**
     * Holds no members; the constructor's marker argument is unused.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Maps enum ordinals to switch case indices.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$TicketOrderStatus;
        public static final int[] $SwitchMap$com$solbevia$fespli$model$PaymentMethodType;

        static {
            int[] statusMapping = new int[TicketOrderStatus.values().length];
            // Only TicketOrderStatus ordinal 2 maps to case 1; every other status stays 0 and
            // falls to the default branches.
            statusMapping[2] = 1;
            $SwitchMap$com$solbevia$fespli$model$TicketOrderStatus = statusMapping;
            int[] paymentMapping = new int[PaymentMethodType.values().length];
            // PaymentMethodType ordinal 0 maps to case 1 and ordinal 1 to case 2; any further
            // ordinal stays 0.
            paymentMapping[0] = 1;
            paymentMapping[1] = 2;
            $SwitchMap$com$solbevia$fespli$model$PaymentMethodType = paymentMapping;
        }
    }
}
