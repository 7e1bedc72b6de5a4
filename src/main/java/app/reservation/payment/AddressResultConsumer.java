/*
 * An RxJava consumer with two roles, chosen by the int given at construction. With kind 0 it
 * receives an APIResource, wraps the resource's data in a CustomerAddress stored on the fragment,
 * and redraws the summary. With any other kind it receives a Throwable and shows it through the
 * fragment's DialogHost error display.
 */
package app.reservation.payment;

import android.content.Context;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.model.CustomerAddress;

import app.analytics.event.DialogHost;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResultConsumer implements Consumer {
    /**
     * Selects the branch in accept. The value passed to accept must match that branch, since each
     * branch casts the argument to a different type and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final ReservationOrderPaymentFragment fragment;

    public AddressResultConsumer(ReservationOrderPaymentFragment reservationOrderPaymentFragment, int i) {
        this.kind = i;
        this.fragment = reservationOrderPaymentFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
                APIResource resource = (APIResource) obj;
                ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
                // The field is assigned before renderSummary is called, so the redraw happens
                // after the fragment's customerAddress has changed.
                reservationOrderPaymentFragment.customerAddress = new CustomerAddress((APIResourceData) resource.data);
                reservationOrderPaymentFragment.renderSummary();
                return;
            default:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment2 = this.fragment;
                Throwable error = (Throwable) obj;
                ReservationOrderPaymentFragment.Companion companion2 = ReservationOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment2, "this$0");
                Context requireContext = reservationOrderPaymentFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                // The fragment itself acts as the DialogHost, with null as the third argument and
                // the error last; requireContext above throws IllegalStateException when the
                // fragment has no context.
                DialogHost.DefaultImpls.showError(reservationOrderPaymentFragment2, requireContext, null, error);
                return;
        }
    }
}
