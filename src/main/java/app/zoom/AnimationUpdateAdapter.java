/*
 * Adapts a Kotlin one-argument function to ValueAnimator's update listener so each animation frame
 * calls it.
 */
package app.zoom;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/**
 * Forwards animation updates to a callback.
 */
public final class AnimationUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 callback;

    public AnimationUpdateAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The callback receives the animator itself and reads whatever value it needs from it.
        this.callback.invoke(animator);
    }
}
