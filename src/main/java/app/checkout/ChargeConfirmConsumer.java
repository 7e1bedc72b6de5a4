/*
 * Consumes the dialog's answer: on yes, it resolves the coin_orderables path to a deep link and
 * dispatches it through the fragment's store via AuthNavigator.
 */
package app.checkout;

import android.content.Context;

import app.camera.AuthNavigator;
import app.host.MainStore;
import app.state2.DeepLink;
import app.util.FragmentUtils;

import io.reactivex.functions.Consumer;

/** Answer to the "not enough coins" dialog: when accepted, the coin purchase screen opens. */
public final class ChargeConfirmConsumer implements Consumer<Boolean> {
    public final Context context;
    public final CheckoutPaymentFragment fragment;

    public ChargeConfirmConsumer(Context context, CheckoutPaymentFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean accepted) {
        if (!accepted) {
            return;
        }
        DeepLink link = DeepLink.Companion.fromPath("coin_orderables", context);
        MainStore store = FragmentUtils.getStore(fragment);
        // Either lookup can be null, when the path does not resolve or the fragment has no store,
        // and then nothing opens.
        if (link != null && store != null) {
            AuthNavigator.navigate(link, store);
        }
    }
}
