/*
 * A toolbar menu listener that dismisses the payment fragment when any menu item is tapped; the
 * tapped item is never inspected.
 */
package app.reservation.payment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ReservationOrderPaymentFragment fragment;

    public DismissOnMenuClickListener(ReservationOrderPaymentFragment reservationOrderPaymentFragment) {
        this.fragment = reservationOrderPaymentFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
        ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
        Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
        reservationOrderPaymentFragment.dismiss();
        // Returning true marks the click as handled, so the toolbar does no further handling of
        // it.
        return true;
    }
}
