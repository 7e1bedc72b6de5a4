/*
 * Handles RxJava results for a TicketOrderDetailFragment. With kind 0, it turns a fetched
 * APIResource into a TicketOrder and dispatches a TicketOrderUpdated action to the store. With any
 * other kind, it treats the item as a Throwable and shows it through DialogHost, in the same way
 * as ErrorDialogHandler.
 */
package app.ticketorder;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.lifecycle.Store;
import app.state.Action;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.TicketOrder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.util.FragmentUtils;

public final class TicketOrderResultHandler implements Consumer {
    /**
     * Selects how accept treats its item: 0 expects an APIResource, and any other value expects a
     * Throwable.
     */
    public final int kind;
    public final TicketOrderDetailFragment fragment;

    public TicketOrderResultHandler(TicketOrderDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TicketOrderDetailFragment detailFragment = this.fragment;
                APIResource resource = (APIResource) obj;
                TicketOrderDetailFragment.Companion companion = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                TicketOrder.Companion companion2 = TicketOrder.Companion;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // A resource that createFromResource cannot convert gives null, and the update is
                // then dropped without any message.
                TicketOrder ticketOrder = companion2.createFromResource(resource);
                if (ticketOrder == null) {
                    return;
                }
                // With no store found for the fragment, the parsed order is discarded.
                Store store = FragmentUtils.findStore(detailFragment);
                if (store == null) {
                    return;
                }
                store.dispatch(new Action.TicketOrderUpdated(ticketOrder));
                return;
            default:
                TicketOrderDetailFragment detailFragment2 = this.fragment;
                Throwable error = (Throwable) obj;
                TicketOrderDetailFragment.Companion companion3 = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(detailFragment2, "this$0");
                // requireContext throws IllegalStateException if the fragment has been detached
                // before the error arrives.
                Context requireContext = detailFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(error, "it");
                DialogHost.DefaultImpls.showError(detailFragment2, requireContext, null, error);
                return;
        }
    }
}
