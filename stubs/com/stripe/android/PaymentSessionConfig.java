// Stand-in for Stripe Android's PaymentSessionConfig (stripe-android): settings of a payment session.
package com.stripe.android;

public final class PaymentSessionConfig {
    public static final class Builder {
        public PaymentSessionConfig build() {
            return new PaymentSessionConfig();
        }
    }
}
