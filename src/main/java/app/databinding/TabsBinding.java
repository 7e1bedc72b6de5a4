/*
 * Abstract base for a tabbed screen binding. It holds the container, the tab strip, the toolbar
 * and the view pager for callers to use, plus a Colors model that the subclass's setColors
 * applies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

public abstract class TabsBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public Colors colors;

    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar ProgressBar, FrameLayout container, TabLayout tabLayout, Toolbar toolbar, ViewPager ViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // The pager comes from the capitalized ViewPager parameter; the ProgressBar argument is
        // not kept.
        this.viewPager = ViewPager;
    }

    public abstract void setColors(Colors colors);

}
