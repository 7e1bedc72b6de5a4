/*
 * RxJava consumer that delivers a customer-address lookup back to a CoinOrderPaymentFragment2. The
 * kind value, fixed at construction, decides whether accept treats its argument as an error or as
 * the new address.
 */
package app.orderedit;

import android.content.Context;

import com.solbevia.fespli.model.CustomerAddress;

import app.analytics.event.DialogHost;

public final class AddressCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CoinOrderPaymentFragment2 fragment;

    public AddressCallback(CoinOrderPaymentFragment2 coinOrderPaymentFragment2, int i) {
        this.kind = i;
        this.fragment = coinOrderPaymentFragment2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = this.fragment;
        // Any nonzero kind treats the argument as a Throwable and shows it through DialogHost's
        // error dialog, using the fragment's own context.
        if (i != 0) {
            Throwable th = (Throwable) obj;
            CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
            Context requireContext = coinOrderPaymentFragment2.requireContext();
            DialogHost.DefaultImpls.showError(coinOrderPaymentFragment2, requireContext, null, th);
            return;
        }
        CustomerAddress customerAddress = (CustomerAddress) obj;
        CoinOrderPaymentFragment2.Companion companion2 = CoinOrderPaymentFragment2.Companion;
        // The address is stored on the fragment before refresh, so the redrawn screen reads the
        // new value.
        coinOrderPaymentFragment2.main = customerAddress;
        coinOrderPaymentFragment2.refresh();
    }
}
