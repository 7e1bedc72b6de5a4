/*
 * Sets the text color of a view inside a linear layout from an observable Colors. Change callbacks
 * for both observable slots set bits in dirtyFlags and request a rebind. executeBindings takes the
 * flags under the instance lock and applies the text color when the colors bit or the initial bit
 * 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ColoredTextStringsBinding extends ColorStringsBinding {
    // bit 0: colors changed, bit 1: strings changed, bit 2: initial binding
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

    @Override
    public void setStrings(LocalizableStrings strings) {
    }

    public ColoredTextStringsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots come from the layout tags: 0 is the layout and 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ColoredTextStringsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, which onFieldChange routes
        // to colors and strings.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first pass to apply the text color.
            this.dirtyFlags = 4;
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
        // bindingIndex 0 leads to onChangeColors and 1 leads to onChangeStrings; anything else
        // returns false.
        if (bindingIndex != 0) {
            if (bindingIndex != 1) {
                return false;
            }
            return onChangeStrings((LocalizableStrings) object, propertyId);
        } else {
            return onChangeColors((Colors) object, propertyId);
        }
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

    private boolean onChangeStrings(LocalizableStrings object, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change reported during the pass
            // is kept for the next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsCGetContext6Color2 = 0;
        // Mask 5 is bit 0 or bit 2. The first pass has flags 4, and 4 & 5 = 4, so the color is
        // fetched; a null Colors leaves it at 0.
        if ((dirtyFlags2 & 5) != 0 && colors != null) {
            colorsCGetContext6Color2 = colors.getColor("textColorPrimary", this.mRoot.getContext());
        }
        if ((dirtyFlags2 & 5) != 0) {
            this.text.setTextColor(colorsCGetContext6Color2);
        }
    }
}
