/*
 * Abstract data-binding base for a form with a label, a value text and two TextInputEditText
 * fields, all kept as public final fields for subclasses and callers. It stores the current Colors
 * in mColors and requires each concrete subclass to implement setColors. Constructor arguments
 * arrive as label, value, first input and second input and are assigned to the matching fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;

public abstract class TwoFieldFormBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextInputEditText firstInput;
    public final TextView labelView;
    public final TextInputEditText secondInput;
    public final TextView valueView;
    public TwoFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.labelView = labelView;
        this.secondInput = secondInput;
        this.valueView = valueView;
    }
    public abstract void setColors(Colors Colors);
}
