/*
 * Abstract binding type for merch_order_total_price that takes no views and requires subclasses to
 * supply setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the merch_order_total_price layout, as the screens name it.
 */
public abstract class GarviDorTotalPriceBinding extends ViewDataBinding {

    public GarviDorTotalPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations decide how the Colors model reaches the layout.
     */
    public abstract void setColors(Colors colors);
}
