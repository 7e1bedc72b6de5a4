/*
 * Abstract base for a binding over a single TextView that carries both a Colors palette and
 * LocalizableStrings. Subclasses implement the two setters, and the constructor only stores the
 * TextView and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TextStringsBinding2 extends ViewDataBinding {
    // views
    public final TextView textView;
    // variables
    public Colors colors;
    public LocalizableStrings strings;

    public TextStringsBinding2(Object bindingComponent, View root_, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

    public abstract void setColors(Colors colors);
    public abstract void setStrings(LocalizableStrings strings);
}
