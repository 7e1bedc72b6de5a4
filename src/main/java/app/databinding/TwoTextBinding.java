/*
 * Abstract binding that keeps two TextViews from the layout in the final fields firstText and
 * secondText, declares a colors field, and leaves applying a Colors model to subclasses through
 * setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TwoTextBinding extends ViewDataBinding {
    public Colors colors;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setColors(Colors colors);
}
