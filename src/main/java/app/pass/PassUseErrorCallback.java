/*
 * Shows an error dialog on the pass detail fragment when an RxJava stream fails, picking the
 * message from the id given at construction. An id of 0 looks up "pass_use_failed", and every
 * other id looks up "pass_cancel_failed", the reverse of the mapping in PassCancelErrorCallback.
 * Fragment and context are kept for the callback's lifetime and checked for null only when an
 * error arrives.
 */
package app.pass;

import android.content.Context;

import app.analytics.event.DialogHost;
import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PassUseErrorCallback implements io.reactivex.functions.Consumer {

    /**
     * 0 picks the use-failure text; any other value, for example 1, picks the cancel-failure text.
     */
    public final int id;
    public final Context context;
    public final PassDetailFragment fragment;

    public PassUseErrorCallback(PassDetailFragment passDetailFragment, Context context, int id) {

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
                // The emitted item must be a Throwable, or the cast throws ClassCastException
                // before any dialog appears.
                Throwable th = (Throwable) obj;
                PassDetailFragment.Companion.getClass();
                // These checks throw if the fragment or context is null, so a null passed to the
                // constructor fails here rather than at construction.
                Intrinsics.checkNotNullParameter(passDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$c");
                stringByKey = ViewUtils.getStringByKey(context, "pass_use_failed");
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // The message and the throwable go to the fragment's error dialog together.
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
                // Same steps as case 0; only the string key differs.
                stringByKey2 = ViewUtils.getStringByKey(context2, "pass_cancel_failed");
                Intrinsics.checkNotNullExpressionValue(th2, "it");
                DialogHost.DefaultImpls.showError(passDetailFragment2, context2, stringByKey2, th2);
                return;
        }
    }
}
