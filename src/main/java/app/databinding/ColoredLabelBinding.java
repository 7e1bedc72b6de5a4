/*
 * Declares the abstract binding shape for a layout with one label TextView and a public Colors
 * value; concrete bindings must implement setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredLabelBinding extends ViewDataBinding {

    public final TextView label;

    public Colors mColors;

    public ColoredLabelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public abstract void setColors(Colors colors);
}
