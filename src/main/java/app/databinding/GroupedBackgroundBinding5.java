/*
 * Colors a linear container and its text view from an observable Colors. It sets the container
 * background, a background tint on the text view through ColorBindingAdapter, and the text color.
 * Colors changes set bit 0 of dirtyFlags and the constructor sets the initial bit 1.
 * executeBindings consumes both bits under the instance lock before touching the views.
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
import unnamed.ColorBindingAdapter;

public class GroupedBackgroundBinding5 extends LabelBinding4 {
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

    public GroupedBackgroundBinding5(DataBindingComponent bindingComponent, View root) {
        // Two tagged slots are used: 0 is the container and 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private GroupedBackgroundBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is reserved, and it holds the Colors.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.text.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // Any index except 0 returns false and leaves the flags as they are.
        if (bindingIndex != 0) {
            return false;
        }
        return onChangeColors((Colors) object, propertyId);
    }

    private boolean onChangeColors(Colors object, int propertyId) {
        // A change with property id 0 on the Colors sets bit 0 and returns true, so a rebind is
        // scheduled.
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
        int colorsCGetContext2Color;
        int colorsCGetContext0Color;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so no bit set by another
            // thread is lost between the read and the reset.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsCGetContext6Color2 = 0;
        // Mask 3 covers bit 0 and the initial bit 1. On the first pass the flags are 2, and 2 & 3
        // = 2, so three keys are looked up when Colors is non-null; otherwise all three stay 0.
        if ((dirtyFlags2 & 3) == 0 || colors == null) {
            colorsCGetContext0Color = 0;
            colorsCGetContext2Color = 0;
        } else {
            colorsCGetContext6Color2 = colors.getColor("groupedBackground", this.mRoot.getContext());
            colorsCGetContext2Color = colors.getColor("secondaryGroupedBackground", this.mRoot.getContext());
            colorsCGetContext0Color = colors.getColor("textColorSecondary", this.mRoot.getContext());
        }
        if ((3 & dirtyFlags2) != 0) {
            this.container.setBackground(new ColorDrawable(colorsCGetContext6Color2));
            // The tint goes through ColorBindingAdapter, while the background and text color are
            // set on the views directly.
            ColorBindingAdapter.setBackgroundTint(this.text, colorsCGetContext2Color);
            this.text.setTextColor(colorsCGetContext0Color);
        }
    }
}
