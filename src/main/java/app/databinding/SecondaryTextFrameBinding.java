/*
 * Colors the single text view inside a FrameLayout with the textColorSecondary entry of a Colors
 * object. The constructor takes both views from mapBindings, gives the text view to the superclass
 * and schedules a first pass. setColors and onFieldChange set bit 0x1 in mDirtyFlags, and
 * executeBindings clears the flags under lock before setting the color.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryTextFrameBinding extends SingleTextColorBinding  {

    public SecondaryTextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are no id-only views, so null stands in for a SparseIntArray; the 2 entries are
        // the FrameLayout at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private SecondaryTextFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones initializer that ran after super() so that only the
                // full-pass bit is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial 0x2, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Colors registration made by setColors; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the framework rebinds; other property ids
        // return false.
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
            // Taking and clearing the flags in one locked step keeps later changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        int androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = 0;

        // The mask 0x3 lets both a colors change and the first pass through; a null colorsObj
        // leaves the color at 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = colorsObj.c("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the Colors object at local field 0 for change notifications and stores it for
        // executeBindings.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to this binding's callbacks and schedules executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
