/*
 * Provides the merch_order_item_cell layout with an abstract binding type over
 * ProfileHeaderBinding3 that adds no members.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the merch_order_item_cell layout, as the screens name it; GarviDorItemBinding binds that layout.
 */
public abstract class GarviDorItemCellBinding extends ProfileHeaderBinding3 {

    /**
     * Passes the image view and the four text views to the parent in the order received.
     */
    public GarviDorItemCellBinding(Object bindingNotSurePurpose, View root, int localFieldId, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingNotSurePurpose, root, localFieldId, imageView, textView, textView2, textView3, textView4);
    }
}
