// Stand-in for Stripe Android's PaymentOptionResult (paymentsheet): how the payment-option sheet ended.
package com.stripe.android.paymentsheet;

public abstract class PaymentOptionResult {
    public static final class Canceled extends PaymentOptionResult {
    }
}
