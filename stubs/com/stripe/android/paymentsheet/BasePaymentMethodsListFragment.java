// Stand-in for Stripe Android's PaymentSheet BasePaymentMethodsListFragment (paymentsheet): the saved-methods list's click handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.paymentsheet;

import android.view.View;

public final class BasePaymentMethodsListFragment {
    public static void b4(BasePaymentMethodsListFragment fragment, View view) {
    }
}
