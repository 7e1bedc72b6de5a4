// Stand-in for Stripe Android's DefaultFlowController (paymentsheet): keeps the option the payment-option sheet returned.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.PaymentOptionResult;

public final class DefaultFlowController {
    public PaymentOptionResult lastResult;

    public void onPaymentOptionResult$paymentsheet_release(PaymentOptionResult result) {
        lastResult = result;
    }
}
