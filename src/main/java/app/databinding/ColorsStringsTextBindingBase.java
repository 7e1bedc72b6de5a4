/*
 * Abstract binding with a single label view, for subclasses that accept both a Colors palette and
 * a LocalizableStrings table; the constructor stores the label and forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsTextBindingBase extends ViewDataBinding {

    public final TextView labelText;
    public Colors mColors;

    public ColorsStringsTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
