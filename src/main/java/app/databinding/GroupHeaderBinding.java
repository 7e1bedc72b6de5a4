/*
 * Binds a Colors object to a header row: the LinearLayout container gets one background color, and
 * the title and subtitle get one shared text color. The constructor maps three views, sets the
 * first-pass bit 0x4 and requests a rebind. A Colors change sets bit 0x1, and a LocalizableStrings
 * change reported through onFieldChange sets bit 0x2. executeBindings repaints only for mask 0x5,
 * so a strings-only change marks the binding pending but changes no view.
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

public class GroupHeaderBinding extends StringsColorsBinding {

    public long dirtyFlags = -1;
    public final LinearLayout container;



    public GroupHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private GroupHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes in as the title and index 1 as the subtitle; 2 is the count of observed
        // fields, matching slot 0 for Colors and slot 1 for LocalizableStrings in onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the first-pass bit, because 0x1 and 0x2 belong to the two observables; it is
            // part of the 0x5 mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings newStrings) {
    }
    @Override
    public void setColors(Colors newColors) {
        updateRegistration(0, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int textColor = 0;
        int backgroundColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // Mask 0x5 = 0x4 | 0x1, the first pass or a Colors change. Example: flags of 0x2 after a
        // strings change give 0x2 & 0x5 = 0, so nothing is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                backgroundColor = colors.c("secondaryGroupedBackground", mRoot.getContext());
                textColor = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            // Title and subtitle take the same textColorSecondary value, so they always change
            // together.
            this.titleView.setTextColor(textColor);
            this.subtitleView.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        // Same rule as onChangeColors, but for slot 1: only field id 0 sets bit 0x2, and any other
        // id returns false.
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
