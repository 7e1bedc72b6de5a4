package app.ticketorder;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.TicketOrder;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;

import io.reactivex.functions.Consumer;

import java.util.Date;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Answer to "pay this order?" on the confirmation screen. A declined answer does nothing; an
 * expired order shows an error. Card (ordinal 0) is paid through Stripe with the chosen card, the
 * order id standing where Stripe expects the client secret; konbini (ordinal 1) asks the server
 * for the payment, and the updated order closes the screen (FragmentCallback kind 0).
 */
public final class ConfirmPaymentAction implements Consumer<Boolean> {
    public final TicketOrder ticketOrder;
    public final TicketOrderConfirmFragment fragment;
    public final Context context;
    public final PaymentMethodType method;

    public ConfirmPaymentAction(TicketOrder ticketOrder, TicketOrderConfirmFragment fragment, Context context, PaymentMethodType method) {
        this.ticketOrder = ticketOrder;
        this.fragment = fragment;
        this.context = context;
        this.method = method;
    }

    @Override
    public void accept(Boolean approved) {
        if (!approved) {
            return;
        }
        if (ticketOrder.expireAt != null && ticketOrder.expireAt.before(new Date())) {
            String text = ViewUtils.localizedString(context, "payment_expired");
            DialogHost.DefaultImpls.showError(fragment, context, null, new Error(text != null ? text : "Payment expired"));
            return;
        }
        if (method.ordinal() == 0) {
            PaymentMethod paymentMethod = fragment.paymentSessionData != null ? fragment.paymentSessionData.getPaymentMethod() : null;
            TicketOrder order = fragment.order;
            if (paymentMethod == null || order == null) {
                return;
            }
            DialogHost.DefaultImpls.showProgress(fragment, fragment.requireContext(), null, fragment.requireContext().getString(R.string.progress_title));
            if (fragment.stripe != null) {
                fragment.stripe.confirmPayment(fragment, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethod.id, String.valueOf(order.id)));
            }
        } else if (method.ordinal() == 1) {
            TicketOrder order = fragment.order;
            Store store = FragmentUtils.getStore(fragment);
            AppState state = store != null ? (AppState) store.state : null;
            ApiServices api = state != null ? state.api : null;
            if (order == null || api == null) {
                return;
            }
            DialogHost.DefaultImpls.showProgress(fragment, fragment.requireContext(), null, fragment.requireContext().getString(R.string.progress_title));
            fragment.subscription = ViewUtils.applySchedulers(api.ticketOrderApi.updateTicketOrderPaymentIntent(order.id))
                    .subscribe(new FragmentCallback(fragment, 0), new ConfirmErrorConsumer(fragment, context));
        }
    }
}
