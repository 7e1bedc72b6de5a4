// Stand-in for Stripe Android's PaymentMethodsAdapter (stripe-android): the saved-cards list's click handlers. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.view;

import android.view.View;

public final class PaymentMethodsAdapter {
    public static void c(PaymentMethodsAdapter adapter, View view) {
    }

    public static void d(PaymentMethodsAdapter adapter, View view) {
    }

    public static boolean e(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view, Object arguments) {
        return false;
    }

    public static void f(PaymentMethodsAdapter adapter, View view) {
    }

    public static final class ViewHolder {
        public static final class PaymentMethodViewHolder {
        }
    }
}
