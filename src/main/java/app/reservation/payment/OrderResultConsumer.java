/*
 * Handles the outcome of loading a reservation order for the detail fragment. Kind 0 shows the
 * received error in a dialog. Any other kind closes the fragment's dialog, parses the response and
 * gives the fragment a list holding that order, or an empty list when parsing yields nothing.
 * Unlike OrderPaymentConsumer, kind 0 here is the error branch.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.ReservationOrder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AlertDialog;
import io.reactivex.functions.Consumer;

public final class OrderResultConsumer implements Consumer {
    /**
     * 0 selects the error branch and any other value the response branch.
     */
    public final int kind;

    public final ReservationOrderDetailFragment fragment;

    public OrderResultConsumer(ReservationOrderDetailFragment reservationOrderDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = reservationOrderDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ReservationOrderDetailFragment fragment = this.fragment;
                Throwable e = (Throwable) obj;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(e, "it");
                DialogHost.DefaultImpls.showError(fragment, context, null, e);
                return;
            }
            default: {
                ReservationOrderDetailFragment fragment = this.fragment;
                APIResource resource = (APIResource) obj;
                ReservationOrderDetailFragment.Companion fragmentCompanion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismissed first so that the dialog closes even if parsing yields nothing.
                AlertDialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ReservationOrder.Companion companion = ReservationOrder.Companion;
                Intrinsics.checkNotNullExpressionValue(resource, "r");
                // The single parsed order is wrapped in a list and nulls are filtered out, so the
                // list holds one order or none. For example, a response that fails to parse gives
                // an empty list, and setOrders still runs with it.
                Iterable iterable = CollectionsKt.listOf(companion.fromResource(resource));
                ArrayList<ReservationOrder> list = new ArrayList<>();
                for (ReservationOrder order : (Iterable<ReservationOrder>) iterable) {
                    if (order != null) {
                        list.add(order);
                    }
                }
                fragment.setOrders(list);
                return;
            }
        }
    }
}
