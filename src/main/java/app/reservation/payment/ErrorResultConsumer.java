/*
 * An RxJava error consumer that turns a Throwable into an error shown through the payment
 * fragment's DialogHost. It carries a kind field like the other consumers in this package. Both
 * branches of accept run identical code, so the kind value does not change behaviour.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer implements Consumer {
    /**
     * Only picks the switch branch; 0 and any other value lead to the same steps.
     */
    public final int kind;
    public final ReservationOrderPaymentFragment fragment;

    public ErrorResultConsumer(ReservationOrderPaymentFragment reservationOrderPaymentFragment, int i) {
        this.kind = i;
        this.fragment = reservationOrderPaymentFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
                Throwable error = (Throwable) obj;
                ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                // requireContext throws IllegalStateException once the fragment has lost its
                // context, so an error delivered after that surfaces as this exception rather than
                // as a dialog.
                Context requireContext = reservationOrderPaymentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                // The fragment itself is passed as the DialogHost, with null for the third
                // argument and the error last.
                DialogHost.DefaultImpls.showError(reservationOrderPaymentFragment, requireContext, null, error);
                return;
            default:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment2 = this.fragment;
                Throwable error2 = (Throwable) obj;
                ReservationOrderPaymentFragment.Companion companion2 = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment2, "this$0");
                Context requireContext2 = reservationOrderPaymentFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error2, "it");
                DialogHost.DefaultImpls.showError(reservationOrderPaymentFragment2, requireContext2, null, error2);
                return;
        }
    }
}
