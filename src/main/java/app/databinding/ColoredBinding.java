/*
 * Abstract data-binding base whose subclasses must take a Colors theme through setColors. The
 * constructor passes its arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredBinding extends ViewDataBinding {

    public Colors mColors;

    public ColoredBinding(Object bindings,
            View root,
            int localFieldCount) {
        super(bindings, root, localFieldCount);
    }

    public abstract void setColors(Colors Colors);

}
