/*
 * Handles a choice from a dialog list or button, routing by the constructor's mode to one of four
 * actions on a target cast to the matching type. Mode 0 cancels a pending JavaScript dialog. Mode
 * 1 switches the cart's payment method type between CARD and KONBINI and re-renders the cart. Mode
 * 2 either starts the camera, requesting the camera permission first when it is missing, or
 * launches a photo picker. Any other mode opens this app's Play Store details page. In modes 1 and
 * 2 the clicked index picks the option, and indexes other than 0 and 1 do nothing.
 */
package app.host;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JsResult;

import androidx.activity.result.ActivityResultLauncher;

import app.cart.ui.CartFragment;
import app.map.UserSpotEditFragment;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.PaymentMethodType;
import com.stripe.android.PaymentSessionData;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must be a JsResult (nullable) for 0, a CartFragment for 1, a UserSpotEditFragment for 2 and
     * a Context otherwise.
     */
    public final Object target;

    public DialogChoiceListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                JsResult jsResult = (JsResult) this.target;
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            case 1:
                CartFragment cartFragment = (CartFragment) this.target;
                // Index 0 picks CARD. Switching to CARD from another type opens the picker only
                // when the session has no payment method yet. Choosing CARD while it is already
                // selected always opens the picker.
                if (i == 0) {
                    PaymentMethodType paymentMethodType = cartFragment.paymentMethodType;
                    PaymentMethodType cardType = PaymentMethodType.CARD;
                    if (paymentMethodType != cardType) {
                        cartFragment.paymentMethodType = cardType;
                        PaymentSessionData paymentSessionData = cartFragment.paymentSessionData;
                        // A null session is treated the same as a session with no payment method.
                        if ((paymentSessionData == null ? null : paymentSessionData.getPaymentMethod()) == null) {
                            cartFragment.showPaymentMethodPicker();
                        }
                    } else {
                        cartFragment.showPaymentMethodPicker();
                    }
                } else if (i == 1) {
                    // Index 1 sets KONBINI without opening any picker; any other index returns
                    // before re-rendering.
                    cartFragment.paymentMethodType = PaymentMethodType.KONBINI;
                } else {
                    return;
                }
                // Runs for both index 0 and index 1, so the cart shows the newly chosen type.
                cartFragment.renderCart();
                return;
            case 2:
                UserSpotEditFragment spotEditFragment = (UserSpotEditFragment) this.target;
                if (i == 0) {
                    // With the permission already granted, the camera starts at once. Otherwise
                    // only the permission request, with code 10, is made, and the camera is not
                    // started here.
                    if (ContextCompat.checkSelfPermission(spotEditFragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        spotEditFragment.launchCamera();
                        return;
                    } else {
                        spotEditFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 10);
                        return;
                    }
                } else if (i != 1) {
                    return;
                } else {
                    ActivityResultLauncher<String> launcher = spotEditFragment.photoPickerLauncher;
                    // If no launcher is set, the gallery choice is ignored.
                    if (launcher != null) {
                        launcher.launch("image/*", null);
                        return;
                    }
                    return;
                }
            default:
                Context context = (Context) this.target;
                // The URL is built from the running app's package name; for package a.b it ends in
                // "?id=a.b".
                String storeUrl = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", context.getPackageName());
                ViewUtils.openUri(context, Uri.parse(storeUrl));
                return;
        }
    }
}
