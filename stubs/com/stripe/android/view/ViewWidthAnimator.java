// Stand-in for Stripe Android's ViewWidthAnimator (stripe-android): widens or narrows a card field as the animation runs. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.view;

import android.animation.ValueAnimator;

public final class ViewWidthAnimator {
    public static void a(ViewWidthAnimator animator, ValueAnimator valueAnimator) {
    }
}
