/*
 * Tab indicator transition that fades instead of sliding: the indicator spans the first view and
 * fades out, then spans the second view and fades in.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.Interpolations;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorFadeAnimator extends TabIndicatorInterpolator {
    @Override
    public void b(TabLayout tabLayout, View v1, View v2, float what,
                     Drawable indicator) {
        // The switch happens at what = 0.5: before it the indicator spans v1, and from then on it
        // spans v2.
        RectF toRect = TabIndicatorInterpolator.a(tabLayout, what < 0.5 ? v1 : v2);
        float alpha = what < 0.5 ? Interpolations.remap(1f, 0f, 0f, 0.5f, what) : Interpolations.remap(0f, 1f, 0.5f, 1f, what);

        // Only left and right change; top and bottom keep the indicator's current bounds.
        indicator.setBounds((int)toRect.left, indicator.getBounds().top, (int)toRect.right, indicator.getBounds().bottom);
        // Alpha in 0..1 is scaled to 0..255 and truncated, so 0.5 gives 127.
        indicator.setAlpha((int)(alpha * 255));
    }
}
