/*
 * Abstract binding for a layout with one Material button that holds the button view plus Colors
 * and LocalizableStrings variables. Concrete subclasses implement setColors and setStrings to
 * store each value and bring the view up to date.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonStringsBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton button;
    public com.solbevia.fespli.model.Colors mColors;
    public com.solbevia.fespli.model.LocalizableStrings mStrings;

    public ButtonStringsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
}
