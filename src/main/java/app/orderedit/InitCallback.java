/*
 * Consumer whose kind picks one of three handlers for a CoinOrderPaymentFragment2. Kind 0 stores a
 * loaded CoinOrderable. Kind 1 shows an error. Any other kind stores a Stripe instance and starts
 * a PaymentSession bound to the fragment.
 */
package app.orderedit;

import android.content.Context;

import com.solbevia.fespli.model.CoinOrderable;
import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import app.util.FragmentUtils;

import app.analytics.event.DialogHost;

public final class InitCallback implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CoinOrderPaymentFragment2 fragment;

    public InitCallback(CoinOrderPaymentFragment2 coinOrderPaymentFragment2, int i) {
        this.kind = i;
        this.fragment = coinOrderPaymentFragment2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = this.fragment;
        // The fragment refreshes before loadTenantSubscription starts, so the redraw already uses
        // the new orderable.
        if (i == 0) {
            CoinOrderable coinOrderable = (CoinOrderable) obj;
            CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
            coinOrderPaymentFragment2.orderable = coinOrderable;
            coinOrderPaymentFragment2.refresh();
            coinOrderPaymentFragment2.loadTenantSubscription();
        } else if (i != 1) {
            Stripe stripe = (Stripe) obj;
            CoinOrderPaymentFragment2.Companion companion2 = CoinOrderPaymentFragment2.Companion;
            coinOrderPaymentFragment2.window = stripe;
            // The session is created with the fragment and sessionConfig and then initialised with
            // the same fragment, before the follow-up call and before disposable is cleared.
            coinOrderPaymentFragment2.pushed = new PaymentSession(coinOrderPaymentFragment2, FragmentUtils.sessionConfig());
            PaymentSession paymentSession = coinOrderPaymentFragment2.pushed;
            if (paymentSession != null) {
                paymentSession.init(coinOrderPaymentFragment2);
            }
            coinOrderPaymentFragment2.WhiteLabeledButton0();
            coinOrderPaymentFragment2.disposable = null;
        } else {
            Throwable th = (Throwable) obj;
            CoinOrderPaymentFragment2.Companion companion3 = CoinOrderPaymentFragment2.Companion;
            Context requireContext = coinOrderPaymentFragment2.requireContext();
            DialogHost.DefaultImpls.showError(coinOrderPaymentFragment2, requireContext, null, th);
        }
    }
}
