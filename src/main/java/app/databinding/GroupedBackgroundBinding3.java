/*
 * Paints a grouped container's background and two text colors from a Colors model. Changes arrive
 * through setColors or the listener registered at local field id 0, each setting bit 0x1 and
 * requesting a rebind; executeBindings takes and clears the flags under the lock and applies three
 * named colors when bit 0x1 or the construction bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class GroupedBackgroundBinding3 extends TwoTextColorsBinding   {
    /**
     * Bit 0x1 marks a colors change and 0x2 the initial full bind; the constructor replaces -1
     * with 2L.
     */
    public long dirtyFlags = -1;
    // views
    public final android.widget.LinearLayout container;
    public GroupedBackgroundBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    // the views are mapped first so they can be handed to the superclass
    private GroupedBackgroundBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the TextViews from slots 2 and 1, in that order; 1 is the count
        // of observed local fields.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a bit set during this pass
            // triggers another rebind rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGetColorGroupedBackgroundContextValue = 0;
        int colorsGetColorTextColorTertiaryContextValue = 0;
        int colorsGetColorTextColorSecondaryContextValue = 0;
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorGroupedBackgroundContextValue = colors.getColor("groupedBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorTertiaryContextValue = colors.getColor("textColorTertiary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        // Example: flags 0x1 & 0x3 is nonzero, so the views update; with colors null each view
        // gets color int 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorGroupedBackgroundContextValue));
            this.titleText.setTextColor(colorsGetColorTextColorTertiaryContextValue);
            this.subtitleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        // Registration at id 0 ties later change events on this object to onChangeColors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is still set, such as the 0x2 left before the first
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
