/*
 * Intercepts the back key on a view so that leaving the screen first asks the user to confirm. It
 * keeps the HomeListener and Context captured at construction, and onKey returns true for a back
 * key-down so that press goes no further. The HomeListener's parent fragment manager pops its back
 * stack only when the confirmation emits true.
 */
package app.reservation2;

import app.callbacks.CallbackDispatcher;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import app.analytics.event.DialogHost;

import app.util.FragmentUtils;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements View.OnKeyListener {
    public final /* synthetic */ Context $c;
    public final /* synthetic */ HomeListener this$0;

    public BackKeyListener(HomeListener homeListener, Context context) {
        this.this$0 = homeListener;
        this.$c = context;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        HomeListener homeListener = this.this$0;
        Context context = this.$c;
        HomeListener.Companion companion = HomeListener.Companion;
        Intrinsics.checkNotNullParameter(homeListener, "this$0");
        Intrinsics.checkNotNullParameter(context, "$c");
        // Only a back key press (ACTION_DOWN, KEYCODE_BACK) asks for confirmation
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            // The key-up of the back press and every other key return false, so the view's normal
            // handling still sees them.
            return false;
        }
        // Declining leaves the screen as it is, and an error goes to RxJava's missing-error
        // handler.
        DialogHost.DefaultImpls.confirmWithDefaults(homeListener, context, null, FragmentUtils.getLocalizedString(homeListener, "reservation_batch_confirm_back"), null, null, false, 56, null).subscribe(done -> { if ((Boolean) done) homeListener.getParentFragmentManager().popBackStack(); }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return true;
    }
}
