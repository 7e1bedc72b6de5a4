/*
 * Abstract binding base for a tabbed screen, holding a container, a TabLayout and a ViewPager plus
 * a Colors field and an abstract setColors for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

public abstract class TabsBinding2 extends ViewDataBinding {
    public Colors mColors;
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            TabLayout tabs,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The constructor's tabs argument is exposed as tabLayout.
        this.tabLayout = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setColors(Colors colors);

}
