// Stand-in for Stripe Android's PaymentSheet BillingAddressView (paymentsheet): the address form's focus handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public final class BillingAddressView {
    public static void a(BillingAddressView addressView, View view, boolean hasFocus) {
    }
}
