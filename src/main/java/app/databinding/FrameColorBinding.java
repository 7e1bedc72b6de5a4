package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Base for a layout whose root is a FrameLayout coloured from Colors.
 */
public abstract class FrameColorBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameLayout;
    // variables
    public Colors mColors;

    public FrameColorBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout1) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout1;
    }
    public abstract void setColors(Colors Colors);
}
