/*
 * One consumer class dispatches on a fixed mode to serve three callbacks of the payment fragment.
 * Mode 0 keeps the Stripe instance and builds and starts a payment session. Mode 1 checks an
 * order's status and either reports the order reserved or submits payment, while any other mode
 * closes the progress dialog and reports the reserved order, if there is one. The mode is chosen
 * at construction, and the argument passed to accept must have the type that mode expects, because
 * accept casts without checking.
 */
package app.reservation.payment;

import android.app.Dialog;

import io.reactivex.functions.Consumer;
import app.util.FragmentUtils;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One consumer class serves three callbacks. mode picks the branch: 0 receives Stripe, 1 a status
 * check result, any other value a reservation result.
 */
public final class PaymentResultConsumer implements Consumer {
    /**
     * Fixed at construction; it decides both the branch taken and the argument type accept
     * expects.
     */
    public final int mode;
    public final ReservationOrderPaymentFragment fragment;

    public PaymentResultConsumer(ReservationOrderPaymentFragment reservationOrderPaymentFragment, int i) {
        this.mode = i;
        this.fragment = reservationOrderPaymentFragment;
    }

    @Override
    public final void accept(Object obj) {

        switch (this.mode) {
            case 0:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
                // An argument that is not a Stripe instance throws ClassCastException here.
                Stripe stripe = (Stripe) obj;
                ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
                // Throws only when the fragment field is null.
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                // Stripe is stored before the session is built, so the fragment holds it once the
                // session calls back.
                reservationOrderPaymentFragment.stripe = stripe;
                // The session is built with the fragment and the shared config from FragmentUtils.
                PaymentSession paymentSession = new PaymentSession(reservationOrderPaymentFragment, FragmentUtils.paymentSessionConfig());
                reservationOrderPaymentFragment.paymentSession = paymentSession;
                // init runs after the session is stored on the fragment, so callbacks from it find
                // the field set.
                paymentSession.init(reservationOrderPaymentFragment);
                return;

            case 1:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment2 = this.fragment;
                APIResource resource = (APIResource) obj;
                ReservationOrderPaymentFragment.Companion fragmentCompanion = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment2, "this$0");
                ReservationOrder.Companion companion1 = ReservationOrder.Companion;
                // A null resource throws here, before any conversion.
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                ReservationOrder fromResource = companion1.fromResource(resource);
                // A resource that cannot be converted, or has no status, maps to -1. That falls
                // into the default branch and submits payment.
                ReservationOrderStatus status = fromResource == null ? null : fromResource.status;
                // The status's ordinal is looked up in the fragment's status table, and only cases
                // 1 to 5 count as reserved.
                switch (status == null ? -1 : ReservationOrderPaymentFragment.WhenMappings.$SwitchMap$com$solbevia$fespli$model$ReservationOrderStatus[status.ordinal()]) {
                    // The five mapped statuses count as already reserved, so payment is not
                    // submitted again.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // The order is non-null here, because a null order maps to -1 and never
                        // reaches cases 1 to 5.
                        reservationOrderPaymentFragment2.onOrdersReserved(CollectionsKt.listOf(fromResource));
                        break;
                    default:
                        reservationOrderPaymentFragment2.submitPayment();
                        break;
                }
                // The progress dialog is dismissed only after the follow-up call. A null dialog is
                // skipped.
                Dialog dialog = reservationOrderPaymentFragment2.progressDialog;
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                return;

            default:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment3 = this.fragment;
                APIResource resource2 = (APIResource) obj;
                ReservationOrderPaymentFragment.Companion companion2 = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment3, "this$0");
                // Unlike mode 1, the dialog closes first, before the order is converted or
                // reported.
                Dialog dialog2 = reservationOrderPaymentFragment3.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                ReservationOrder.Companion companion3 = ReservationOrder.Companion;
                // A null result throws here, before conversion.
                Intrinsics.checkNotNullExpressionValue(resource2, "r");
                ReservationOrder fromResource2 = companion3.fromResource(resource2);
                // A null order is dropped, so onOrdersReserved gets an empty list rather than a
                // null element.
                ArrayList arrayList = new ArrayList();
                // The loop runs over a one-item list, so a parsed order yields a list of one.
                for (Object next : CollectionsKt.listOf(fromResource2)) {
                    if (next != null) {
                        arrayList.add((ReservationOrder) next);
                    }
                }
                // A new list is built on every call, so the fragment receives a list no other
                // caller holds.
                reservationOrderPaymentFragment3.onOrdersReserved(arrayList);
                return;
        }
    }
}
