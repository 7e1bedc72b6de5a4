/*
 * Sets the text color of a text view inside a frame layout from an observable Colors, using its
 * secondary text color. setColors and the colors change callback set bit 0 of dirtyFlags, and the
 * constructor sets the initial bit 1. executeBindings reads and clears both bits under the
 * instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TintedTextBinding extends CaptionBinding {
    // bit 0: colors changed, bit 1: initial binding
    public long dirtyFlags;

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public TintedTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots are used: 0 is the frame layout and 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private TintedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 makes the first pass set the text color.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int bindingIndex, Object object, int propertyId) {
        // Only the Colors at slot 0 is observed, so other indexes report no change.
        if (bindingIndex != 0) {
            return false;
        }
        return onChangeColors((Colors) object, propertyId);
    }

    private boolean onChangeColors(Colors object, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are copied and reset under the lock, so a concurrent change is not lost.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsCGetContext2 = 0;
        // Mask 3 means flags of 1 or 2 fetch the color; with a null Colors it stays 0, which is
        // fully transparent.
        if ((dirtyFlags2 & 3) != 0 && colors != null) {
            colorsCGetContext2 = colors.getColor("textColorSecondary", this.mRoot.getContext());
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.text.setTextColor(colorsCGetContext2);
        }
    }
}
