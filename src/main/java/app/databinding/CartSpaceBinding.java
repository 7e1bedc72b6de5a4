/*
 * Declares an abstract binding type for cart_space that holds no views and only passes
 * construction on to ColorsBinding3.
 */
package app.databinding;

import android.view.View;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the cart_space layout, as the screens name it; GroupedBackgroundBinding2 binds that layout.
 */
public abstract class CartSpaceBinding extends ColorsBinding3 {

    /**
     * Takes no view arguments, only the component, root and field count.
     */
    public CartSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
