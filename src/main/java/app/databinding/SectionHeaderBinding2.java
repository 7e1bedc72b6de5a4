/*
 * Binds a section header label to a Colors theme. The label's background is tinted with
 * quaternaryFill and its text uses textColorSecondary. setColors registers the theme in slot 0 and
 * sets dirty bit 0x1, and change callbacks set bit 0x1 or 0x2. executeBindings applies the colors
 * when 0x1 or the constructor's initial bit 0x4 is set. The label is handed to LabelBinding2, and
 * its tag and the root LinearLayout's tag are cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class SectionHeaderBinding2 extends LabelBinding2 {

    /**
     * Dirty bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial bind.
     */
    public long dirtyFlags = -1L;

    public SectionHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots and no ID map: slot 0 is the LinearLayout root and slot 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private SectionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 lies inside the 0x5 mask, so the colors are applied once before any theme
            // arrives.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset share one locked block, so a concurrent change becomes a fresh bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsHeaderHeaderColor = 0;
        int colorsHeaderSecondaryTextColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // A strings-only change gives 0x2 & 0x5 = 0 and leaves the header as it is. With a null
        // theme both colors are 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                colorsHeaderHeaderColor = colors.getColor("quaternaryFill", mRoot.getContext());
                colorsHeaderSecondaryTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background is tinted through ColorBindingAdapter.setBackgroundTint rather than
            // replaced with a new drawable.
            ColorBindingAdapter.setBackgroundTint(this.label, colorsHeaderHeaderColor);
            this.label.setTextColor(colorsHeaderSecondaryTextColor);
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // Dispatches by observable slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 marks the colors dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the new theme in slot 0 so that its change events reach onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 and schedules the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
