/*
 * Applies a Colors value to a row that holds a label and two MaterialButtons, using the androidx
 * data binding cycle. setColors registers the value, sets dirty bit 0 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, then reapplies only
 * the view groups those bits cover. The constructor leaves only bit 2 set, so the first pass
 * applies every group.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ButtonRowBindingImpl extends ColorsButtonsBinding {

    @NonNull
    public final TextView labelView;

    public ButtonRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into an array by binding index; passing a
        // null id map means only views tagged for binding are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    private ButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for colors and 1 for localizable strings. Indices 2 and
        // 3 are cast to MaterialButton, so a layout change that puts another view type there
        // throws ClassCastException here.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones field initializer with just bit 2, so the first
            // executeBindings passes both the 0x5 check and the 0x6 check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set during this pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;

        int colorsTextColorTertiaryTextColorTertiary = 0;
        int colorsTertiaryGroupedBackgroundTertiaryGroupedBackground = 0;
        int colorsTextColorSecondaryTextColorSecondary = 0;

        // The mask 0x5 is the colors bit plus the initial bit. With colors null the three locals
        // stay 0, so the label and both buttons receive color value 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiaryTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.tertiaryGroupedBackground
                colorsTertiaryGroupedBackgroundTertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelView.setTextColor(colorsTextColorTertiaryTextColorTertiary);
            ColorBindingAdapter.setButtonContentColor(this.primaryButton, colorsTextColorSecondaryTextColorSecondary);
            ColorBindingAdapter.setButtonBackgroundColor(this.primaryButton, colorsTertiaryGroupedBackgroundTertiaryGroupedBackground);
            ColorBindingAdapter.setButtonContentColor(this.secondaryButton, colorsTextColorSecondaryTextColorSecondary);
            ColorBindingAdapter.setButtonBackgroundColor(this.secondaryButton, colorsTertiaryGroupedBackgroundTertiaryGroupedBackground);
        }
        // The mask 0x6 is the strings bit plus the initial bit. No strings value is read here, and
        // the label text is given null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.labelView, null);
        }
    }
    // bit 0: colors, bit 1: localizableStrings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs when the observable registered in slot localFieldId reports a change. Returning true
     * lets the library schedule a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeLocalizableStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalizableStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the new value in slot 0 before storing it. Bit 0 is set before requestRebind so
     * that the scheduled pass sees it.
     */
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
