/*
 * Abstract base for a binding with a separator view and a TextView. It keeps the TextView in
 * textView and leaves applying a Colors palette to the subclass's setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class SeparatedTextColorsBinding extends ViewDataBinding {
    // views
    public final TextView textView;
    // variables
    public Colors colors;

    public SeparatedTextColorsBinding(Object bindingComponent, View root_, int localFieldCount
        , View separatorView, TextView textView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }

    public abstract void setColors(Colors colors);
}
