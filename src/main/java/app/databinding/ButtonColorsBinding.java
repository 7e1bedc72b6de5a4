/*
 * Abstract base for a binding whose layout holds one AppCompatButton. Subclasses implement
 * setColors to apply a Colors palette to it, and the constructor only stores the button and
 * forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ButtonColorsBinding extends ViewDataBinding {
    // views
    public final AppCompatButton button;
    // variables
    public Colors colors;

    public ButtonColorsBinding(Object bindingComponent, View root_, int localFieldCount
        , AppCompatButton button0
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button0;
    }

    public abstract void setColors(Colors colors);
}
