/*
 * Routes activity results to one of five handlers, chosen by the integer kind fixed at
 * construction, with target cast to whatever that kind needs. Kind 0 reloads the profile image
 * file (the one CropResultCallback writes) into a UserEditFragment and refreshes it. Kinds 1 to 3
 * pass the result to the payment library's callback or launcher types. Every other kind goes to a
 * DefaultFlowController. If the target does not match its kind, the failure only appears when a
 * result arrives, as a ClassCastException.
 */
package app.useredit;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callbacks.BitmapUtils;

import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import kotlin.jvm.internal.Intrinsics;

import app.questionnaire.ViewUtils;

public final class ResultDispatcher implements ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult: 0 to 3 are handled explicitly, and any other value,
     * negative ones included, falls to default.
     */
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                UserEditFragment fragment = (UserEditFragment) this.target;
                ActivityResult it = (ActivityResult) result;
                UserEditFragment.Companion companion = UserEditFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The bitmap is read from the fixed profile image file, not from the
                // ActivityResult, so it picks up whatever the crop activity wrote there.
                Bitmap bitmap = BitmapUtils.loadBitmap(requireContext, ViewUtils.getFileUri(requireContext, ViewUtils.getProfileImageFile(requireContext)));
                // If the file cannot be decoded, the avatar and list stay as they were.
                if (bitmap != null) {
                    fragment.avatarBitmap = bitmap;
                    // refreshItems runs after the assignment, so the refresh sees the new
                    // avatarBitmap already stored.
                    fragment.refreshItems();
                    return;
                }
                return;
            case 1:
                // target must be a GooglePayLauncher.ResultCallback and result a
                // GooglePayLauncher.Result, or these casts throw.
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) this.target, (GooglePayLauncher.Result) result);
                return;
            case 2:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult) result);
                return;
            case 3:
                DefaultPaymentSheetLauncher.a(
                    (PaymentSheetResultCallback) this.target, (PaymentSheetResult) result);
                return;
            default:
                ((DefaultFlowController) this.target).onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) result);
                return;
        }
    }
}
