/*
 * Abstract binding that holds one TextView from the layout in a final field, declares an mColors
 * field and leaves applying a Colors model to subclasses through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TextColorBinding2 extends ViewDataBinding {
    public Colors mColors;
    public final TextView textView;

    public TextColorBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public abstract void setColors(Colors colors);
}
