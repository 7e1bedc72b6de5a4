/*
 * Supplies an abstract binding type for the cart_pickup_date layout with no members of its own, so
 * all view fields and setters come from IconTextBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the cart_pickup_date layout, as the screens name it; CartPickupBinding binds that layout.
 */
public abstract class CartPickupDateBinding extends IconTextBinding {

    /**
     * Hands the container, title, icon and text views to the parent in the same order they arrive.
     */
    public CartPickupDateBinding(Object component, View view, int numBindings, View container, AppCompatTextView titleView, ImageView iconView, TextView textView) {
        super(component, view, numBindings, container, titleView, iconView, textView);
    }
}
