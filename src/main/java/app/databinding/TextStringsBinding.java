/*
 * Abstract binding for one TextView label with a Colors variable. Concrete subclasses must
 * implement both setColors and setStrings, and the constructor forwards component, root and count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextStringsBinding extends ViewDataBinding {
    public final android.widget.TextView label;
    public com.solbevia.fespli.model.Colors mColors;

    public TextStringsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
}
