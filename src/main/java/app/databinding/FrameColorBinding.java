/*
 * Abstract base for a binding whose layout is a single FrameLayout, exposed as the container
 * field. It has a public Colors field and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class FrameColorBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    // variables
    public Colors colors;

    public FrameColorBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout1) {
        super(bindingComponent, root, localFieldCount);
        this.container = frameLayout1;
    }
    public abstract void setColors(Colors Colors);
}
