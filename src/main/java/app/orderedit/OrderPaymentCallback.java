/*
 * Consumer for the payment-order request on a CoinOrderPaymentFragment2. Kind 0 handles an
 * APIResource response; any other kind shows the Throwable through DialogHost. On success it
 * closes the fragment's dialog and parses a CoinOrder. If the fragment has a price and a payment
 * method type, it asks the user to confirm with the category's confirmMessage and passes the
 * answer to a TaskAdapter. Otherwise it calls callback right away.
 */
package app.orderedit;

import android.content.Context;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.CoinOrder;
import com.solbevia.fespli.model.PaymentMethodType;

import androidx.appcompat.app.AppCompatDialog;
import app.task.TaskAdapter;

import app.analytics.event.DialogHost;

public final class OrderPaymentCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CoinOrderPaymentFragment2 fragment;

    public OrderPaymentCallback(CoinOrderPaymentFragment2 coinOrderPaymentFragment2, int i) {
        this.kind = i;
        this.fragment = coinOrderPaymentFragment2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CoinOrder coinOrder = null;
        CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = this.fragment;
        if (i != 0) {
            Throwable th = (Throwable) obj;
            CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
            Context requireContext = coinOrderPaymentFragment2.requireContext();
            DialogHost.DefaultImpls.showError(coinOrderPaymentFragment2, requireContext, null, th);
            return;
        }
        APIResource aPIResource = (APIResource) obj;
        CoinOrderPaymentFragment2.Companion companion2 = CoinOrderPaymentFragment2.Companion;
        AppCompatDialog dialog = coinOrderPaymentFragment2.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        CoinOrder.Companion companion3 = CoinOrder.Companion;
        coinOrder = companion3.fromResource(aPIResource);
        // A resource that yields no order stops here, after the dialog has already closed.
        if (coinOrder == null) {
            return;
        }
        // hasPrice decides between a confirmation step and finishing at once.
        if (coinOrderPaymentFragment2.hasPrice()) {
            PaymentMethodType paymentMethodType = coinOrderPaymentFragment2.plural;
            // With a price but no chosen payment method type, the flow stops here and nothing is
            // shown.
            if (paymentMethodType == null) {
                return;
            }
            Context requireContext2 = coinOrderPaymentFragment2.requireContext();
            // The subscription is kept in disposable. TaskAdapter gets the order and the method
            // type with kind 1. Errors go to ON_ERROR_MISSING, and completion runs the empty
            // action.
            coinOrderPaymentFragment2.disposable = DialogHost.DefaultImpls.confirm(coinOrderPaymentFragment2, requireContext2, null, coinOrder.orderable.category.confirmMessage, null, null, false, 24, null).subscribe(new TaskAdapter(coinOrderPaymentFragment2, coinOrder, paymentMethodType, 1), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            return;
        }
        coinOrderPaymentFragment2.callback(coinOrder);
    }
}
