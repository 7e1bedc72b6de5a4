/*
 * Abstract data binding base that keeps a TextInputEditText and its label TextView, both passed by
 * the subclass constructor, and leaves setColors for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;

public abstract class TextInputBaseBinding extends ViewDataBinding {

    public final TextInputEditText editText;
    public final TextView label;
    public Colors mColors;




    /**
     * The two views are assigned only after the ViewDataBinding constructor has taken the root and
     * the count of observed fields.
     */
    public TextInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText
        , TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.label = label;
    }

    public abstract void setColors(Colors Colors);

}
