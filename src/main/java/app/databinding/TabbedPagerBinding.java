/*
 * Abstract base for a tabbed pager screen. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then stores the FrameLayout container, TabLayout and
 * ViewPager in final fields. Subclasses implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    
    public final FrameLayout container;
    public Colors mColors;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    
    public abstract void setColors(Colors colors);
    
    public TabbedPagerBinding(Object bindingNotSurePurpose, View root, int localFieldId, FrameLayout frameLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingNotSurePurpose, root, localFieldId);
        // The frameLayout parameter is stored under the name container.
        this.container = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
