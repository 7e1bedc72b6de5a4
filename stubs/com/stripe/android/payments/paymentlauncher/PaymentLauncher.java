// Stand-in for Stripe Android's PaymentLauncher (payments-core): its result-callback type.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {
    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }
}
