/*
 * Forwards each ValueAnimator update to one of two owners chosen by type. Type 0 treats the owner
 * as a TicketBundleFragment and moves its seek bar to the animated value; any other type passes
 * owner and animator to ViewWidthAnimator.a. The owner must match the type, or the cast throws
 * ClassCastException.
 */
package app.ui.gradient;

import android.animation.ValueAnimator;

import com.stripe.android.view.ViewWidthAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object owner;

    public ProgressAnimationListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                TicketBundleFragment ticketBundleFragment = (TicketBundleFragment) this.owner;
                TicketBundleFragment.Companion companion = TicketBundleFragment.Companion;
                Intrinsics.checkNotNullParameter(ticketBundleFragment, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Only Integer values move the seek bar; an animator built from float values
                // yields Float here, so the progress is left unchanged.
                Integer num = animatedValue instanceof Integer ? (Integer) animatedValue : null;
                if (num != null) {
                    ticketBundleFragment.getSeekBar().setProgress(num.intValue());
                    return;
                }
                return;
            default:
                ViewWidthAnimator.a((ViewWidthAnimator) this.owner, valueAnimator);
                return;
        }
    }
}
