package app.zoom;

import android.animation.ValueAnimator;

import ek.l_2;

/**
 * Forwards animation updates to a callback.
 */
public final class AnimationUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final l_2 callback;

    public AnimationUpdateAdapter(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Passes the animator itself, so the callback can read the current value and fraction.
        this.callback.invoke(animator);
    }
}
