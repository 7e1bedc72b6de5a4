// Stand-in for Stripe Android's StripeIntentResult (stripe-android): how a payment or setup confirmation ended.
package com.stripe.android;

import com.stripe.android.model.StripeModel;

public abstract class StripeIntentResult implements StripeModel {
    public static final int OUTCOME_UNKNOWN = 0;
    public static final int OUTCOME_SUCCEEDED = 1;
    public static final int OUTCOME_FAILED = 2;
    public static final int OUTCOME_CANCELED = 3;
    public static final int OUTCOME_TIMEDOUT = 4;

    private final String clientSecret;
    private final int outcome;

    protected StripeIntentResult(String clientSecret, int outcome) {
        this.clientSecret = clientSecret;
        this.outcome = outcome;
    }

    /**
     * The library result holds the whole intent (getIntent()); here only its client secret.
     */
    public final String getClientSecret() {
        return clientSecret;
    }

    public final int getOutcome() {
        return outcome;
    }
}
