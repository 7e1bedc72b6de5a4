/*
 * Applies an observable Colors object to a linear container and its text view, setting the
 * container's background and the text color. setColors and the change callback set bit 0 of
 * dirtyFlags and request a rebind. executeBindings consumes the flags under the instance lock and
 * repaints both views when bit 0 or the initial bit 1 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class BackgroundTextBinding extends SingleTextColorBinding3 {
    public final LinearLayout container;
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

    public BackgroundTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots come back from the layout tags, 0 for the container and 1 for the text view,
        // so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private BackgroundTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 makes the first pass apply colors even if setColors is never called.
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
        // Only slot 0, the Colors registered in setColors, can mark this binding dirty.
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
        int colorsCGetContext6Color;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a colors change arriving during
            // the pass sets bit 0 again and triggers another rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsCGetContext6 = 0;
        // Mask 3 matches bit 0 or bit 1. On the first pass the flags are 2; with a null Colors
        // both colors stay 0 and the views turn transparent.
        if ((dirtyFlags2 & 3) == 0 || colors == null) {
            colorsCGetContext6Color = 0;
        } else {
            colorsCGetContext6 = colors.getColor("groupedBackground", this.mRoot.getContext());
            colorsCGetContext6Color = colors.getColor("textColorTertiary", this.mRoot.getContext());
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.container.setBackground(new ColorDrawable(colorsCGetContext6));
            this.text.setTextColor(colorsCGetContext6Color);
        }
    }
}
