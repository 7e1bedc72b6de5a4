/*
 * Abstract binding that exposes a single AppCompatButton and stores a Colors variable in the field
 * colors. Subclasses implement setColors, and the constructor forwards component, root and field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public com.solbevia.fespli.model.Colors colors;

    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

}
