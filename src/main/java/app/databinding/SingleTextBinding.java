/*
 * Abstract binding for a single TextView label with a Colors variable held in the field colors.
 * Subclasses implement setColors, and the constructor passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final android.widget.TextView label;
    public com.solbevia.fespli.model.Colors colors;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

}
