/*
 * Paints the background of a pass-image frame from a Colors model. The constructor maps three view
 * slots into FrameButtonsBinding, sets the initial bit and schedules a rebind. setColors and
 * onFieldChange set the colors bit under the lock. executeBindings clears the flags and fills the
 * root frame with the window background color, which is its only effect on the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class PassImageImpl extends FrameButtonsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and zoom button are found by id in slots 1 and 2; the root frame in slot 0 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.pass_image_img, 1);
        sViewsWithIds.put(R.id.pass_image_zoom_button, 2);
    }

    public PassImageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private PassImageImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Only the root frame has a binding tag to clear.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 is inside the 0x5 mask, so the first pass paints the background without
                // waiting for setColors.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is Colors and slot 1 strings; only fieldId 0 sets a bit and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                com.solbevia.fespli.model.Colors colors = (com.solbevia.fespli.model.Colors) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else {
                    return false;
                }
            case 1 :
                com.solbevia.fespli.model.LocalizableStrings strings = (com.solbevia.fespli.model.LocalizableStrings) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers slot 0 so later changes inside this Colors object reach onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
    }

    @Override
    public void executeBindings() {
        // Copy and clear happen together under the lock, so no flag set meanwhile is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = colors;
        int ColorsWindowBackgroundAndroidColor = 0;

        // Only windowBackground is read; with null Colors the value stays 0.
        if (((dirtyFlags & 0x5L) != 0) && (Colors != null)) {
            ColorsWindowBackgroundAndroidColor = Colors.getColor("windowBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A new ColorDrawable is built on every colors pass, replacing the previous
            // background.
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(ColorsWindowBackgroundAndroidColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
