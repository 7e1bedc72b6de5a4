// Stand-in for Stripe Android's PaymentSheet BaseSheetActivity (paymentsheet): the sheet's close and scrim handlers. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public final class BaseSheetActivity {
    public static void g0(BaseSheetActivity activity, View view) {
    }

    public static void m0(BaseSheetActivity activity, View view) {
    }
}
