/*
 * Abstract data-binding base for a tabbed layout that keeps a FrameLayout, a TabLayout and a
 * ViewPager plus a public colors field whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

import ui.AppToolbar;

public abstract class TabsBindingBase extends ViewDataBinding {
    public Colors colors;
    // views
    public final android.widget.FrameLayout primaryText;
    public final com.google.android.material.tabs.TabLayout secondaryText;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The FrameLayout argument is stored in primaryText and the TabLayout in secondaryText, so
     * those fields hold a container and a tab strip.
     */
    public TabsBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container, TabLayout tabLayout, AppToolbar mboundView2, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = container;
        this.secondaryText = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setColors(Colors Colors);
}
