/*
 * Gives two text views and two TextInputEditText fields the same textColorSecondary color from a
 * Colors object. The constructor takes five views from mapBindings, passes four to the superclass
 * and schedules a first pass. setColors and onFieldChange record changes as bit 0x1 in
 * mDirtyFlags, and executeBindings consumes the flags under the object's lock and recolors all
 * four views together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TextInputFormBinding extends TwoFieldFormBinding  {

    public TextInputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no id-only views; the 5 entries are the LinearLayout at 0 and the four bound
        // views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }
    private TextInputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 1 and slot 4 before slot 2, so the superclass fields do not
        // follow slot order. Check its parameter order before changing the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer, which ran when super() returned, with just
                // the full-pass bit accepted by the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set concurrently is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the Colors registration at local field 0 triggers work; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // fieldId 0 marks the colors dirty and returns true to request a rebind; other property
        // ids are ignored.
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
            // The flags are copied and cleared together, so bits set during this pass lead to
            // another pass.
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        int androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = 0;

        // A null colorsObj leaves the color at 0, so all four views get transparent text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = colorsObj.c("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one value, so a single lookup covers them and they always match
            // after a pass.
            this.labelView.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.valueView.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.firstInput.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.secondInput.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the Colors object at local field 0 so its changes reach onFieldChange, then
        // stores it for executeBindings.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to callbacks on this binding and schedules executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
