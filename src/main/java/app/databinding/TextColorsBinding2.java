/*
 * Abstract base for a binding over a single TextView, stored in textView, whose subclasses
 * implement setColors to apply a Colors palette.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TextColorsBinding2 extends ViewDataBinding {
    // views
    public final TextView textView;
    // variables
    public Colors colors;

    public TextColorsBinding2(Object bindingComponent, View root_, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

    public abstract void setColors(Colors colors);
}
