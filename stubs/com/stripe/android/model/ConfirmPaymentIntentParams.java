// Stand-in for Stripe Android's ConfirmPaymentIntentParams (stripe-android): which PaymentIntent to confirm with which payment method.
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {
    public final String paymentMethodId;
    public final String clientSecret;

    private ConfirmPaymentIntentParams(String paymentMethodId, String clientSecret) {
        this.paymentMethodId = paymentMethodId;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams(paymentMethodId, clientSecret);
    }
}
