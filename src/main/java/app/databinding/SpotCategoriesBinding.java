/*
 * Colors the background of a LinearLayout that contains a recycler view from a single Colors
 * model. setColors and change callbacks with field id 0 set bit 0x1 and request a rebind.
 * executeBindings clears the bits under the lock and, when bit 0x1 or the initial bit 0x2 is set,
 * reads secondaryGroupedBackground and writes it as a new ColorDrawable.
 */
package app.databinding;

import android.view.View;

public class SpotCategoriesBinding extends ColorsBinding4 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view in slot 1 is found by id; it is passed to the superclass and is not
        // written here.
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.spot_categories_recycler_view, 1);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public SpotCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the outer layout and 1 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private SpotCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single Colors registration at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(jp.co.renvibex.rsr.RSR.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial-bind bit, which falls inside mask 0x3, so the first pass sets
                // the background even with a null Colors.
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
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Id 0 is the one that onFieldChange routes to onChangeColors.
        super.updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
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
        // The bits are copied and cleared under the lock so a change during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorSecondaryGroupedBackgroundGetContext = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Colors leaves the color at 0, giving a transparent background.
                if (colors != null) {
                    colorsGetColorSecondaryGroupedBackgroundGetContext = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorSecondaryGroupedBackgroundGetContext));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
