/*
 * Abstract binding that holds the layout's MaterialButton in the final button field and leaves
 * applying a Colors model to subclasses through setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    public Colors colors;
    public final MaterialButton button;

    public MaterialButtonBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
    public abstract void setColors(Colors colors);
}
