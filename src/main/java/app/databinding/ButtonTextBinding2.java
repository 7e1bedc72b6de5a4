/*
 * Binds a label-and-button row, coloring the button text with colorPrimary and the label with
 * textColorSecondary. Two observables are tracked: Colors at local field 0 (dirty bit 1) and
 * LocalizableStrings at local field 1 (dirty bit 2), and bit 4 marks the initial binding.
 * setColors stores and registers the Colors object and schedules a rebind. executeBindings then
 * reads both colors in one pass and sets them together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ButtonTextBinding2 extends ButtonTextBinding {
    
    // bit 1: colors changed, bit 2: strings changed, bit 4: initial binding pending
    public long mDirtyFlags = -1L;
    
    public ButtonTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map; as the casts below show, 0 is the root LinearLayout, 1 the
        // label and 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    
    private ButtonTextBinding2(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        super((Object) bindingComponent, root, 2, (MaterialButton) objectArray[2], (TextView) objectArray[1]);
        ((LinearLayout) objectArray[0]).setTag((Object) null);
        this.button.setTag((Object) null);
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                Colors colors = (Colors) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 1L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LocalizableStrings strings = (LocalizableStrings) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        // Bit 2 lies outside mask 5, which executeBindings checks, so on its own
                        // it causes a rebind that writes no view.
                        this.mDirtyFlags = 2L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long l1;
        int colorPrimary = 0;
        int textColorSecondary = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while views are updated survive for the
            // next pass.
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Colors colors = this.colors;
        // Mask 5 is bit 1 or bit 4. Right after construction the flags are 4, and 5 & 4 = 4, so
        // both colors are read. With a null Colors both stay 0 and the views get transparent text.
        if((5L & l1) != 0L) {
            if(colors != null) {
                colorPrimary = colors.getColor("colorPrimary", this.getRoot().getContext());
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }
        if((5L & l1) != 0L) {
            this.button.setTextColor(colorPrimary);
            this.label.setTextColor(textColorSecondary);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setColors(Colors colors) {
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is reported before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    @Override
    public void setStrings(LocalizableStrings strings) {}
}
