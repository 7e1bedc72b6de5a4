/*
 * Abstract base binding that holds a public Colors field and leaves setColors for each subclass to
 * implement against its own views.
 */
package app.databinding;

import android.view.View;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBinding5 extends androidx.databinding.ViewDataBinding {
    public Colors colors;

    public ColorsBinding5(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setColors(Colors Colors);
}
