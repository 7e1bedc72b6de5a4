/*
 * Binds a single button inside a FrameLayout. It colors the button text with textColorSecondary
 * and tints its background with tertiaryGroupedBackground, both through ColorBindingAdapter. The
 * Colors object is registered at local field 0, and setColors or a change inside that object sets
 * dirty bit 1. The constructor starts with bit 2, so the first pass always applies the colors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class FrameButtonBinding extends SingleButtonBinding {
    
    // bit 1: colors changed, bit 2: initial binding pending
    public long mDirtyFlags = -1L;
    
    public FrameButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots taken from the layout: 0 is the FrameLayout root and 1 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    
    private FrameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super((Object) bindingComponent, root, 1, (AppCompatButton) objectArray[1]);
        ((FrameLayout) objectArray[0]).setTag((Object) null);
        this.button.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // The initial-binding bit alone replaces the -1 initializer.
            this.mDirtyFlags = 2L;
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
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long l1;
        int textColorSecondary = 0;
        int tertiaryGroupedBackground = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so bits set during the view updates below are
            // kept for the next pass.
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Colors colors = this.colors;
        // Mask 3 matches either bit. After setColors on a view that is already bound, the flags
        // are 1, and 3 & 1 = 1, so both colors are read again. Without Colors both stay 0, which
        // gives transparent text and tint.
        if((3L & l1) != 0L) {
            if(colors != null) {
                tertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", this.getRoot().getContext());
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }
        if((3L & l1) != 0L) {
            // Text color and tint are written in the same step, so both come from one Colors read.
            ColorBindingAdapter.setTextColor(this.button, textColorSecondary);
            ColorBindingAdapter.setButtonBackgroundTint(this.button, tertiaryGroupedBackground);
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
        // Property id 1 is reported before executeBindings is scheduled.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
