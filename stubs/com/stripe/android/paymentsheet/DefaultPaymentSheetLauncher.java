// Stand-in for Stripe Android's DefaultPaymentSheetLauncher (paymentsheet): passes the sheet's result to the app's callback.
package com.stripe.android.paymentsheet;

public final class DefaultPaymentSheetLauncher {
    public static void a(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }
}
