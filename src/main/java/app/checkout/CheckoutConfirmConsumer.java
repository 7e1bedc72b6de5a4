/*
 * Consumes the checkout confirmation answer; only a true answer calls startCheckout on the held
 * fragment, and a false one does nothing.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

/** Answer to the checkout confirmation: when accepted, the checkout starts. */
public final class CheckoutConfirmConsumer implements Consumer<Boolean> {
    public final CheckoutPaymentFragment fragment;

    public CheckoutConfirmConsumer(CheckoutPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean accepted) {
        if (accepted) {
            fragment.startCheckout();
        }
    }
}
