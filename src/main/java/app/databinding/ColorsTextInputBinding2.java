/*
 * Abstract binding base for a text-input row exposing a title, a value text and the editable input
 * field, with setColors left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsTextInputBinding2 extends ViewDataBinding {
    public Colors colors;
    public final TextView titleText;
    public final TextView valueText;
    public final TextInputEditText inputField;

    /**
     * The wrapping TextInputLayout is passed in, but only the edit field inside it is exposed as a
     * field.
     */
    public ColorsTextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView valueText,
            TextInputEditText inputField,
            TextInputLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.inputField = inputField;
    }

    public abstract void setColors(Colors colors);

}
