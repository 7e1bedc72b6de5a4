/*
 * Abstract binding for a form with title, description and error texts, two text inputs, an input
 * layout and three Material buttons, plus public strings and colors fields. Subclasses implement
 * setStrings and setColors. The constructor only passes the field count to ViewDataBinding and
 * assigns each view argument to a final field.
 */
package app.databinding;

import android.view.View;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView registrationTitleText;
    public final com.google.android.material.button.MaterialButton registrationSubmitButton;
    public final android.widget.TextView registrationDescriptionText;
    public final com.google.android.material.textfield.TextInputEditText registrationEmailText;
    public final com.google.android.material.button.MaterialButton registrationSubmitSecondaryButton;
    public final com.google.android.material.textfield.TextInputEditText registrationPhoneNumberText;
    public final android.widget.TextView registrationErrorText;
    public final com.google.android.material.textfield.TextInputLayout registrationPasswordText;
    public final com.google.android.material.button.MaterialButton drareLioTitle;
    public com.solbevia.fespli.model.LocalizableStrings strings;
    public com.solbevia.fespli.model.Colors colors;

    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView TitleText
        , com.google.android.material.button.MaterialButton primaryButton
        , android.widget.TextView SubtitleText
        , com.google.android.material.textfield.TextInputEditText EmailInput
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.textfield.TextInputEditText PasswordInput
        , android.widget.TextView ErrorText
        , com.google.android.material.textfield.TextInputLayout InputLayout
        , com.google.android.material.button.MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by argument position, and several field names differ from their
        // parameter names, so callers must follow the parameter order.
        this.registrationTitleText = TitleText;
        this.registrationSubmitButton = primaryButton;
        this.registrationDescriptionText = SubtitleText;
        this.registrationEmailText = EmailInput;
        this.registrationSubmitSecondaryButton = secondaryButton;
        // The PasswordInput argument is stored in registrationPhoneNumberText.
        this.registrationPhoneNumberText = PasswordInput;
        this.registrationErrorText = ErrorText;
        // The InputLayout argument is stored in registrationPasswordText.
        this.registrationPasswordText = InputLayout;
        // The actionButton argument is stored in drareLioTitle.
        this.drareLioTitle = actionButton;
    }
    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
