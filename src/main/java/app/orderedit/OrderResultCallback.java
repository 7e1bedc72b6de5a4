/*
 * Consumer for an order result on a CoinOrderPaymentFragment2. Both kinds cast the argument to
 * APIResource first, so it must be one whatever the kind. Kind 0 closes the dialog and passes the
 * parsed CoinOrder to callback. Any other kind ignores the resource, clears item and closes the
 * dialog.
 */
package app.orderedit;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.CoinOrder;

import androidx.appcompat.app.AppCompatDialog;
public final class OrderResultCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CoinOrderPaymentFragment2 fragment;

    public OrderResultCallback(CoinOrderPaymentFragment2 coinOrderPaymentFragment2, int i) {
        this.kind = i;
        this.fragment = coinOrderPaymentFragment2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CoinOrder coinOrder = null;
        CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = this.fragment;
        APIResource aPIResource = (APIResource) obj;
        CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
        if (i != 0) {
            // item is cleared before the dialog closes, and this happens even when no dialog is
            // set.
            coinOrderPaymentFragment2.item = null;
            AppCompatDialog dialog = coinOrderPaymentFragment2.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        AppCompatDialog dialog2 = coinOrderPaymentFragment2.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        CoinOrder.Companion companion2 = CoinOrder.Companion;
        coinOrder = companion2.fromResource(aPIResource);
        // If no order can be parsed, the method returns without calling callback.
        if (coinOrder == null) {
            return;
        }
        coinOrderPaymentFragment2.callback(coinOrder);
    }
}
