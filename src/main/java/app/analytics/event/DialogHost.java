/*
 * Lets a screen show confirmation, error and progress dialogs while holding at most one progress
 * dialog through getProgressDialog and setProgressDialog. The default methods forward to
 * DefaultImpls, which receives the host explicitly. showProgress dismisses any stored dialog
 * before storing the new one, showError dismisses it as well, and dismissProgress dismisses it and
 * clears the reference. Confirmation returns an Observable of the user's answer whose dialog
 * appears only on subscription.
 */
package app.analytics.event;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.questionnaire.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public interface DialogHost {

    public static final class DefaultImpls {
        public static Observable<Boolean> confirm(DialogHost dialogHost, Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
            Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
            // No dialog is shown here; ConfirmDialogSubscriber builds one on each subscription, so
            // subscribing twice shows two dialogs.
            return new ObservableCreate<>(new ConfirmDialogSubscriber(context, title, message, isCancelable, positiveButtonText, negativeButtonText));
        }

        public static void showError(DialogHost dialogHost, Context context, String title, Throwable throwable) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // An open progress dialog is closed before the error appears, but the stored reference
            // stays, so a later dismissProgress or showProgress dismisses it again.
            AlertDialog dialog = dialogHost.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            // The message is the throwable's own message, which may be null; the single "Ok"
            // button has no listener and just closes the dialog.
            new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(throwable.getMessage()).setPositiveButton("Ok", null).show();
        }

        public static void showProgress(DialogHost dialogHost, Context context, String title, String message) {
            Intrinsics.checkNotNullParameter(context, "context");
            AlertDialog dialog = dialogHost.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            // Not cancelable, so Back and outside taps do not close it; dismissProgress, showError
            // or another showProgress closes it.
            dialogHost.setProgressDialog(new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setCancelable(false).show());
        }

        // The name some callers give confirmWithDefaults.
        public static Observable confirm(DialogHost dialogHost, Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable, int mask, Object marker) {
            return confirmWithDefaults(dialogHost, context, title, message, positiveButtonText, negativeButtonText, isCancelable, mask, marker);
        }

        public static void dismissProgress(DialogHost dialogHost) {
            AlertDialog dialog = dialogHost.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            dialogHost.setProgressDialog(null);
        }

        // Arguments whose bit is set in mask are replaced by their defaults.
        public static Observable confirmWithDefaults(DialogHost dialogHost, Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable, int mask, Object marker) {
            String okText;
            String cancelText;
            // Bit 8 swaps the positive text for the localized "ok_button", or "Ok" when that
            // lookup returns null. Bit 16 does the same for the negative text with "cancel_button"
            // and "Cancel", and bit 32 forces cancelable. Mask 24, for example, defaults both
            // texts and passes isCancelable through.
            if ((mask & 8) != 0) {
                okText = ViewUtils.getLocalizedString(context, "ok_button");
                if (okText == null) {
                    okText = "Ok";
                }
            } else {
                okText = positiveButtonText;
            }
            String positiveText = okText;
            if ((mask & 16) != 0) {
                cancelText = ViewUtils.getLocalizedString(context, "cancel_button");
                if (cancelText == null) {
                    cancelText = "Cancel";
                }
            } else {
                cancelText = negativeButtonText;
            }
            // Goes through showConfirm rather than DefaultImpls.confirm, so a host that overrides
            // showConfirm also handles calls with defaults; title and message always pass as
            // given.
            return dialogHost.showConfirm(context, title, message, positiveText, cancelText, (mask & 32) != 0 ? true : isCancelable);
        }
    }

    AlertDialog getProgressDialog();

    void setProgressDialog(AlertDialog alertDialog);

    default Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        return DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    default void showError(Context context, String title, Throwable throwable) {
        DefaultImpls.showError(this, context, title, throwable);
    }

    // The name some callers give showError.
    default void showErrorDialog(Context context, String title, Throwable throwable) {
        DefaultImpls.showError(this, context, title, throwable);
    }

    default void showProgress(Context context, String title, String message) {
        DefaultImpls.showProgress(this, context, title, message);
    }

    default void dismissProgress() {
        DefaultImpls.dismissProgress(this);
    }
}
