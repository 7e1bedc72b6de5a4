/*
 * Host fragment that creates a CoinOrderPaymentFragment2, copies the name and code arguments into
 * a fresh Bundle for it, and passes it to onFragmentResult under the key coin_order_payment.
 */
package app.orderedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.host.HostFragment;

public final class CoinOrderPaymentFragment extends HostFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The parent's view is created first and returned unchanged.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        Fragment coinOrderPaymentFragment = new CoinOrderPaymentFragment2();
        Bundle arguments = getArguments();
        String string = arguments == null ? null : arguments.getString("name");
        // A missing name becomes an empty string, while a missing code is passed on as null.
        if (string == null) {
            string = "";
        }
        Bundle arguments2 = getArguments();
        String str = arguments2 == null ? null : arguments2.getString("code");
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", string);
        bundle2.putString("code", str);
        coinOrderPaymentFragment.setArguments(bundle2);
        onFragmentResult(coinOrderPaymentFragment, "coin_order_payment");
        return onCreateView;
    }
}
