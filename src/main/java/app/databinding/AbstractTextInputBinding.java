/*
 * Base binding for a layout with a title TextView and a Material TextInputEditText. Both are
 * stored once by the constructor as final fields, so an instance always refers to the views it was
 * built with, and subclasses apply a Colors value through setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

abstract public class AbstractTextInputBinding extends ViewDataBinding  {
    // views
    public final android.widget.TextView titleView;
    public final com.google.android.material.textfield.TextInputEditText inputField;
    // values
    public Colors colors;

    public AbstractTextInputBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , com.google.android.material.textfield.TextInputEditText inputField
        ) {
            super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.inputField = inputField;
    }
    public abstract void setColors(Colors Colors);
}
