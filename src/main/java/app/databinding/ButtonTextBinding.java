/*
 * Abstract binding for a Material button paired with a text label, plus a Colors variable (stored
 * in the field colors, without the m prefix). Concrete subclasses implement setColors and
 * setStrings, and the constructor passes component, root and observer count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.TextView label;
    public com.solbevia.fespli.model.Colors colors;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
}
