/*
 * Consumer that receives a Stripe client, stores it on the confirmation fragment and starts a
 * PaymentSession built from FragmentUtils' session config.
 */
package app.ticketorder;

import app.util.FragmentUtils;

import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import io.reactivex.functions.Consumer;

/** Payment is ready on the confirmation screen: the Stripe client is kept and a payment session starts. */
public final class ConfirmStripeConsumer implements Consumer<Stripe> {
    public final TicketOrderConfirmFragment fragment;

    public ConfirmStripeConsumer(TicketOrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Stripe stripe) {
        fragment.stripe = stripe;
        PaymentSession paymentSession = new PaymentSession(fragment, FragmentUtils.createPaymentSessionConfig());
        fragment.paymentSession = paymentSession;
        // The session is stored on the fragment before init is called, and init receives that same
        // fragment.
        paymentSession.init(fragment);
        // Clearing the field afterwards leaves the fragment holding no reference to the
        // subscription that delivered this client.
        fragment.paymentSessionSubscription = null;
    }
}
