/*
 * Binds a verification form of four text inputs, three buttons and an error text to the colors and
 * strings variables. Colors owns dirty bit 0x1, strings owns 0x2, and 0x4 marks the first bind.
 * Setters and onFieldChange set bits and request a rebind. executeBindings reads and clears the
 * bits under the lock, recolours the views under mask 0x5 and sets two button labels under mask
 * 0x6.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;
import unnamed.ColorBindingAdapter;

public class UserVerificationBinding2 extends LocalizableStringsFormBinding  {

    @NonNull
    public final LinearLayout rootLayout;

    public UserVerificationBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings fills all nine slots itself: the root at index 0
        // and the views at indices 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null));
    }

    // Maps the layout's views once and hands them on to the superclass.
    private UserVerificationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives slot 0 to colors and slot 1 to strings, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[8]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[6]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.errorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 belongs to both masks below, so the first pass applies every colour and both
            // labels even when nothing has been set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) variable, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsobjColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStringsobjStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        // Moves the listener in slot 0 to the new colors object before the field is replaced.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(@Nullable LocalizableStrings Strings) {
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step; a change during the pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable final Colors colors = this.colors;
        @Nullable final LocalizableStrings strings = this.strings;
        // 0x5 = colors bit 0x1 | first-bind bit 0x4. A strings-only change (0x2) leaves all six
        // colours at an unused 0.
        final long colors_obj = dirtyFlags & 0x5L;
        @ColorInt final int backgroundColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("groupedBackground", mRoot.getContext()) : 0) : 0;
        @ColorInt final int linkColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("colorLink", mRoot.getContext()) : 0) : 0;
        @ColorInt final int secondaryBackgroundColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("secondaryGroupedBackground", mRoot.getContext()) : 0) : 0;
        @ColorInt final int primaryColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("colorPrimary", mRoot.getContext()) : 0) : 0;
        @ColorInt final int primaryTextColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("textColorPrimary", mRoot.getContext()) : 0) : 0;
        @ColorInt final int secondaryTextColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("textColorSecondary", mRoot.getContext()) : 0) : 0;
        // 0x6 = strings bit 0x2 | first-bind bit 0x4. With strings null, both labels reach
        // TextBindingAdapter as null.
        final long strings_obj = dirtyFlags & 0x6L;
        final java.lang.String confirmAuthText = strings_obj != 0L ?
(strings != null ? (strings).getString("user_verification_confirm_auth", mRoot.getContext()) : null) : null;
        final java.lang.String confirmResendText = strings_obj != 0L ?
(strings != null ? (strings).getString("user_verification_confirm_resend", mRoot.getContext()) : null) : null;



        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));

            // The submit button takes its text colour from textColorPrimary here, and its tint
            // from colorPrimary through ColorBindingAdapter on the next line.
            this.submitButton.setTextColor(primaryTextColor);

            ColorBindingAdapter.tintButton(this.submitButton, primaryColor);
            this.firstInput.setTextColor(secondaryTextColor);
            this.secondInput.setTextColor(secondaryTextColor);
            this.thirdInput.setTextColor(secondaryTextColor);
            this.fourthInput.setTextColor(secondaryTextColor);
            this.cancelButton.setTextColor(linkColor);
            this.confirmButton.setTextColor(linkColor);
            // The error view gets both its tint and its text colour in this same colors pass, from
            // two different keys.
            ColorBindingAdapter.tintBackground(this.errorView, secondaryBackgroundColor);

            this.errorView.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the submit and confirm buttons receive text here; the cancel button, the inputs
            // and the error view get no strings in this method.
            TextBindingAdapter.setText(this.submitButton, confirmAuthText);
            TextBindingAdapter.setText(this.confirmButton, confirmResendText);
        }
    }
    /**
     * Starts as all ones, but the constructor overwrites it with the first-bind bit alone before
     * scheduling the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
