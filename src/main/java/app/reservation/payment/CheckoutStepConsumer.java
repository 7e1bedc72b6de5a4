/*
 * Handles values from reactive streams for a reservation order detail fragment, choosing one of
 * three handlers by the kind number fixed at construction. Kind 0 stores a received customer
 * address and redraws the fragment's views. Kind 1 stores a Stripe client and starts a new payment
 * session. Any other kind shows the received error in a dialog. The consumer keeps no state of its
 * own beyond the kind and the fragment, and each branch reads or writes the fragment's fields
 * directly.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;

import com.solbevia.fespli.model.CustomerAddress;
import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import app.util.FragmentUtils;

public final class CheckoutStepConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 expects an address, 1 a Stripe client, and any other value a
     * Throwable; an emitted value of the wrong type fails the cast.
     */
    public final int kind;

    public final ReservationOrderDetailFragment fragment;

    public CheckoutStepConsumer(ReservationOrderDetailFragment reservationOrderDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = reservationOrderDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ReservationOrderDetailFragment fragment = this.fragment;
                CustomerAddress address = (CustomerAddress) obj;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The address is stored before refreshViews so that the redraw reads the new
                // value.
                fragment.customerAddress = address;
                fragment.refreshViews();
                return;
            }
            case 1: {
                ReservationOrderDetailFragment fragment = this.fragment;
                Stripe stripe = (Stripe) obj;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.stripe = stripe;
                (fragment.paymentSession = new PaymentSession(fragment, FragmentUtils.paymentSessionConfig())).init(fragment);
                // Clearing the saved session data keeps a selection from an earlier session out of
                // the new one.
                fragment.paymentSessionData = null;
                return;
            }
            default: {
                ReservationOrderDetailFragment fragment = this.fragment;
                Throwable e = (Throwable) obj;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws when the fragment is not attached, so an error that
                // arrives after detach raises instead of showing a dialog.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(e, "it");
                DialogHost.DefaultImpls.showError(fragment, context, null, e);
                return;
            }
        }
    }
}
