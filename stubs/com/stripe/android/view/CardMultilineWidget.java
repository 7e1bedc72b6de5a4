// Stand-in for Stripe Android's CardMultilineWidget (stripe-android): the multi-line card form's focus handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.view;

import android.view.View;

public final class CardMultilineWidget {
    public static void b(CardMultilineWidget widget, View view, boolean hasFocus) {
    }
}
