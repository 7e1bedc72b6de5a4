/*
 * Declares no fields or methods of its own, so every view and model slot, and any binding
 * behaviour, comes from StringsAndColorsExtBinding and whichever concrete subclass is built from
 * this type.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the shop_cart_customer layout, as the screens name it; ShopCartItemBinding binds that layout.
 */
public abstract class ShopCartCustomerBinding extends StringsAndColorsExtBinding {

    public ShopCartCustomerBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View iconView, @NonNull androidx.appcompat.widget.AppCompatTextView titleView, @NonNull android.widget.ImageView iconBarrier, @NonNull android.widget.TextView detailView, @NonNull android.widget.TextView detail2View) {
        // Forwards the root, the slot count and all five views unchanged and in the same order, so
        // the positions a caller uses are exactly the ones the superclass receives.
        super(bindingComponent, root, localFieldCount, iconView, titleView, iconBarrier, detailView, detail2View);
    }
}
