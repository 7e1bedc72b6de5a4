/*
 * Abstract binding base for a layout with one TextView label: it stores that label after
 * ViewDataBinding setup and leaves how a Colors value is applied to the subclass's setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsLabelBinding2 extends ViewDataBinding {
    public Colors colors;
    public final TextView label;

    public ColorsLabelBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView label1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label1;
    }
    public abstract void setColors(Colors colors);
}
