/*
 * Shows either a ticking date and time over a background gradient whose colors cycle, or a logo
 * image. setShowingTime switches between the two modes. Showing time starts a one-second Timer
 * running TimeViewUpdateTask and a chain of three-second color animations. When each animation
 * ends it advances index and starts the next one while animating is true. stopAll, called when
 * hiding time and on detach, clears animating and cancels both the timer and the current animator.
 */
package com.solbevia.fespli.view;

import android.animation.Animator;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.event.ImageViewExtensionsKt;

import app.questionnaire.ViewUtils;

import app.ui.TimeViewUpdateTask;

import app.ui.gradient.GradientColorAnimator;

import com.google.android.material.animation.ArgbEvaluatorCompat;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * View that shows animating time.
 */
public final class TimeView extends FrameLayout {
    public static final TimeViewCompanion Companion = new TimeViewCompanion(null);
    /**
     * Four opaque colors cycled through by startColorAnimation; index selects the starting color
     * and wraps modulo the list size.
     */
    public static List<Integer> colors = CollectionsKt.listOf(new Integer[]{Color.argb(255, 175, 82, 222),
            Color.argb(255, 238, 229, 15), Color.argb(255, 0, 122, 255), Color.argb(255, 255, 59, 48)});
    /**
     * Length in milliseconds of one color step, so each transition takes three seconds.
     */
    public static long duration = 3000L;
    /**
     * Read in onAnimationEnd to decide whether to chain another animation; stopAll sets it false
     * before cancelling.
     */
    public boolean animating;
    public ValueAnimator animator;
    public ImageView bgImage;
    public TextView dateText;
    public int index;
    public ImageView logo;
    public Timer timer;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.time_view, this, true);
        View findViewById = findViewById(R.id.time_view);
        FrameLayout frameLayout = (FrameLayout) findViewById;
        View findViewById2 = findViewById(R.id.time_view_bg);
        this.bgImage = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.time_view_logo);
        this.logo = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.time_view_text);
        this.dateText = (TextView) findViewById4;
        Drawable drawable = this.bgImage.getDrawable();
        if (!(drawable instanceof GradientDrawable)) {
            drawable = null;
        }
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        // GradientDrawable.getColors needs API 24, so on older versions the drawable from the
        // layout is kept as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || gradientDrawable == null) {
            return;
        }
        // Gives the image its own GradientDrawable with the same orientation and colors; this is
        // the instance startColorAnimation later hands to the color animator.
        this.bgImage.setImageDrawable(new GradientDrawable(gradientDrawable.getOrientation(), gradientDrawable.getColors()));
    }

    public final void setShowingTime(boolean z) {
        updateDate();
        if (z) {
            ViewUtils.show(this.dateText);
            ViewUtils.hide(this.logo);
            this.animating = true;
            // Repeated calls while time is already showing only refresh the date; the timer and
            // color chain start once, until stopAll clears the timer.
            if (this.timer == null) {
                Timer timer = new Timer();
                // First run comes after one second, then every second after that, on the Timer's
                // background thread.
                timer.schedule(new TimeViewUpdateTask(this), 1000L, 1000L);
                this.timer = timer;
                startColorAnimation();
                return;
            }
            return;
        }
        ViewUtils.invisible(this.dateText);
        ViewUtils.show(this.logo);
        ImageView imageView = this.logo;
        Context context = getContext();
        ImageViewExtensionsKt.loadImage(imageView, ViewUtils.getImage(context, "pass_logo"), null, null, null, false, null, 30);
        stopAll();
    }

    public final void updateDate() {
        TextView textView = this.dateText;
        // Month and day without zero padding, then 24-hour time with seconds; the English locale
        // keeps the digits and separators fixed.
        String format = new SimpleDateFormat("M.d HH:mm:ss", Locale.ENGLISH).format(new Date());
        textView.setText(format);
    }

    @SuppressLint("RestrictedApi")
    public final void startColorAnimation() {
        // Takes three consecutive colors starting at index, wrapping around: with index 3 and four
        // colors these are entries 3, 0 and 1.
        int intValue = colors.get(this.index).intValue();
        int intValue2 = colors.get((this.index + 1) % colors.size()).intValue();
        int intValue3 = colors.get((this.index + 2) % colors.size()).intValue();
        Drawable drawable = this.bgImage.getDrawable();
        if (!(drawable instanceof GradientDrawable)) {
            drawable = null;
        }
        GradientDrawable gradientDrawable = (GradientDrawable) drawable;
        // Without a GradientDrawable no animation starts, so the chain never begins and index
        // stays unchanged.
        if (gradientDrawable == null) {
            return;
        }
        GradientColorAnimator gradientColorAnimator = new GradientColorAnimator(new ArgbEvaluatorCompat(), intValue, intValue2, intValue3, gradientDrawable, 1);
        ValueAnimator animator = TimeAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        // A single run per animator; the cycling comes from onAnimationEnd creating a new animator
        // for the next index.
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(gradientColorAnimator);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                TimeView timeView = TimeView.this;
                // Also runs on cancel, because ValueAnimator.cancel ends the animation too, so
                // stopAll advances index once without restarting.
                timeView.index = (timeView.getIndex() + 1) % TimeView.colors.size();
                if (TimeView.this.animating) {
                    TimeView.this.startColorAnimation();
                }
            }
        });
        animator.start();
        this.animator = animator;
    }

    /**
     * Stops the timer and the color animation.
     */
    public final void stopAll() {
        // Cleared first so that the end callback triggered by cancelling the animator does not
        // start a new one.
        this.animating = false;
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        // A cancelled Timer cannot schedule again, so it is dropped and setShowingTime creates a
        // fresh one.
        this.timer = null;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAll();
    }

    public final void setAnimating(boolean z) {
        this.animating = z;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public static final class TimeViewCompanion {
        public TimeViewCompanion(DefaultConstructorMarker marker) {
        }
    }
}
