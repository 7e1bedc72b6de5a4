/*
 * Answers a JavaScript dialog from a web page when a dialog button is pressed. Mode 0 cancels the
 * pending result, while any other mode passes the result, the dialog and the button index to
 * PaymentAuthWebChromeClient.b.
 */
package app.host;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.stripe.android.view.PaymentAuthWebChromeClient;

public final class WebChromeDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult jsResult;

    public WebChromeDialogClickListener(JsResult jsResult, int i) {
        this.mode = i;
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                JsResult jsResult = this.jsResult;
                // In mode 0 a null result is ignored.
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            default:
                PaymentAuthWebChromeClient.b(this.jsResult, dialogInterface, i);
                return;
        }
    }
}
