/*
 * Shows an error dialog on the pass detail fragment when an RxJava stream fails, choosing the
 * message from the id fixed at construction. An id of 0 looks up the text under
 * "pass_cancel_failed", and every other id looks up "pass_use_failed". The fragment and context
 * are kept for the callback's lifetime and are checked for null only when an error arrives.
 */
package app.pass;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PassCancelErrorCallback implements io.reactivex.functions.Consumer {

    /**
     * Selects the message in accept: 0 for the cancel-failure text, and any other value, such as 1
     * or -1, for the use-failure text.
     */
    public final int id;
    public final Context context;
    public final PassDetailFragment fragment;

    public PassCancelErrorCallback(PassDetailFragment passDetailFragment, Context context, int id) {

        this.context = context;
        this.id = id;
        this.fragment = passDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                String stringByKey;
                PassDetailFragment passDetailFragment = fragment;
                Context context = this.context;
                // The emitted item must be a Throwable, or this cast throws ClassCastException
                // before any dialog is shown.
                Throwable th = (Throwable) obj;
                PassDetailFragment.Companion.getClass();
                // Both checks throw if the fragment or context is null, so a null given to the
                // constructor surfaces only here.
                Intrinsics.checkNotNullParameter(passDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$c");
                stringByKey = ViewUtils.getStringByKey(context, "pass_cancel_failed");
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // The looked-up text and the original throwable go together to the fragment's
                // error dialog.
                DialogHost.DefaultImpls.showError(passDetailFragment, context, stringByKey, th);
                return;
            default:
                String stringByKey2;
                PassDetailFragment passDetailFragment2 = fragment;
                Context context2 = this.context;
                Throwable th2 = (Throwable) obj;
                PassDetailFragment.Companion.getClass();
                Intrinsics.checkNotNullParameter(passDetailFragment2, "this$0");
                Intrinsics.checkNotNullParameter(context2, "$c");
                // Same flow as case 0, differing only in the string key.
                stringByKey2 = ViewUtils.getStringByKey(context2, "pass_use_failed");
                Intrinsics.checkNotNullExpressionValue(th2, "it");
                DialogHost.DefaultImpls.showError(passDetailFragment2, context2, stringByKey2, th2);
                return;
        }
    }
}
