package app.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.host.HostFragment;

/**
 * Hosts the payment screen. It pushes a fresh payment fragment under the "checkout_payment" tag
 * each time its view is created.
 */
public final class CheckoutPaymentContainerFragment extends HostFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent view is created first, so the child fragment has a view to be placed into.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        onFragmentResult(new CheckoutPaymentFragment(), "checkout_payment");
        return view;
    }

    /**
     * The payment screen's toolbar action inside this sheet: the sheet closes, as the screen pops
     * its back stack elsewhere.
     */
    public final void refreshHost() {
        dismiss();
    }
}
