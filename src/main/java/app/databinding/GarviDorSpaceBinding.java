/*
 * Declares an abstract binding type for merch_order_space with no views, leaving everything to
 * ColorsBinding2.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the merch_order_space layout, as the screens name it; FrameBindingImpl binds that layout.
 */
public abstract class GarviDorSpaceBinding extends ColorsBinding2 {

    /**
     * Passes on only the component, root and field count.
     */
    public GarviDorSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
