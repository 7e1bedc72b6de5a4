// Stand-in for Stripe Android's PaymentSheetResultCallback (paymentsheet): receives the payment sheet's result.
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
