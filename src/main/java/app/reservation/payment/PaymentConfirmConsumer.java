/*
 * Consumes the answer to a pay prompt on the order detail fragment for one order. A yes takes one
 * of two paths. A card goes to Stripe's confirmPayment with the fragment as host, while any other
 * method sends one confirm call to the server, and both its result and its error go to
 * OrderResultConsumer under different modes. The server path finds its API through the fragment's
 * store state, and any missing piece ends the attempt without a message.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.ReservationOrder;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Answer to "pay this order?". When accepted, a card payment is confirmed through Stripe with the
 * chosen card and the order's payment intent (the result comes back in onActivityResult); any
 * other method is confirmed on the server, whose answer is the updated order.
 */
public final class PaymentConfirmConsumer implements Consumer<Boolean> {
    public final ReservationOrderDetailFragment fragment;
    public final ReservationOrder order;
    public final PaymentMethodType paymentMethodType;

    public PaymentConfirmConsumer(ReservationOrderDetailFragment fragment, ReservationOrder order, PaymentMethodType paymentMethodType) {
        this.fragment = fragment;
        this.order = order;
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public void accept(Boolean accepted) {
        if (!accepted) {
            return;
        }
        // Fetched after the no check, so a detached fragment throws only once the user has said
        // yes.
        Context context = fragment.requireContext();
        if (paymentMethodType == PaymentMethodType.CARD) {
            PaymentMethod paymentMethod = fragment.paymentSessionData != null ? fragment.paymentSessionData.getPaymentMethod() : null;
            String clientSecret = order.stripePaymentIntentClientSecret;
            // Missing data returns before the progress dialog is shown, so no spinner is left
            // open.
            if (paymentMethod == null || clientSecret == null || fragment.stripe == null) {
                return;
            }
            // Progress is shown only after every check passes, titled with the progress_title
            // string.
            DialogHost.DefaultImpls.showProgress(fragment, context, null, context.getString(R.string.progress_title));
            fragment.stripe.confirmPayment(fragment, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethod.id, clientSecret));
            return;
        }
        Store store = FragmentUtils.getStore(fragment);
        // Store, state and api may each be null, and any null ends the attempt before progress
        // appears.
        AppState state = store != null ? (AppState) store.state : null;
        ApiServices api = state != null ? state.api : null;
        if (api == null) {
            return;
        }
        DialogHost.DefaultImpls.showProgress(fragment, context, null, context.getString(R.string.progress_title));
        // OrderResultConsumer with 1 takes the answer and with 0 the error; unlike
        // OrderPayConsumer, no patch call runs before the confirm.
        fragment.requestDisposable = ViewUtils.schedule(api.reservationOrderApi.confirmReservationOrderStripePaymentIntent(order.id))
                .subscribe(new OrderResultConsumer(fragment, 1), new OrderResultConsumer(fragment, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Added to requests after subscribing, so the collection holds the live disposable as well
        // as the field.
        fragment.requests.add(fragment.requestDisposable);
    }
}
