// Stand-in for Stripe Android's PaymentOptionsActivity (paymentsheet): the options sheet's continue-button handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

public final class PaymentOptionsActivity {
    public static void t0(PaymentOptionsActivity activity, View view) {
    }
}
