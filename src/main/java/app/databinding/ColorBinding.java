/*
 * Abstract data-binding base with no views of its own: it holds a colour set in mColors, forwards
 * construction to ViewDataBinding and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ColorBinding extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors mColors;

    public ColorBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
}
