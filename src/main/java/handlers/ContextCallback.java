package handlers;

import android.content.Context;

import app.analytics.event.DialogHost;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a request started from a screen with a context; the kind picks the handling.
 * Kind 7: the customer info save failed: the progress dialog closes and the error is shown.
 */
public final class ContextCallback implements Consumer<Throwable> {
    public final Object target;
    public final Context context;
    public final int kind;

    public ContextCallback(Object target, Context context, int kind) {
        this.target = target;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 7:
                DialogHost.DefaultImpls.showError((DialogHost) target, context, null, error);
                break;
            default:
                break;
        }
    }
}
