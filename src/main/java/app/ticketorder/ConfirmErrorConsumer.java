/*
 * RxJava error consumer bound to a confirmation fragment and a context; each throwable is passed
 * to DialogHost's default showError, with the fragment as host and null as the third argument.
 */
package app.ticketorder;

import android.content.Context;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

/** A failed request of the confirmation screen is shown as an error dialog. */
public final class ConfirmErrorConsumer implements Consumer<Throwable> {
    public final TicketOrderConfirmFragment fragment;
    public final Context context;

    public ConfirmErrorConsumer(TicketOrderConfirmFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void accept(Throwable error) {
        DialogHost.DefaultImpls.showError(fragment, context, null, error);
    }
}
