/*
 * Reports an RxJava error through the captured fragment. The received Throwable is passed to
 * DialogHost's default showError, with the fragment as host, the captured context, and null as the
 * third argument.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentErrorCallback implements io.reactivex.functions.Consumer {
    // Selects which callback body runs.
    public final int variant;
    public final ReservationOrderPaymentFragment fragment;
    public final Context context;

    public PaymentErrorCallback(ReservationOrderPaymentFragment reservationOrderPaymentFragment, Context context, int i) {
        this.variant = i;
        this.fragment = reservationOrderPaymentFragment;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
        Context context = this.context;
        // Variant 0 takes the first case. Every other value, such as the 1 passed by
        // PaymentAuthCallback, takes the default branch. Its steps match case 0 except for the
        // label used in the null check.
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
                // These checks throw if the fragment, the context or the received Throwable is
                // null, before any dialog is shown.
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$c");
                Intrinsics.checkNotNullExpressionValue(th, "it");
                DialogHost.DefaultImpls.showError(reservationOrderPaymentFragment, context, null, th);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                ReservationOrderPaymentFragment.Companion companion2 = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$c");
                Intrinsics.checkNotNullExpressionValue(th2, "e");
                DialogHost.DefaultImpls.showError(reservationOrderPaymentFragment, context, null, th2);
                return;
        }
    }
}
