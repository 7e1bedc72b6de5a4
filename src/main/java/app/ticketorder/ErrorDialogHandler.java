/*
 * Shows an error dialog when a Throwable arrives through RxJava's Consumer interface, using the
 * TicketOrderDetailFragment given at construction as both the dialog host and the source of its
 * Context. Both branches of accept do the same thing: cast the item, fetch the fragment's context
 * and pass both to DialogHost.DefaultImpls.showError with null as the third argument.
 */
package app.ticketorder;

import android.content.Context;

import app.analytics.event.DialogHost;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ErrorDialogHandler implements Consumer {
    /**
     * Picks the branch in accept; 0 takes the first case and every other value takes the default,
     * which here behaves the same.
     */
    public final int kind;
    public final TicketOrderDetailFragment fragment;

    public ErrorDialogHandler(TicketOrderDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TicketOrderDetailFragment detailFragment = this.fragment;
                // The cast throws ClassCastException if the emitted item is not a Throwable.
                Throwable error = (Throwable) obj;
                TicketOrderDetailFragment.Companion companion = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run while it still is.
                Context requireContext = detailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                DialogHost.DefaultImpls.showError(detailFragment, requireContext, null, error);
                return;
            default:
                TicketOrderDetailFragment detailFragment2 = this.fragment;
                Throwable error2 = (Throwable) obj;
                TicketOrderDetailFragment.Companion companion2 = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(detailFragment2, "this$0");
                Context requireContext2 = detailFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error2, "it");
                DialogHost.DefaultImpls.showError(detailFragment2, requireContext2, null, error2);
                return;
        }
    }
}
