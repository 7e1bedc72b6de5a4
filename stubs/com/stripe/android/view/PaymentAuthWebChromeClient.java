// Stand-in for Stripe Android's PaymentAuthWebChromeClient (stripe-android): answers the 3-D Secure page's JavaScript confirm dialog.
package com.stripe.android.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class PaymentAuthWebChromeClient {
    /** The dialog's positive button: confirm. */
    public static void a(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    /** The dialog's negative button: cancel. */
    public static void b(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }
}
