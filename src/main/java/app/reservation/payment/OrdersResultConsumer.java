/*
 * An RxJava consumer for the order-reservation call. With kind 0 it handles failure by showing the
 * Throwable through DialogHost. With any other kind it receives the reserved orders as a List,
 * closes the fragment's progress dialog if one exists, then hands the list to the fragment's
 * onOrdersReserved.
 */
package app.reservation.payment;

import android.app.Dialog;
import android.content.Context;

import app.analytics.event.DialogHost;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrdersResultConsumer implements Consumer {
    /**
     * Decides whether accept treats its argument as a Throwable (0) or as a List (anything else);
     * the argument must match, or the cast throws ClassCastException.
     */
    public final int kind;
    public final ReservationOrderPaymentFragment fragment;

    public OrdersResultConsumer(ReservationOrderPaymentFragment reservationOrderPaymentFragment, int i) {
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
                Context requireContext = reservationOrderPaymentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                DialogHost.DefaultImpls.showError(reservationOrderPaymentFragment, requireContext, null, error);
                return;
            default:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment2 = this.fragment;
                List list = (List) obj;
                ReservationOrderPaymentFragment.Companion companion2 = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment2, "this$0");
                // When progressDialog is null the dismiss is skipped, and the orders are still
                // delivered.
                Dialog dialog = reservationOrderPaymentFragment2.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intrinsics.checkNotNullExpressionValue(list, "orders");
                // Runs after the dismiss, with the list passed on as received; an empty list is
                // handed on unchanged.
                reservationOrderPaymentFragment2.onOrdersReserved(list);
                return;
        }
    }
}
