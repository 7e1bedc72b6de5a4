/*
 * Routes one dialog button or list-row click to one of three behaviours, picked by kind; kind also
 * decides what target and payload must hold. Kind 0 passes the value of the tapped choice to a
 * callback. Kind 1 cancels a reservation order. It first shows progress, then sends the delete
 * request and keeps the subscription on the fragment, and success and failure each get their own
 * handler. Any other kind forwards the click unchanged to the payment-method dialog factory.
 */
package app.reservation2;

import android.content.Context;
import android.content.DialogInterface;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.state.MultiCallback;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.ReservationOrder;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick: 0 for a choice list, 1 for order cancellation, any other value
     * for the payment-method case.
     */
    public final int kind;

    /**
     * For kind 0 a Function1 callback, for kind 1 a ReservationDetailFragment, otherwise a
     * DeletePaymentMethodDialogFactory; a mismatch with kind throws ClassCastException on click.
     */
    public final Object target;

    /**
     * For kind 0 an ArrayList of Pairs, for kind 1 a ReservationOrder, otherwise a PaymentMethod.
     */
    public final Object payload;

    public DialogClickListener(Object target, Object payload, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) target;
                ArrayList choices = (ArrayList) payload;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(choices, "$choices");
                Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
                // which is the tapped row index, and only the Pair's second value reaches the
                // callback; for example, tapping row 2 invokes callback with
                // choices.get(2).getSecond(). An index outside the list throws.
                callback.invoke(((Pair) choices.get(which)).getSecond());
            } break;
            case 1: {
                ReservationDetailFragment fragment = (ReservationDetailFragment) target;
                ReservationOrder order = (ReservationOrder) payload;
                ReservationDetailFragment.Companion companion = ReservationDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(order, "$order");
                // A fragment that has no context ends the click here, before any progress is shown
                // or request sent.
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                // The API comes from the store's AppState; a missing store, state or api drops the
                // click without any message.
                Store store = FragmentUtils.findStore(fragment);
                ApiServices api = null;
                if (store != null) {
                    AppState state = (AppState) store.state;
                    if (state != null) {
                        api = state.api;
                    }
                }

                if (api == null) {
                    return;
                }

                // Progress is shown before the request starts, so it is visible for the whole
                // call.
                DialogHost.DefaultImpls.showProgress(fragment, context, context.getString(R.string.reservation_order_cancel_progress), "");
                // On success OrderCancelledConsumer receives the fragment and order. On error the
                // fragment shows the cancel-failed text with the throwable, and completion and
                // subscribe callbacks do nothing. The Disposable is kept in the fragment's
                // pendingRequest.
                fragment.pendingRequest = ViewUtils.applySchedulers(api.reservationOrderApi.deleteReservationOrder(order.id)).subscribe(new OrderCancelledConsumer(fragment, order), error -> fragment.showError(context, context.getString(R.string.reservation_order_cancel_failed), (Throwable) error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            } break;
            default: {
                DeletePaymentMethodDialogFactory factory = (DeletePaymentMethodDialogFactory) target;
                PaymentMethod paymentMethod = (PaymentMethod) payload;
                // Hands the factory, payment method, dialog and index to the factory's static b as
                // they arrived.
                DeletePaymentMethodDialogFactory.b(factory, paymentMethod, dialog, which);
            } break;
        }
    }
}
