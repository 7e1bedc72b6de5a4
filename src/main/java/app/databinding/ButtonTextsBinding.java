/*
 * Declares the abstract base binding for a layout with a material action button and three text
 * views. Its constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then keeps the views in public final fields. A concrete subclass implements the
 * two setters and may store the models they receive in the public colors and localizableStrings
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public com.solbevia.fespli.model.Colors colors;
    public com.solbevia.fespli.model.LocalizableStrings localizableStrings;

    public ButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.ImageButton imageButton
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.thirdText = thirdText;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
    public abstract void setLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings);
}
