/*
 * Abstract binding that declares a public colors field and an abstract setColors, for subclasses
 * that bind a Colors model to the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsOnlyBinding extends ViewDataBinding {
    public Colors colors;

    public ColorsOnlyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors colors);
}
