/*
 * Consumes the yes or no of a confirmation for one created order on the payment fragment. A yes
 * first records the order on the fragment, then takes one of two paths. A card goes to the Stripe
 * SDK's confirmPayment with the fragment as host, while any other method runs two server calls in
 * sequence and passes a one-item list to onOrdersReserved. Either path does nothing further when a
 * piece it needs is missing.
 */
package app.reservation.payment;

import app.api.ApiServices;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.ReservationOrder;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to "pay the created order?". When accepted, a card payment is confirmed through Stripe
 * with the chosen card and the order's payment intent (onSuccess follows); any other method is
 * confirmed on the server, and the order it answers with counts as reserved.
 */
public final class OrderPayConsumer implements Consumer<Boolean> {
    public final ReservationOrderPaymentFragment fragment;
    public final ReservationOrder order;
    public final PaymentMethodType paymentMethodType;

    public OrderPayConsumer(ReservationOrderPaymentFragment fragment, ReservationOrder order, PaymentMethodType paymentMethodType) {
        this.fragment = fragment;
        this.order = order;
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public void accept(Boolean accepted) {
        // A no returns before anything on the fragment changes.
        if (!accepted) {
            return;
        }
        // Set before either path, so even a card attempt that stops early for missing data leaves
        // this order on the fragment.
        fragment.reservationOrder = order;
        if (paymentMethodType == PaymentMethodType.CARD) {
            PaymentMethod paymentMethod = fragment.paymentSessionData != null ? fragment.paymentSessionData.getPaymentMethod() : null;
            String clientSecret = order.stripePaymentIntentClientSecret;
            // A missing card, client secret or Stripe instance ends the attempt with no progress
            // shown and no message.
            if (paymentMethod == null || clientSecret == null || fragment.stripe == null) {
                return;
            }
            fragment.showProgress();
            // confirmPayment starts Stripe's flow with the fragment as host, so the outcome
            // reaches the fragment, not this consumer.
            fragment.stripe.confirmPayment(fragment, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethod.id, clientSecret));
            return;
        }
        ApiServices api = fragment.getReservationService();
        if (api == null) {
            return;
        }
        fragment.showProgress();
        // flatMap subscribes to the confirm call only after the patch call emits, and the patch
        // result itself is ignored; errors go to ErrorResultConsumer with 0, while completion and
        // subscription do nothing; the disposable is kept on the fragment.
        fragment.paymentDisposable = ViewUtils.schedule(api.reservationOrderApi.patchReservationOrderStripePaymentIntent(order.id).flatMap(intent -> api.reservationOrderApi.confirmReservationOrderStripePaymentIntent(order.id)))
                .subscribe(resource -> {
                    List<ReservationOrder> orders = new ArrayList<>();
                    ReservationOrder updated = ReservationOrder.Companion.fromResource((APIResource) resource);
                    // A response that does not parse still reports the original order, so the list
                    // always holds exactly one element.
                    orders.add(updated != null ? updated : order);
                    fragment.onOrdersReserved(orders);
                }, new ErrorResultConsumer(fragment, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
