/*
 * Paints two frame layouts and a text view from an observable Colors. The outer frame gets the
 * window background, the inner frame gets the window background tint and the text gets the
 * secondary text color. setColors and the colors change callback set bit 0 of dirtyFlags.
 * executeBindings takes the flags under the lock and repaints all three views when bit 0 or the
 * initial bit 1 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameBackgroundBinding4 extends TextColorBinding3 {
    public final FrameLayout background;
    public final FrameLayout tintBackground;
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

    public FrameBackgroundBinding4(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots are used: 0 is the background frame, 1 is the tint frame and 2 is the
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private FrameBackgroundBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the Colors at slot 0 is observed.
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.background = (FrameLayout) bindings[0];
        this.background.setTag(null);
        this.tintBackground = (FrameLayout) bindings[1];
        this.tintBackground.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 1 makes the first pass paint all three views.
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
        // Slot 0 is the only registered observable, so other indexes report no change.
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
        int colorsC;
        int colorsCGetContext2Color;
        synchronized (this) {
            // The flags are copied and reset under the lock; a colors change during the pass sets
            // bit 0 again for a later pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsCGetContext2Color2 = 0;
        int colorsCGetContext2 = 0;
        // Mask 3 matches bit 0 or bit 1. For example, setColors on a bound view sets the flags to
        // 1, and 1 & 3 = 1, so all three keys are looked up; with a null Colors every color stays
        // 0.
        if ((dirtyFlags2 & 3) == 0 || colors == null) {
            colorsC = 0;
            colorsCGetContext2Color = 0;
        } else {
            colorsC = colors.getColor("windowBackgroundTint", this.mRoot.getContext());
            colorsCGetContext2Color2 = colors.getColor("windowBackground", this.mRoot.getContext());
            colorsCGetContext2 = colors.getColor("textColorSecondary", this.mRoot.getContext());
            colorsCGetContext2Color = colorsCGetContext2Color2;
        }
        if ((dirtyFlags2 & 3) != 0) {
            // All three views are updated in the same branch, so any colors change repaints each
            // of them.
            this.background.setBackground(new ColorDrawable(colorsCGetContext2Color));
            this.tintBackground.setBackground(new ColorDrawable(colorsC));
            this.text.setTextColor(colorsCGetContext2);
        }
    }
}
