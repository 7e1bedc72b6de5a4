/*
 * Handles two payment results for the fragment, chosen by variant. Variant 0 takes a list of
 * created orders, dismisses the progress dialog and asks the user to confirm the first order with
 * its reservation's confirm message. The confirm subscription is stored in the fragment's
 * paymentDisposable, and a confirmation goes on to OrderPayConsumer. Any other variant takes an
 * APIResource without reading it, clears the fragment's reservationOrder and dismisses the
 * progress dialog.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PaymentOrderCallback implements io.reactivex.functions.Consumer {
    // Selects which callback body runs.
    public final int variant;
    public final ReservationOrderPaymentFragment fragment;

    public PaymentOrderCallback(ReservationOrderPaymentFragment reservationOrderPaymentFragment, int i) {
        this.variant = i;
        this.fragment = reservationOrderPaymentFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        // Stays null unless both the order's orderable and its reservation are present, in which
        // case the confirm dialog gets a null message.
        String str = null;
        ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                androidx.appcompat.app.AppCompatDialog progressDialog = reservationOrderPaymentFragment.progressDialog;
                // The dialog may not exist. It is dismissed before the list is examined, so it
                // closes even when no order follows.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list yields null here and the callback ends without a dialog. Only the
                // first order is used; any later ones are ignored.
                ReservationOrder reservationOrder = (ReservationOrder) CollectionsKt.firstOrNull(list);
                if (reservationOrder != null) {
                    PaymentMethodType paymentMethodType = reservationOrderPaymentFragment.paymentMethodType;
                    // If no payment method is set in the fragment, nothing is confirmed, even
                    // though the progress dialog is already closed.
                    if (paymentMethodType != null) {
                        Context requireContext = reservationOrderPaymentFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        ReservationOrderable reservationOrderable = reservationOrder.orderable;
                        if (reservationOrderable != null) {
                            Reservation reservation = reservationOrderable.reservation;
                            if (reservation != null) {
                                str = reservation.confirmMessage;
                            }
                        }
                        // The method type read above is fixed into OrderPayConsumer, so a later
                        // change to the fragment's field does not affect this confirmation.
                        reservationOrderPaymentFragment.paymentDisposable = DialogHost.DefaultImpls.confirm(reservationOrderPaymentFragment, requireContext, null, str, null, null, false, 24, null).subscribe(new OrderPayConsumer(reservationOrderPaymentFragment, reservationOrder, paymentMethodType), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                        return;
                    }
                    return;
                }
                return;
            default:
                APIResource aPIResource = (APIResource) obj;
                ReservationOrderPaymentFragment.Companion companion2 = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                // Cleared before the dialog check, so it is reset even when no progress dialog
                // exists.
                reservationOrderPaymentFragment.reservationOrder = null;
                androidx.appcompat.app.AppCompatDialog progressDialog2 = reservationOrderPaymentFragment.progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
