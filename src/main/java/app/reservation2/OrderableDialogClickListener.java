/*
 * Handles the choice made in the dialog offered for one orderable of a reservation. The
 * constructor captures the detail fragment, pass bundle, reservation and orderable, and onClick
 * uses them to route the tapped index either to the pass display or to the fragment's order flow.
 */
package app.reservation2;

import android.content.DialogInterface;

import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrderable;

import kotlin.jvm.internal.Intrinsics;

import app.pass.PassDetailFragment;

public final class OrderableDialogClickListener implements DialogInterface.OnClickListener {
    public final ReservationDetailFragment fragment;
    public final PassBundle passBundle;
    public final Reservation reservation;
    public final ReservationOrderable orderable;

    public OrderableDialogClickListener(ReservationDetailFragment fragment, PassBundle passBundle, Reservation reservation, ReservationOrderable orderable) {
        super();
        this.fragment = fragment;
        this.passBundle = passBundle;
        this.reservation = reservation;
        this.orderable = orderable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReservationDetailFragment fragment = this.fragment;
        PassBundle passBundle = this.passBundle;
        Reservation reservation = this.reservation;
        ReservationOrderable orderable = this.orderable;
        ReservationDetailFragment.Companion companion = ReservationDetailFragment.Companion;
        // Each captured value and the dialog are checked first, so a null one throws before any
        // fragment is shown or any flow starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(passBundle, "$passBundle");
        Intrinsics.checkNotNullParameter(reservation, "$r");
        Intrinsics.checkNotNullParameter(orderable, "$orderable");
        Intrinsics.checkNotNullParameter(dialog, "$noName_0");
        // Index 0 shows the pass detail as a child dialog of the fragment, tagged "pass". Index 1
        // starts the order flow. Any other index does nothing.
        if (which == 0) {
            PassDetailFragment passFragment = new PassDetailFragment();
            passFragment.withPassBundle(passBundle);
            passFragment.show(fragment.getChildFragmentManager(), "pass");
        } else if (which == 1) {
            fragment.showOrderFlowFor(reservation, orderable);
        }
    }
}
