/*
 * Binds a single action button to a Colors theme and LocalizableStrings. Its label comes from the
 * user_identifier_edit string and its text color from colorPrimary. setColors and setStrings
 * register their objects in observable slots 0 and 1 and set dirty bits 0x1 and 0x2.
 * executeBindings takes a snapshot of the bits and refreshes only the label for 0x2 and only the
 * color for 0x1. The constructor sets bit 0x4, so the first pass does both.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class UserIdentifierBinding extends ActionButtonBindingBase {

    /**
     * Dirty bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial bind. The masks 0x5 and
     * 0x6 each contain 0x4.
     */
    public long dirtyFlags = -1L;

    public UserIdentifierBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no ID map: slot 0 is the FrameLayout root and slot 1 is the button passed
        // to ActionButtonBindingBase.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private UserIdentifierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (MaterialButton) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 passes both masks in executeBindings, so the label and the color are both set on
            // the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags together under the lock, so a change made while binding waits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringsEditButtonTitleString = null;
        int colorsPrimaryColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;

        // With a null theme the text color stays 0, a fully transparent color int.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                colorsPrimaryColor = colors.getColor("colorPrimary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With null strings the label goes to TextBindingAdapter.setText as null.
            if (strings != null) {
                stringsEditButtonTitleString = strings.getString("user_identifier_edit", mRoot.getContext());
            }
        }

        // Example: setStrings alone leaves 0x2. 0x2 & 0x6 updates the label, while 0x2 & 0x5 = 0
        // leaves the color unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.actionButton, stringsEditButtonTitleString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setTextColor(colorsPrimaryColor);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // Dispatches by the slot from updateRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 counts as a change; other ids return false.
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
        // Replaces the slot-0 observation with the new theme.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Slot 1 holds the strings, so their changes arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 5, then schedules executeBindings.
        notifyPropertyChanged(5);
        requestRebind();
    }

}
