/*
 * Declares no members of its own: the colors model slot, the views and any binding logic all come
 * from BaseColorsBinding and the concrete subclass, and the constructor only forwards its
 * arguments.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the shop_cart_space layout, as the screens name it; GroupedBackgroundBinding7 binds that layout.
 */
public abstract class ShopCartSpaceBinding extends BaseColorsBinding {

    public ShopCartSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
