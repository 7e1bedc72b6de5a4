/*
 * Handles the response to a reservation order request for the detail fragment, choosing the branch
 * by the kind fixed at construction. Kind 0 closes any dialog the fragment holds and parses the
 * response into an order. When both that order and a chosen payment method type exist, it asks the
 * user to confirm with the reservation's confirmation message. The confirm result goes to
 * PaymentConfirmConsumer together with the parsed order and the method type, and the subscription
 * is stored in the fragment's requestDisposable, replacing the previous reference. Any other kind
 * shows the error in a dialog.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.PaymentMethodType;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.functions.Functions;
import androidx.appcompat.app.AlertDialog;
import io.reactivex.functions.Consumer;

public final class OrderPaymentConsumer implements Consumer {
    /**
     * 0 selects the response branch and any other value the error branch.
     */
    public final int kind;

    public final ReservationOrderDetailFragment fragment;

    public OrderPaymentConsumer(ReservationOrderDetailFragment reservationOrderDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = reservationOrderDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        String str = null;
        switch (kind) {
            case 0: {
                ReservationOrderDetailFragment reservationOrderDetailFragment = this.fragment;
                APIResource resource = (APIResource) obj;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderDetailFragment, "this$0");
                // The dialog is dismissed before parsing, so it closes even when the response
                // yields no order.
                AlertDialog dialog = reservationOrderDetailFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ReservationOrder.Companion orderCompanion = ReservationOrder.Companion;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                ReservationOrder order = orderCompanion.fromResource(resource);
                // If parsing gives no order, or no payment method type is set, the method returns
                // without prompting and without telling the user.
                if (order != null) {
                    PaymentMethodType paymentMethodType = reservationOrderDetailFragment.paymentMethodType;
                    if (paymentMethodType != null) {
                        Context context = reservationOrderDetailFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // The confirmation text comes from the order already held by the fragment,
                        // not from the freshly parsed one. A null order, orderable or reservation
                        // leaves the message null, and confirmWithDefaults then receives null.
                        ReservationOrder reservationOrder = reservationOrderDetailFragment.reservationOrder;
                        if (reservationOrder != null) {
                            ReservationOrderable reservationOrderable = reservationOrder.orderable;
                            if (reservationOrderable != null) {
                                Reservation reservation = reservationOrderable.reservation;
                                if (reservation != null) {
                                    str = reservation.confirmMessage;
                                }
                            }
                        }
                        // Errors from the confirm stream go to RxJava's missing-error handler, not
                        // to showError, so they do not show the error dialog.
                        reservationOrderDetailFragment.requestDisposable = DialogHost.DefaultImpls.confirmWithDefaults(reservationOrderDetailFragment, context, null, str, null, null, false, 24, null)
                                .subscribe(new PaymentConfirmConsumer(reservationOrderDetailFragment, order, paymentMethodType), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }
                return;
            }
            default: {
                ReservationOrderDetailFragment reservationOrderDetailFragment = this.fragment;
                Throwable e = (Throwable) obj;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderDetailFragment, "this$0");
                // requireContext throws if the fragment has already detached when the error
                // arrives.
                Context context = reservationOrderDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(e, "it");
                DialogHost.DefaultImpls.showError(reservationOrderDetailFragment, context, null, e);
                return;
            }
        }
    }
}
