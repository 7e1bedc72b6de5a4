// Stand-in for Stripe Android's PaymentIntentResult (stripe-android): the outcome of confirming a PaymentIntent.
package com.stripe.android;

public final class PaymentIntentResult extends StripeIntentResult {
    public PaymentIntentResult(String clientSecret, int outcome) {
        super(clientSecret, outcome);
    }
}
