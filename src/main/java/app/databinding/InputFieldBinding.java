package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;

/**
 * Base for a labeled text-input layout. It holds the label and the TextInputEditText from its
 * constructor, plus a colors field and an abstract setColors that each subclass implements to
 * receive a Colors object.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

    public final TextView label;
    public final TextInputEditText input;

    public Colors colors;

    public abstract void setColors(Colors items);


    public InputFieldBinding(Object bindingComponent, View rootView, int localFieldCount, TextView label, TextInputEditText input) {
        super(bindingComponent, rootView, localFieldCount);
        this.label = label;
        this.input = input;
    }
}
