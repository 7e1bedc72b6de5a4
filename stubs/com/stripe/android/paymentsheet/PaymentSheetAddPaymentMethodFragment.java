// Stand-in for Stripe Android's PaymentSheetAddPaymentMethodFragment (paymentsheet): the add-card form's click handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

public final class PaymentSheetAddPaymentMethodFragment {
    public static void g4(PaymentSheetAddPaymentMethodFragment fragment, View view) {
    }
}
