/*
 * Binds a tabbed pager screen: the constructor passes a FrameLayout, the TabLayout and the
 * ViewPager to the superclass and keeps a plain View as mboundView0. executeBindings colours all
 * four from Colors. The tab layout and pager share "windowBackground", the plain view takes
 * "colorUnselected" and the tab indicator takes "colorPrimary" through ColorBindingAdapter. Dirty
 * bit 0x1 tracks Colors and 0x2 marks the initial bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TabLayoutBinding extends TabbedPagerBinding {

    // views
    public final android.view.View mboundView0;

    public TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is given here; the 4 slots hold a FrameLayout, the TabLayout, a plain View and
        // the ViewPager, as the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    private TabLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for Colors.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[2];
        this.mboundView0.setTag(null);
        // Tags are cleared on all four mapped views, not only on mboundView0.
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial bit inside the 0x3 mask, so the first pass applies every
                // colour.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // Slot 0 registration lets later whole-object changes to this Colors reach onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so bits from a concurrent setter survive to the
            // next pass.
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        // All three default to 0 when colors is null, which gives transparent backgrounds and an
        // indicator colour of 0.
        int RgbColorsunselectedcolorColorsgetColorcolorUnselectedandroidContextmBaseContext0 = 0;
        int RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0 = 0;
        int RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = 0;

        // One lookup batch serves all four views; for example a snapshot of 0x1 gives 0x1 & 0x3 =
        // 0x1 and every colour is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    RgbColorsunselectedcolorColorsgetColorcolorUnselectedandroidContextmBaseContext0 = colors.getColor("colorUnselected", mRoot.getContext());
                    RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0 = colors.getColor("colorPrimary", mRoot.getContext());
                    RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorsunselectedcolorColorsgetColorcolorUnselectedandroidContextmBaseContext0));
            // windowBackground is reused for the tab layout and the pager, so both sit on the same
            // colour.
            this.tabLayout.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0));
            // The indicator colour is applied through ColorBindingAdapter instead of a direct
            // TabLayout call.
            unnamed.ColorBindingAdapter.setTabIndicatorColor(this.tabLayout, RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0);
            this.viewPager.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
