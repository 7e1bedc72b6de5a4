/*
 * Abstract data-binding base for a layout with two MaterialButtons; it forwards the binding
 * component, root and local field count to ViewDataBinding and leaves setColors to each subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public Colors mColors;

    public ButtonPairBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton firstButton, MaterialButton secondButton) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setColors(Colors colors);

}
