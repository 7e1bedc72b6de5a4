/*
 * Paints the container of a carousel layout with the windowBackground color from a Colors value.
 * setColors sets dirty bit 0x1, as does a change that the registered Colors object reports through
 * onFieldChange, and a rebind follows. executeBindings then takes and clears the bits under the
 * lock and repaints.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class HomeBannerBinding extends RecyclerColorBinding  {

    /**
     * Maps the carousel RecyclerView's id to slot 1 of the array that mapBindings fills; slot 0
     * holds the container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_banner_carousel_recycler_view, 1);
    }
    // views
    public final android.widget.LinearLayout container;

    public HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-bind bit 0x2 is set, replacing the all-ones default, so the first
            // pass paints the background even with no colors.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter running meanwhile sets its
        // bit after the clear, so that change waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int windowBackgroundColor = 0;

        boolean colorsJavaLangObjectNull = false;


        colorsJavaLangObjectNull = (colors) != (null);
        // Mask 0x3 is colors bit 0x1 plus initial bit 0x2. After construction, 0x2 & 0x3 = 2, so
        // this runs; with null colors the value stays 0, which gives a transparent background.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colorsJavaLangObjectNull) {
                    windowBackgroundColor = colors.getColor("windowBackground", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(windowBackgroundColor));
        }
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors colors) {
        // Slot 0 now observes this object, so its later changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, colors);
        this.mColors = colors;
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
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the colors dirty; returning true lets
        // the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
