/*
 * Abstract base binding that keeps the MaterialButton a subclass passes in, holds a public Colors
 * field, and requires each subclass to implement setColors.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class MaterialButtonBinding2 extends androidx.databinding.ViewDataBinding {
    public final MaterialButton materialButton;

    public Colors colors;

    public MaterialButtonBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialButton materialButton, android.widget.TextView relative
    ) {
        super(bindingComponent, root, localFieldCount);
        this.materialButton = materialButton;
    }

    public abstract void setColors(Colors Colors);
}
