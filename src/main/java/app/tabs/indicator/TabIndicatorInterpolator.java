/*
 * Abstract base whose static helper a turns a tab view into a rectangle, and whose subclasses
 * implement b.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the tab indicator animators: b places the indicator between two tabs for an offset
 * from 0 to 1.
 */
public abstract class TabIndicatorInterpolator {
    /**
     * The bounds the indicator takes under a tab view; empty for no view.
     */
    public static RectF a(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        // The bounds come from getLeft, getTop, getRight and getBottom, so they are in the tab's
        // parent coordinates; a null tab gives an empty rectangle at the origin.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public abstract void b(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator);
}
