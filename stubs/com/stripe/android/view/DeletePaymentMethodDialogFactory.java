// Stand-in for Stripe Android's DeletePaymentMethodDialogFactory (stripe-android): the delete-card dialog's button handler. The Stripe screen this handler belongs to is not part of the stand-in, so nothing here is ever shown; the handler does nothing.
package com.stripe.android.view;

import android.content.DialogInterface;

import com.stripe.android.model.PaymentMethod;

public final class DeletePaymentMethodDialogFactory {
    public static void b(DeletePaymentMethodDialogFactory factory, PaymentMethod paymentMethod, DialogInterface dialog, int which) {
    }
}
