/*
 * Abstract binding for a Material text input: its constructor receives the edit text, its
 * TextInputLayout and a TextView, and stores the edit text and the text view in final fields.
 * Subclasses apply a Colors model through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

public abstract class TextInputBinding extends ViewDataBinding {
    public Colors colors;
    public final TextInputEditText inputEditText;
    public final TextView textView;

    public TextInputBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText inputEditText
        , TextInputLayout inputLayout
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.inputEditText = inputEditText;
        this.textView = textView;
    }
    public abstract void setColors(Colors colors);
}
