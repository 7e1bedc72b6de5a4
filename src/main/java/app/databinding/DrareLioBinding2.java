/*
 * Binds a form layout to a Colors model and a LocalizableStrings model, recoloring and retexting
 * all thirteen mapped views. The constructor maps the layout, passes nine views to
 * LoginFormBinding, clears their tags and schedules a first pass with only the initial-bind bit
 * set. setColors and setStrings store a model, register it for change callbacks, set its dirty bit
 * and request a rebind. onFieldChange sets the same bits when a registered model reports a change.
 * executeBindings takes and clears the bits under the object lock, reads colors and strings only
 * for the dirty parts, then writes them to the views.
 */
package app.databinding;

import android.view.View;

public class DrareLioBinding2 extends LoginFormBinding {

    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView6;
    public final com.google.android.material.textfield.TextInputLayout mboundView7;

    public DrareLioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the root's tagged views.
        // Passing null means there is no extra id-to-slot table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null));
    }
    private DrareLioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 holds colors and id 1 holds strings, matching
        // updateRegistration below. Slots 2, 3, 4, 5, 8, 9, 10, 11 and 12 go to the superclass in
        // its parameter order, so each of the 13 slots is used exactly once.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each captured view's tag is reset to null, both here and for the superclass fields
        // below, so the layout tag no longer sits on a view once it is held by this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.registrationTitleText.setTag(null);
        this.registrationDescriptionText.setTag(null);
        this.registrationEmailText.setTag(null);
        this.registrationErrorText.setTag(null);
        this.registrationPasswordText.setTag(null);
        this.registrationPhoneNumberText.setTag(null);
        this.registrationSubmitButton.setTag(null);
        this.registrationSubmitSecondaryButton.setTag(null);
        this.drareLioTitle.setTag(null);
        // Storing this binding under the root's dataBinding tag lets code that holds only the root
        // view find the binding again.
        root.setTag(jp.co.renvibex.rsr.RSR.R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-bind bit is kept, replacing the all-ones initializer. Because
                // 0x4 falls inside both the 0x5 colors mask and the 0x6 strings mask, the first
                // executeBindings writes every color and text even before setColors or setStrings
                // is called.
                mDirtyFlags = 0x4L;
        }
        // Schedules the first binding pass instead of writing the views inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial-bind bit left by the
        // constructor until the first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the object under local field 0, the same id that onFieldChange routes to
        // onChangeColors, so later change callbacks from this object set bit 0x1 again.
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
        // Strings use local field 1, the id that onFieldChange routes to onChangeStrings.
        super.updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            // Bit 0x2 is only in the 0x6 mask, so only text reruns. For example, flags 0x2 give
            // 0x2 & 0x5 = 0, and the colors are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by local field id. Ids other than 0 and 1 return false, and no
        // dirty bit changes.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 marks colors dirty. A callback with any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        // Uses the same rule as onChangeColors but sets the strings bit 0x2.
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter or callback that runs
            // during this pass therefore sets fresh bits for another pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorWindowBackgroundTintGetContext = 0;
        int colorsGetColorTextColorTertiaryGetContext = 0;
        int colorsGetColorColorPrimaryGetContext = 0;
        int colorsGetColorTextColorPrimaryGetContext = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;
        java.lang.String stringsGetLocalizedStringDrareLioPhoneNumberHelpGetContext = null;
        java.lang.String stringsGetLocalizedStringDrareLioNoTicketHelpGetContext = null;
        java.lang.String stringsGetLocalizedStringDrareLioSendAuthCodeGetContext = null;
        java.lang.String stringsGetLocalizedStringDrareLioPhoneNumberDescriptionGetContext = null;
        java.lang.String stringsGetLocalizedStringDrareLioPhoneNumberGetContext = null;
        java.lang.String stringsGetLocalizedStringDrareLioReferenceNumberPlaceHolderGetContext = null;
        java.lang.String stringsGetLocalizedStringDrareLioPhoneNumberPlaceHolderGetContext = null;
        int colorsGetColorTextColorSecondaryGetContext = 0;
        java.lang.String stringsGetLocalizedStringDrareLioReferenceNumberGetContext = null;
        int colorsGetColorWindowBackgroundGetContext = 0;

        // Mask 0x5 is colors (0x1) plus initial bind (0x4). For example, flags 0x3 give 0x3 & 0x5
        // = 0x1, so colors are reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null Colors, every color stays 0 and is still written below. Color 0 is
                // fully transparent, so text and backgrounds become invisible.
                if (colors != null) {
                    // Each key is looked up once with the root view's context and reused. For
                    // example, textColorSecondary is written to five views below.
                    colorsGetColorWindowBackgroundTintGetContext = colors.getColor("windowBackgroundTint", getRoot().getContext());
                    colorsGetColorTextColorTertiaryGetContext = colors.getColor("textColorTertiary", getRoot().getContext());
                    colorsGetColorColorPrimaryGetContext = colors.getColor("colorPrimary", getRoot().getContext());
                    colorsGetColorTextColorPrimaryGetContext = colors.getColor("textColorPrimary", getRoot().getContext());
                    colorsGetColorWindowBackgroundGetContext = colors.getColor("windowBackground", getRoot().getContext());
                    colorsGetColorTextColorSecondaryGetContext = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        // Mask 0x6 is strings (0x2) plus initial bind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null LocalizableStrings, every text value stays null and is still passed
                // to the views below.
                if (strings != null) {
                    stringsGetLocalizedStringDrareLioPhoneNumberHelpGetContext = strings.getLocalizedString("ticket_registration_phone_number_help", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioNoTicketHelpGetContext = strings.getLocalizedString("ticket_registration_no_ticket_help", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioSendAuthCodeGetContext = strings.getLocalizedString("ticket_registration_send_auth_code", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioPhoneNumberDescriptionGetContext = strings.getLocalizedString("ticket_registration_phone_number_description", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioPhoneNumberGetContext = strings.getLocalizedString("ticket_registration_phone_number", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioReferenceNumberPlaceHolderGetContext = strings.getLocalizedString("ticket_registration_reference_number_place_holder", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioPhoneNumberPlaceHolderGetContext = strings.getLocalizedString("ticket_registration_phone_number_place_holder", getRoot().getContext());
                    stringsGetLocalizedStringDrareLioReferenceNumberGetContext = strings.getLocalizedString("ticket_registration_reference_number", getRoot().getContext());
                }
        }
        // Views are written in a second test of the same mask, after all lookups, so each view
        // gets values read in this one pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // A separate ColorDrawable is made for each view, so the scroll view and the inner
            // layout never share one drawable instance.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundGetContext));
            this.mboundView1.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundGetContext));
            this.mboundView6.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            // Placeholder color takes a ColorStateList, so the single color is wrapped with
            // valueOf and looks the same in every state.
            this.mboundView7.setPlaceholderTextColor(android.content.res.ColorStateList.valueOf(colorsGetColorTextColorTertiaryGetContext));
            unnamed.ColorBindingAdapter.setBackgroundColor(this.registrationTitleText, colorsGetColorWindowBackgroundTintGetContext);
            this.registrationTitleText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.registrationSubmitButton.setTextColor(colorsGetColorColorPrimaryGetContext);
            this.registrationDescriptionText.setTextColor(colorsGetColorTextColorTertiaryGetContext);
            this.registrationEmailText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.registrationSubmitSecondaryButton.setTextColor(colorsGetColorColorPrimaryGetContext);
            this.registrationPhoneNumberText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.registrationErrorText.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.registrationPasswordText.setPlaceholderTextColor(android.content.res.ColorStateList.valueOf(colorsGetColorTextColorTertiaryGetContext));
            this.drareLioTitle.setTextColor(colorsGetColorTextColorPrimaryGetContext);
            // drareLioTitle is given both a text color and a button color.
            unnamed.ColorBindingAdapter.setButtonColor(this.drareLioTitle, colorsGetColorColorPrimaryGetContext);
        }
        // Text is written only when the strings bit or the initial bit is set. The two
        // TextInputLayouts get placeholder text, and the other views go through
        // TextBindingAdapter.
        if ((dirtyFlags & 0x6L) != 0) {

            app.text.TextBindingAdapter.setText(this.mboundView6, stringsGetLocalizedStringDrareLioPhoneNumberGetContext);
            this.mboundView7.setPlaceholderText(stringsGetLocalizedStringDrareLioPhoneNumberPlaceHolderGetContext);
            app.text.TextBindingAdapter.setText(this.registrationDescriptionText, stringsGetLocalizedStringDrareLioPhoneNumberDescriptionGetContext);
            app.text.TextBindingAdapter.setText(this.registrationSubmitButton, stringsGetLocalizedStringDrareLioNoTicketHelpGetContext);
            app.text.TextBindingAdapter.setText(this.registrationSubmitSecondaryButton, stringsGetLocalizedStringDrareLioPhoneNumberHelpGetContext);
            app.text.TextBindingAdapter.setText(this.registrationErrorText, stringsGetLocalizedStringDrareLioReferenceNumberGetContext);
            this.registrationPasswordText.setPlaceholderText(stringsGetLocalizedStringDrareLioReferenceNumberPlaceHolderGetContext);
            app.text.TextBindingAdapter.setText(this.drareLioTitle, stringsGetLocalizedStringDrareLioSendAuthCodeGetContext);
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
