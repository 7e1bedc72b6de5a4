/*
 * Colors a ticket label and its row from a Colors model, using one observable slot. With only one
 * slot, the initial-binding bit is 0x2 rather than 0x4. The constructor maps two tagged views,
 * sets that bit and schedules a rebind. setColors and onFieldChange set bit 0x1 under the lock,
 * and executeBindings applies three named colors when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketTintImpl extends LabelBinding {

    // views
    public final android.widget.LinearLayout mboundView0;

    public TicketTintImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null instead of an id table means both slots come from binding tags: 0 is the
        // row layout, 1 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    private TicketTintImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room only for the Colors registration in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial bit here and lies inside the 0x3 mask, so the first pass
                // colors the views.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the only case; an unknown slot, or a fieldId other than 0, returns false
        // without a rebind.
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
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers slot 0 so changes inside the new Colors come back through onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a concurrent setColors schedules
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = colors;
        int ColorsWindowBackgroundAndroidColor = 0;
        int ColorsWindowBackgroundTintAndroidColor = 0;
        int ColorsSecondaryTextAndroidColor = 0;

        // Mask 0x3 is colors or initial binding. On the first pass 0x2 & 0x3 = 0x2; after
        // setColors, 0x1 & 0x3 = 0x1.
        if (((dirtyFlags & 0x3L) != 0) && (Colors != null)) {
            ColorsWindowBackgroundAndroidColor = Colors.getColor("windowBackground", mRoot.getContext());
            ColorsWindowBackgroundTintAndroidColor = Colors.getColor("windowBackgroundTint", mRoot.getContext());
            ColorsSecondaryTextAndroidColor = Colors.getColor("textColorSecondary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row gets a fresh ColorDrawable from windowBackground, or color 0 when Colors is
            // null.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(ColorsWindowBackgroundAndroidColor));
            // The label receives both a tint from windowBackgroundTint and a text color from
            // textColorSecondary.
            ColorBindingAdapter.setTextViewTintColor(this.label, ColorsWindowBackgroundTintAndroidColor);
            this.label.setTextColor(ColorsSecondaryTextAndroidColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
