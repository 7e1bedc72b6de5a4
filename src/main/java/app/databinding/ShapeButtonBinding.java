/*
 * Abstract data-binding base for a layout with a MaterialButton and a ShapeableImageView; only the
 * button becomes a public final field, and setColors is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.solbevia.fespli.model.Colors;

public abstract class ShapeButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    public Colors mColors;

    public ShapeButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                 MaterialButton button, ShapeableImageView buttonImageView) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
    }

    public abstract void setColors(Colors colors);

}
