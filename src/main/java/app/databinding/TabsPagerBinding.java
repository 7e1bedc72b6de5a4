/*
 * Abstract data-binding base for a tabbed pager layout. It keeps the FrameLayout, TabLayout and
 * ViewPager it is given as final public fields. The constructor also takes an AppToolbar, and
 * subclasses must take a Colors theme through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public Colors mColors;

    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsPagerBinding(Object bindings,
            View root,
            int localFieldCount,
            FrameLayout frameLayout,
            TabLayout tabLayout,
            ui.AppToolbar included,
            ViewPager viewPager) {
        super(bindings, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setColors(Colors Colors);

}
