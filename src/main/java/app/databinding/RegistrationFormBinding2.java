/*
 * Abstract binding for a form with a footer button, a container layout, label and title texts, a
 * text input and a description, plus public colors and strings fields. Subclasses implement
 * setColors and setStrings. The constructor passes the field count to ViewDataBinding and stores
 * the views in final fields.
 */
package app.databinding;

import android.view.View;

public abstract class RegistrationFormBinding2 extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.button.MaterialButton footerButton;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView labelText;
    public final com.google.android.material.textfield.TextInputEditText messageText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public com.solbevia.fespli.model.Colors colors;
    public com.solbevia.fespli.model.LocalizableStrings strings;

    public RegistrationFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton footerButton
        , android.widget.LinearLayout Container
        , android.widget.TextView LabelText
        , com.google.android.material.textfield.TextInputEditText InputField
        , android.widget.TextView TitleText
        , android.widget.TextView MessageText
        , android.view.View TopSpacer
        , com.google.android.material.textfield.TextInputLayout inputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerButton = footerButton;
        // Fields are filled by argument position under new names: Container goes to rootLayout,
        // InputField to messageText and MessageText to descriptionText.
        this.rootLayout = Container;
        this.labelText = LabelText;
        this.messageText = InputField;
        this.titleText = TitleText;
        this.descriptionText = MessageText;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
}
