/*
 * Colors a shop order list screen. It paints the window background behind the RecyclerView and the
 * navigation bar background behind the Toolbar. setColors is the only setter. executeBindings
 * takes and clears the dirty bits under the lock, and repaints both backgrounds when the colors
 * bit or the constructor's bit 2 is set. Slot 1 is observed, but bit 1 falls outside the one mask
 * 0x5, so no view depends on it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ShopOrderListBindingImpl extends ToolbarListBinding {

    /**
     * Maps the SwipeRefreshLayout's id to index 3, so mapBindings captures it without a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_order_swipe_refresh_layout, 3);
    }

    public ShopOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: tagged views at 0 to 2 and the refresh layout at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private ShopOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 must be a RecyclerView, index 3 a SwipeRefreshLayout and index 1 a Toolbar, in
        // the order the superclass constructor takes them. Any other type throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 2 remains, so the first pass finds 0x4 & 0x5 non-zero and paints both
            // backgrounds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps bits set during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;

        int colorsWindowBackgroundWindowBackground = 0;
        int colorsNavigationBarBackgroundNavigationBarBackground = 0;

        // A null colors leaves both locals at 0, so both views get a ColorDrawable of color 0. A
        // new drawable is made on every pass.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.windowBackground
                colorsWindowBackgroundWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                // read colors.navigationBarBackground
                colorsNavigationBarBackgroundNavigationBarBackground = colors.getColor("navigationBarBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setBackground(new ColorDrawable(colorsWindowBackgroundWindowBackground));
            this.toolbar.setBackground(new ColorDrawable(colorsNavigationBarBackgroundNavigationBarBackground));
        }
    }
    // bit 0: colors, bit 1: localizableStrings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes change notices by slot, 0 or 1. Returning true lets the library schedule a rebind,
     * and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeLocalizableStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalizableStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true whenever any bit is set, so bit 1 on its own also reports pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the value in slot 0 before storing it, and sets bit 0 before requestRebind so the
     * scheduled pass repaints both backgrounds.
     */
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
