/*
 * Routes a click to one of several handlers chosen by an integer code, so one listener class can
 * serve several screens. The constructor stores the target and the code. onClick casts the target
 * to the type that code expects and calls into it, passing the clicked view where the handler
 * takes one.
 */
package allphoto;

import android.view.View;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final /* synthetic */ class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 3 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Must be an instance of the type the chosen branch casts to, or onClick throws
     * ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                PhotoDetailFragment photoDetailFragment = (PhotoDetailFragment)this.target;
                PhotoDetailFragment.Companion companion = PhotoDetailFragment.Companion;
                photoDetailFragment.navigateToPhotoCart();
                break;
            }
            case 1: {
                PaymentOptionsActivity.t0((PaymentOptionsActivity)this.target, view);
                break;
            }
            case 2: {
                PaymentSheetAddPaymentMethodFragment.g4((PaymentSheetAddPaymentMethodFragment)this.target, view);
                break;
            }
            case 3: {
                BaseSheetActivity.m0((BaseSheetActivity)this.target, view);
                break;
            }
            default: {
                InformationZoneView.c((InformationZoneView)this.target, view);
            }
        }
    }
}
