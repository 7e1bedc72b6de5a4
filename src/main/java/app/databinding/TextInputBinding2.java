/*
 * Abstract binding for a labelled text input. The constructor keeps the edit field, its container
 * and an error text view as public fields, and a subclass supplies setColors to apply the colors
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

public abstract class TextInputBinding2 extends ViewDataBinding {

    public Colors colors;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final TextView errorText;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable slots from it.
     */
    public TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputField, TextInputLayout inputLayout, LinearLayout inputContainer, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputContainer = inputContainer;
        this.errorText = errorText;
    }

    public abstract void setColors(@Nullable Colors colors);

}
