// Stand-in for Stripe Android's SetupIntentResult (stripe-android): the outcome of confirming a SetupIntent.
package com.stripe.android;

public final class SetupIntentResult extends StripeIntentResult {
    public SetupIntentResult(String clientSecret, int outcome) {
        super(clientSecret, outcome);
    }
}
