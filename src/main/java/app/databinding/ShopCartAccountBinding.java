/*
 * Declares an abstract binding type for shop_cart_account that leaves its title and subtitle views
 * to ColoredPairBinding and adds no members.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the shop_cart_account layout, as the screens name it; TextPairBinding binds that layout.
 */
public abstract class ShopCartAccountBinding extends ColoredPairBinding {

    /**
     * Passes both text views to the parent unchanged.
     */
    public ShopCartAccountBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount, titleText, subtitleText);
    }
}
