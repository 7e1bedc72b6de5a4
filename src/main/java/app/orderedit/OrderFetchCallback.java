/*
 * Consumer for an order-fetch result on a CoinOrderPaymentFragment2. Kind 0 shows the argument as
 * a Throwable error. Any other kind treats it as an APIResource: it closes the fragment's dialog
 * and passes the parsed CoinOrder to the fragment's callback.
 */
package app.orderedit;

import android.content.Context;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.CoinOrder;

import androidx.appcompat.app.AppCompatDialog;
import app.analytics.event.DialogHost;

public final class OrderFetchCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CoinOrderPaymentFragment2 fragment;

    public OrderFetchCallback(CoinOrderPaymentFragment2 coinOrderPaymentFragment2, int i) {
        this.kind = i;
        this.fragment = coinOrderPaymentFragment2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CoinOrder coinOrder = null;
        CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = this.fragment;
        if (i != 0) {
            APIResource aPIResource = (APIResource) obj;
            CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
            // The dialog is closed before parsing, so it closes even when no order can be built.
            AppCompatDialog dialog = coinOrderPaymentFragment2.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            CoinOrder.Companion companion2 = CoinOrder.Companion;
            coinOrder = companion2.fromResource(aPIResource);
            // If fromResource returns null, the method ends silently, with no callback and no
            // error shown.
            if (coinOrder == null) {
                return;
            }
            coinOrderPaymentFragment2.callback(coinOrder);
            return;
        }
        Throwable th = (Throwable) obj;
        CoinOrderPaymentFragment2.Companion companion3 = CoinOrderPaymentFragment2.Companion;
        Context requireContext = coinOrderPaymentFragment2.requireContext();
        DialogHost.DefaultImpls.showError(coinOrderPaymentFragment2, requireContext, null, th);
    }
}
