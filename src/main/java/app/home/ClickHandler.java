package app.home;

import android.net.Uri;
import android.view.View;

import app.util.FragmentUtils;

import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

/**
 * One listener class for several click targets; kind picks the branch, and target must have the
 * type that branch casts to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A kind that matches no case falls to default, so target must then be a
        // PaymentMethodsAdapter or the cast fails.
        switch (this.kind) {
            case 0: {
                CreditFragment fragment = (CreditFragment)this.target;
                // Opens the URL held by the localized string "credit_url".
                FragmentUtils.openUri(fragment, Uri.parse(FragmentUtils.getLocalizedString(fragment, "credit_url")));
                break;
            }
            case 1: {
                BasePaymentMethodsListFragment.b4((BasePaymentMethodsListFragment)this.target, view);
                break;
            }
            case 2: {
                BaseSheetActivity.g0((BaseSheetActivity)this.target, view);
                break;
            }
            case 3: {
                ChallengeFragment.f4((ChallengeFragment)this.target, view);
                break;
            }
            default: {
                PaymentMethodsAdapter.d((PaymentMethodsAdapter)this.target, view);
            }
        }
    }
}
