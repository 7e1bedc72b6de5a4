/*
 * Tab indicator transition that slides between two tabs. The left and right edges are eased
 * differently, so the edge in the direction of travel moves ahead and the indicator stretches and
 * then settles.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.Interpolations;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorSlideAnimator extends TabIndicatorInterpolator {
    @Override
    public void b(TabLayout tabLayout, View v1, View v2, float what,
                     Drawable indicator) {
        RectF v1Rect = TabIndicatorInterpolator.a(tabLayout, v1);
        RectF v2Rect = TabIndicatorInterpolator.a(tabLayout, v2);
        float leftInterp, rightInterp;
        // Moving right, the left edge eases in and the right edge uses a sine ease-out; in the
        // else case the two swap, so the edge on the side of travel leads.
        if (v1Rect.left < v2Rect.left) {
            leftInterp = easeInSine(what);
            // At what = 0.5 the factors are sin(pi/4), about 0.707, and 1 - cos(pi/4), about
            // 0.293; both factors are 0 at 0 and 1 at 1.
            rightInterp = (float)Math.sin(what * Math.PI / 2);
        } else {
            leftInterp = (float)Math.sin(what * Math.PI / 2);
            rightInterp = easeInSine(what);
        }
        // Top and bottom keep the indicator's current bounds; only the horizontal edges are
        // interpolated.
        indicator.setBounds(
                Interpolations.lerp((int)v1Rect.left, (int)v2Rect.left, leftInterp),
                indicator.getBounds().top,
                Interpolations.lerp((int)v1Rect.right, (int)v2Rect.right, rightInterp),
                indicator.getBounds().bottom);
    }

    /**
     * Slow start and fast finish: 0 at 0, about 0.29 at 0.5, and 1 at 1.
     */
    public static float easeInSine(float what) {
        return (float)(1 - Math.cos(what * Math.PI / 2));
    }

}
