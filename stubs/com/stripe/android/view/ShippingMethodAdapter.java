// Stand-in for Stripe Android's ShippingMethodAdapter (stripe-android): the shipping-method list's click handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.view;

import android.view.View;

public final class ShippingMethodAdapter {
    public static void c(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }

    public static final class ShippingMethodViewHolder {
    }
}
