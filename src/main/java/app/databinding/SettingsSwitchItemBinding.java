/*
 * Concrete binding for a settings row with a switch: it locates the background view and the
 * SwitchMaterial by id and the container and label by their tags. It then colors the container
 * with secondaryGroupedBackground and the label with textColorSecondary. Colors reaches it through
 * setColors or a whole-object change callback, both of which set dirty bit 0x1. The constructor's
 * bit 0x2 makes one pass run before any palette exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SettingsSwitchItemBinding extends SwitchRowBinding  {

    public static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        // The ids map to slots 2 and 3; slot 0 is the tagged container and slot 1 the tagged
        // label, giving four slots in total.
        sViewsWithIds.put(R.id.settings_switch_item_background, 2);
        sViewsWithIds.put(R.id.settings_switch_item_switch, 3);
    }
    public final FrameLayout container;

    public SettingsSwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private SettingsSwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the background view, the switch, then the label; only the
        // container and the label are styled below.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block keeps a concurrent setColors
        // from being lost: its bit lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        android.graphics.drawable.ColorDrawable colorsSecondaryDrawable = null;
        int colorsSecondaryColorInt = 0;
        int colorsTextColorSecondaryColorInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both colors come from the same Colors object, so one change repaints the
                // background and the label together; with colors null both stay 0.
                if (colors != null) {
                    colorsSecondaryColorInt = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    colorsTextColorSecondaryColorInt = colors.getColor("textColorSecondary", mRoot.getContext());
                }
                colorsSecondaryDrawable = new android.graphics.drawable.ColorDrawable(colorsSecondaryColorInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setBackground(colorsSecondaryDrawable);
            this.label.setTextColor(colorsTextColorSecondaryColorInt);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors object, int fieldId) {
        // Property-specific callbacks, where fieldId is not 0, are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
