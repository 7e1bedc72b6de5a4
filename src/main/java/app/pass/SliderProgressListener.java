/*
 * Per-frame update listener for the reset animation started by SliderViewHolder.resetProgress. It
 * copies each animated value into the holder's SeekBar, so the bar slides back step by step
 * instead of jumping to 0.
 */
package app.pass;

import android.animation.ValueAnimator;

import app.pass.PassViewHolder.SliderViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SliderProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderViewHolder slider;

    public SliderProgressListener(SliderViewHolder sliderViewHolder) {
        super();
        this.slider = sliderViewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SliderViewHolder sliderViewHolder = this.slider;
        Intrinsics.checkParameterIsNotNull(valueAnimator, "it");
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A value that is not an Integer is dropped rather than cast, and that frame leaves the
        // progress unchanged.
        if (!(animatedValue instanceof Integer)) {
            animatedValue = null;
        }
        Integer num = (Integer) animatedValue;
        if (num != null) {
            sliderViewHolder.seekBar.setProgress(num.intValue());
        }
    }
}
