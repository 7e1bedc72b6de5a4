/*
 * Binds a layout with two text lines on a grouped background to a Colors theme. setColors
 * registers the theme in observable slot 0 and sets dirty bit 0x1. executeBindings takes a
 * snapshot of the bits and, for colors, paints the background layout. It gives the primary text
 * the colorAlert color and the secondary text textColorSecondary. When the strings bit 0x2 or the
 * initial bit 0x4 is set, the secondary text is set to null.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class GroupedBackgroundBinding4 extends ColorsBindingBase {

    /**
     * Dirty bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial bind. Every access in
     * the methods shown holds the lock on this.
     */
    public long dirtyFlags = -1L;

    public final android.widget.LinearLayout backgroundLayout;

    public GroupedBackgroundBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots and no ID map: slot 0 is the background layout, and slots 1 and 2 are the
        // two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private GroupedBackgroundBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (TextView) bindings[1],
            (TextView) bindings[2]);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[0];
        backgroundLayout.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 satisfies both the 0x5 and the 0x6 masks, so the first pass runs every branch.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen together under the lock, so a concurrent change is kept for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsGroupedBackground = 0;
        int colorsAlertColor = 0;
        int colorsSecondaryTextColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // With a null theme all three colors stay 0, a fully transparent color int.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                colorsAlertColor = colors.getColor("colorAlert", mRoot.getContext());
                colorsSecondaryTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            backgroundLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.primaryText.setTextColor(colorsAlertColor);
            this.secondaryText.setTextColor(colorsSecondaryTextColor);
        }
        // Example: flags of 0x2 from a strings change give 0x2 & 0x5 = 0, which skips the colors,
        // and 0x2 & 0x6 = 0x2, so only this text step runs.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.secondaryText, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // Dispatches by observable slot. Ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // A change counts only when its field id is 0. Other ids return false.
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
        // Moves the slot-0 observation to the new theme before storing it.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 and schedules a rebind instead of binding at once.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
