/*
 * Rx error callback that passes a failed request's throwable to the DialogHost default showError,
 * with the order sheet as host, the stored context and a null third argument.
 */
package app.reservation.payment;

import android.content.Context;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

/** A failed order request of the order sheet is shown as an error dialog on the sheet. */
public final class SheetErrorConsumer implements Consumer<Throwable> {
    /**
     * The sheet acts as the DialogHost that shows the error, so it must still be attached when the
     * error arrives.
     */
    public final ReservationOrderSheet sheet;
    public final Context context;

    public SheetErrorConsumer(ReservationOrderSheet sheet, Context context) {
        this.sheet = sheet;
        this.context = context;
    }

    @Override
    public void accept(Throwable error) {
        DialogHost.DefaultImpls.showError(sheet, context, null, error);
    }
}
