// Stand-in for Stripe Android's PaymentSheetActivity (paymentsheet): the sheet's buy-button handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

public final class PaymentSheetActivity {
    public static void t0(PaymentSheetActivity activity, View view) {
    }
}
