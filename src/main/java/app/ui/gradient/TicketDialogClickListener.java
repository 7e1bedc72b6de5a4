/*
 * Handles a dialog button press by showing a progress display and asking the ticket service to
 * delete the transfers of the chosen ticket. The service is reached through the fragment's store,
 * its AppState and then ApiServices. The request is subscribed through
 * ViewUtils.subscribeIoObserveMain, with MultiCallback receiving results and CallbackDispatcher
 * receiving errors.
 */
package app.ui.gradient;

import android.content.Context;
import android.content.DialogInterface;

import app.api.ApiServices;
import app.api.TicketService;

import io.reactivex.internal.functions.Functions;

import app.analytics.event.DialogHost;

import app.util.FragmentUtils;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;
import app.state.MultiCallback;

import app.view.CallbackDispatcher;

import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.Intrinsics;

public final class TicketDialogClickListener implements DialogInterface.OnClickListener {
    public final TicketBundleFragment fragment;
    public final Ticket ticket;

    public TicketDialogClickListener(TicketBundleFragment ticketBundleFragment, Ticket ticket) {
        this.fragment = ticketBundleFragment;
        this.ticket = ticket;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TicketBundleFragment ticketBundleFragment = this.fragment;
        Ticket ticket = this.ticket;
        TicketBundleFragment.Companion companion = TicketBundleFragment.Companion;
        Intrinsics.checkNotNullParameter(ticketBundleFragment, "this$0");
        Intrinsics.checkNotNullParameter(ticket, "$ticket");
        Context requireContext = ticketBundleFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String stringByName = ViewUtils.getStringByName(requireContext, "progress_title");
        // Stays null if the store, its state or the api is missing at any step of the lookup
        // below.
        TicketService ticketService = null;
        // Progress is shown before the service lookup, so it is displayed even when no request is
        // sent.
        DialogHost.DefaultImpls.showProgress(ticketBundleFragment, requireContext, null, stringByName);
        Store store = FragmentUtils.getStore(ticketBundleFragment);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                ApiServices api = state.api;
                if (api != null) {
                    ticketService = api.ticketApi;
                }
            }
        }
        // The request is only sent when the ticket service is reachable from the store
        if (ticketService != null) {
            // The subscribe arguments run in the order value, error, completion, subscription; the
            // last two are no-ops here, so only MultiCallback and CallbackDispatcher react.
            ViewUtils.subscribeIoObserveMain(ticketService.deleteTicketTransfers(ticket.ticketId)).subscribe(new MultiCallback(ticketBundleFragment, 10), new CallbackDispatcher(ticketBundleFragment, requireContext, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }
}
