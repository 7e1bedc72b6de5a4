/*
 * Builds and shows a confirmation dialog each time its Observable is subscribed, and reports the
 * user's answer through the emitter. DialogHost.DefaultImpls.confirm wraps it in ObservableCreate,
 * so nothing appears until subscription. The stored title, message, button texts and cancel flag
 * are read from the fields at that moment.
 */
package app.analytics.event;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import listeners.NegativeClickListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogSubscriber implements ObservableOnSubscribe {
    public final Context context;
    public final boolean isCancelable;
    public final String message;
    public final String negativeButtonText;
    public final String positiveButtonText;
    public final String title;

    public ConfirmDialogSubscriber(Context context, String title, String message, boolean isCancelable, String positiveButtonText, String negativeButtonText) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.isCancelable = isCancelable;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        Context context = this.context;
        String title = this.title;
        String message = this.message;
        boolean isCancelable = this.isCancelable;
        String positiveButtonText = this.positiveButtonText;
        final String negativeButtonText = this.negativeButtonText;
        // The context and both button texts are checked for null; the title and message are not,
        // and pass straight to the builder.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(positiveButtonText, "$positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "$negativeButtonText");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The positive button gets DialogClickListener with kind 0, which emits TRUE and completes
        // the stream; the negative button goes to NegativeClickListener with the same emitter.
        new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setCancelable(isCancelable).setPositiveButton(positiveButtonText, new DialogClickListener(emitter, 0)).setNegativeButton(negativeButtonText, new NegativeClickListener(emitter, 1)).show();
    }
}
