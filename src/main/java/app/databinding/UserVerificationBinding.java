/*
 * Binds a verification form, whose views all belong to RegistrationFormBinding2, to Colors and
 * LocalizableStrings models. The setters and change callbacks set bit 0x1 for colors or 0x2 for
 * strings and request a rebind. executeBindings clears the bits under the lock and applies colors
 * under mask 0x5 and text under 0x6, and the constructor's initial bit 0x4 matches both masks.
 */
package app.databinding;

import android.view.View;

public class UserVerificationBinding extends RegistrationFormBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7, the text input layout and the space view, are found by id. They keep
        // their tags and get no values below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.user_verification_text_input, 6);
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.user_verification_space, 7);
    }

    public UserVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, are all handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private UserVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches ids 0 (colors) and 1 (strings). The view slots go in as 5,
        // 0, 1, 3, 2, 4, 7, 6, following the superclass parameter order, and this class keeps no
        // view fields of its own.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Tags are cleared on the six views that get values in executeBindings.
        this.footerButton.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(jp.co.renvibex.rsr.RSR.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the initial-bind bit, so the first pass writes colors and text even
                // before any setter runs.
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
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Local field 0 is routed to onChangeColors.
        super.updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Local field 1 is routed to onChangeStrings.
        super.updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id returns false and leaves the bits unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 marks colors dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        // Only field id 0 marks strings dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy-and-clear keeps bits set during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorTextColorPrimaryGetContext = 0;
        int colorsGetColorGroupedBackgroundGetContext = 0;
        int colorsGetColorTextColorQuarternaryGetContext = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;
        int colorsGetColorColorPrimaryGetContext = 0;
        java.lang.String stringsGetLocalizedStringUserVerificationIdentifierGetContext = null;
        java.lang.String stringsGetLocalizedStringUserVerificationButtonGetContext = null;
        int colorsGetColorSecondaryGroupedBackgroundGetContext = 0;
        int colorsGetColorTextColorSecondaryGetContext = 0;

        // Mask 0x5 is colors 0x1 plus initial 0x4. For example, flags 0x2 give 0x2 & 0x5 = 0, so a
        // strings-only change skips colors.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Colors leaves every color at 0, which is transparent.
                if (colors != null) {
                    colorsGetColorTextColorPrimaryGetContext = colors.getColor("textColorPrimary", getRoot().getContext());
                    colorsGetColorGroupedBackgroundGetContext = colors.getColor("groupedBackground", getRoot().getContext());
                    // textColorQuarternary is used only as the hint color of messageText.
                    colorsGetColorTextColorQuarternaryGetContext = colors.getColor("textColorQuarternary", getRoot().getContext());
                    colorsGetColorColorPrimaryGetContext = colors.getColor("colorPrimary", getRoot().getContext());
                    colorsGetColorSecondaryGroupedBackgroundGetContext = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                    colorsGetColorTextColorSecondaryGetContext = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null LocalizableStrings leaves both texts null before they are passed on.
                if (strings != null) {
                    stringsGetLocalizedStringUserVerificationIdentifierGetContext = strings.getLocalizedString("user_verification_identifier", getRoot().getContext());
                    stringsGetLocalizedStringUserVerificationButtonGetContext = strings.getLocalizedString("user_verification_button", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // footerButton takes textColorPrimary for its text and colorPrimary through
            // setButtonColor.
            this.footerButton.setTextColor(colorsGetColorTextColorPrimaryGetContext);
            unnamed.ColorBindingAdapter.setButtonColor(this.footerButton, colorsGetColorColorPrimaryGetContext);
            // rootLayout gets a new ColorDrawable, while labelText's background goes through
            // ColorBindingAdapter.
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorGroupedBackgroundGetContext));
            unnamed.ColorBindingAdapter.setBackgroundColor(this.labelText, colorsGetColorSecondaryGroupedBackgroundGetContext);
            this.labelText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.messageText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.messageText.setHintTextColor(colorsGetColorTextColorQuarternaryGetContext);
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.descriptionText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only footerButton and titleText get text here. labelText, messageText and
            // descriptionText keep whatever text they already hold.
            app.text.TextBindingAdapter.setText(this.footerButton, stringsGetLocalizedStringUserVerificationButtonGetContext);
            app.text.TextBindingAdapter.setText(this.titleText, stringsGetLocalizedStringUserVerificationIdentifierGetContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
