// Stand-in for Stripe Android's CardInputWidget (stripe-android): the card field's focus handlers. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.view;

import android.view.View;

public final class CardInputWidget {
    public static void a(CardInputWidget widget, View view, boolean hasFocus) {
    }

    public static void c(CardInputWidget widget, View view, boolean hasFocus) {
    }
}
