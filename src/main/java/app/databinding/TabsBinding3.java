/*
 * Binds a tabbed layout of a container frame, a TabLayout, an indicator view and a ViewPager to
 * Colors. Colors are looked up by name and applied in executeBindings whenever the colors bit (0)
 * or the initial-bind bit (1) is set. setColors and change events on the registered Colors set bit
 * 0 and request a rebind. The flags are read and cleared under the object lock, so an update made
 * during a pass triggers another.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TabsBinding3 extends TabsBinding2  {

    // Bit 0: colors changed, bit 1: initial bind.
    public long dirtyFlags = -1L;
    public final View indicator;
    public TabsBinding3(androidx.databinding.DataBindingComponent bindingAdapter, View root) {
        // With no id index, all four slots come from binding tags: 0 container, 1 tab layout, 2
        // indicator, 3 view pager.
        this(bindingAdapter, root, ViewDataBinding.mapBindings(bindingAdapter, root, 4, null));
    }
    private TabsBinding3(androidx.databinding.DataBindingComponent bindingAdapter, View root, Object[] bindingComponents) {
        super(bindingAdapter, root, 1, ((FrameLayout) bindingComponents[0]), ((TabLayout) bindingComponents[1]), ((ViewPager) bindingComponents[3]));
        // The indicator is not passed to the superclass, so it is stored here for executeBindings.
        indicator = ((View) bindingComponents[2]);
        indicator.setTag(null);
        container.setTag(null);
        tabLayout.setTag(null);
        viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int colorsColorcolorUnselectedColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;

        // First pass: the flags are 0x2, and 0x2 & 0x3 = 0x2, so colors are applied even before
        // setColors; an unset Colors leaves each value 0, which is transparent.
        long dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            if (colors != null) {
                colorsColorcolorUnselectedColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("colorUnselected", mRoot.getContext());
                colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("colorPrimary", mRoot.getContext());
                colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("windowBackground", mRoot.getContext());
            }
        }

        dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            // colorUnselected fills the indicator and windowBackground fills both the tab layout
            // and the pager, while colorPrimary goes to ColorBindingAdapter.setTabColor.
            this.indicator.setBackground(new ColorDrawable(colorsColorcolorUnselectedColorCircumflexUIColorGetColorApplicationColorsContdialog));
            this.tabLayout.setBackground(new ColorDrawable(colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog));
            ColorBindingAdapter.setTabColor(this.tabLayout, colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.viewPager.setBackground(new ColorDrawable(colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // Field id 0 marks colors dirty; other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // Moves the slot 0 observer onto the new Colors before storing it, so future change events
        // come from this value.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(1);
        requestRebind();
    }

}
