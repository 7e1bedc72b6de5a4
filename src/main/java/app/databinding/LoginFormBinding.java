package app.databinding;

import android.view.View;

/**
 * Declares the views of the login form and the strings and colors variables. The constructor
 * stores each view argument in the field of the same role.
 */
public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final android.widget.TextView subtitleText;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final android.widget.TextView errorText;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.button.MaterialButton actionButton;
    public com.solbevia.fespli.model.LocalizableStrings strings;
    public com.solbevia.fespli.model.Colors colors;

    /**
     * The order of the view parameters is fixed. Subclasses must pass views in this exact order,
     * or the fields will hold views of the wrong role.
     */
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
        this.titleText = TitleText;
        this.primaryButton = primaryButton;
        this.subtitleText = SubtitleText;
        this.emailInput = EmailInput;
        this.secondaryButton = secondaryButton;
        this.passwordInput = PasswordInput;
        this.errorText = ErrorText;
        this.inputLayout = InputLayout;
        this.actionButton = actionButton;
    }
    /**
     * The setters are left to the concrete binding, which decides which local field slot each
     * variable observes.
     */
    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
}
