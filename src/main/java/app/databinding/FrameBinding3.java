/*
 * Abstract base binding that keeps the FrameLayout a subclass passes in, and requires each
 * subclass to implement setColors for its own views.
 */
package app.databinding;

import android.view.View;

import com.solbevia.fespli.model.Colors;

public abstract class FrameBinding3 extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;

    public FrameBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public abstract void setColors(Colors Colors);
}
