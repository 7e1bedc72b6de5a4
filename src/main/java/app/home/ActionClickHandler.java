/*
 * Sends a view click to one of three in-app or library targets, chosen by the integer kind fixed
 * at construction. target holds the object that branch acts on. Each kind must be paired with a
 * target of the type its branch casts to, or the click throws ClassCastException. Any kind other
 * than 0, 1 or 2 falls to the default branch.
 */
package app.home;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.host.MainActivity;

import app.util.FragmentUtils;

import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

public final class ActionClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CreditFragment fragment = (CreditFragment)this.target;
                // Reads the localized developer_url string and hands it, parsed as a Uri, to
                // FragmentUtils.openUri with the fragment.
                FragmentUtils.openUri(fragment, Uri.parse(FragmentUtils.getLocalizedString(fragment, "developer_url")));
                break;
            }
            case 1: {
                Fragment fragment = (HomeFragment)this.target;
                FragmentActivity activity = fragment.getActivity();
                MainActivity host;
                // getActivity returns null when the fragment is detached, and instanceof is false
                // for null, so a click then does nothing instead of failing.
                if (activity instanceof MainActivity) {
                    host = (MainActivity)activity;
                } else {
                    host = null;
                }
                if (host != null) {
                    host.openCart();
                }
                break;
            }
            case 2: {
                ChallengeFragment.b4((ChallengeFragment)this.target, view);
                break;
            }
            default: {
                PaymentMethodsAdapter.c((PaymentMethodsAdapter)this.target, view);
            }
        }
    }
}
