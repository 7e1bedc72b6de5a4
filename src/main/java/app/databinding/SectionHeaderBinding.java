/*
 * Colors a section header, its container background and two text views, from named entries of a
 * Colors model. Colors observed at local field id 0 sets bit 0x1, strings at id 1 sets bit 0x2,
 * and the constructor sets 0x4 for the first bind; executeBindings clears the flags under the lock
 * and recolors only when bit 0x1 or 0x4 is set.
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

public class SectionHeaderBinding extends TwoTextValueBinding   {
    /**
     * Bits: 0x1 colors, 0x2 strings, 0x4 first bind; -1 is replaced by 4L in the constructor.
     */
    public long dirtyFlags = -1;
    // views
    public final android.widget.LinearLayout container;
    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots from the layout, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    // the views are mapped first so they can be handed to the superclass
    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews from slots 2 and 1 go to the superclass; 2 is the count of observed local
        // fields, colors and strings.
        super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[1]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock so a bit set while this pass runs survives for the next
        // rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGetColorSecondaryGroupedBackgroundContextValue = 0;
        int colorsGetColorTextColorSecondaryContextValue = 0;
        // Example: flags 0x2 from a strings change gives 0x2 & 0x5 = 0, so nothing is looked up;
        // with colors null both values stay 0 and the views get color int 0.
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorSecondaryGroupedBackgroundContextValue = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorSecondaryGroupedBackgroundContextValue));
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            this.valueText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        // Registers at id 0 so later change events on this object reach onChangeColors.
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
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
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
    /**
     * Marks bit 0x2 and returns true for field id 0 only; the bit lies outside the 0x5 mask, so no
     * view changes.
     */
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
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
}
