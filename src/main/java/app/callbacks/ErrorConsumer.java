/*
 * An RxJava error callback that goes through DialogHost's default methods. The progress dialog is
 * dismissed first, then the error is shown with the stored context and null as the second
 * argument.
 */
package app.callbacks;

import android.content.Context;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

/**
 * The error callback of a screen's request: closes the screen's progress dialog and shows the
 * error. The host must be a DialogHost; kind names the calling screen and changes nothing here.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Object host;
    public final Context context;
    public final int kind;

    public ErrorConsumer(Object host, Context context, int kind) {
        this.host = host;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The cast runs on each error, so a host that is not a DialogHost fails only once an error
        // arrives.
        DialogHost dialogHost = (DialogHost) host;
        DialogHost.DefaultImpls.dismissProgress(dialogHost);
        DialogHost.DefaultImpls.showError(dialogHost, context, null, error);
    }
}
